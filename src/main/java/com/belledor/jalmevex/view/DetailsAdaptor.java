/*
 * Builds one scrollable detail page per news item from a DetailPage for a ViewPager, filling
 * title, spot, editor, agency, date, images and page counters. Each page's scroll view is stored
 * in the activity's scrollViewMap by position until destroyItem takes it out again. Each page also
 * gets its own DetailScrollViewListener, which updates a reading-progress bar and checks scroll
 * steps of more than 50 pixels for showing or hiding the dots layout. The adaptor listens to the
 * animator it creates in animateDotLayout, and the animator field blocks a new slide until the
 * previous one ends or is cancelled. WebViewLoader fetches an article body and tags on a
 * background thread and builds the views for them on the UI thread.
 */
package com.belledor.jalmevex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.DetailActivity;
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.client.entity.NewsContent;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.client.entity.page.DetailPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.ui.ScrollViewDetail;
import com.belledor.jalmevex.ui.listener.PageChangeListener;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailsAdaptor extends PagerAdapter implements Animation.AnimationListener,
		Animator.AnimatorListener {
	DetailPage detailPage;
	DetailActivity activity;
	LayoutInflater mInflater;
	ImageLoader imageLoader;
	/**
	 * Shared by every page listener created in instantiateItem.
	 */
	ImageView headerShadow;
	ValueAnimator.AnimatorUpdateListener mUpdateListener;

	/**
	 * The amount to translate the content by when the dots layout is shown.
	 */
	private final int dotsLayoutVisibleSize;

	/**
	 * The action bar size, subtracted from the translation when the dots
	 * layout is shown.
	 */
	private final int dotsLayoutInvisibleSize;

	private boolean animationEnabled;

	/**
	 * Whether the dots layout is currently visible.
	 */
	private boolean dotsLayoutVisible;

	/**
	 * The animation used to move the content when showing or hiding the dots
	 * layout.
	 */
	private Animation animation;

	/**
	 * The animator used to move the content when showing or hiding the dots
	 * layout.
	 */
	private Animator animator;

	/**
	 * Both slide sizes are read once here and stay fixed for the adaptor's life.
	 */
	public DetailsAdaptor(DetailActivity detailActivity,
			DetailPage detailPage, ImageView header_shadow) {
		this.detailPage = detailPage;
		this.activity = detailActivity;

		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity, detailActivity);

		headerShadow = header_shadow;

		final Resources r = activity.getResources();
		dotsLayoutVisibleSize = (int) r
				.getDimension(R.dimen.details_dot_layout_visible_size);

		// obtainStyledAttributes returns values in this array's order, so index 0 below is
		// actionBarSize, and 0 is used when the theme does not define it.
		final int[] abSizeAttr = new int[] { android.R.attr.actionBarSize };
		final TypedArray a = activity.getTheme().obtainStyledAttributes(
				abSizeAttr);
		dotsLayoutInvisibleSize = (int) a.getDimension(0, 0);
		// The TypedArray is pooled, so it is recycled right after the single read.
		a.recycle();
	}

	@Override
	public int getCount() {
		// The count comes from getNewsSize, and instantiateItem does not assume it matches the
		// size of the loaded detail list.
		return detailPage.getNewsSize();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key object, so an identity check is
		// enough.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		View view = (View) object;
		((ViewPager) container).removeView(view);

		// The scroll view is looked up before it is removed from the map, so it can still be
		// emptied afterwards.
		ScrollView scrollView = activity.scrollViewMap.get(position);
		activity.scrollViewMap.remove(position);
		scrollView.removeAllViews();
		scrollView.destroyDrawingCache();
		scrollView.removeAllViewsInLayout();

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflated without a parent and added to the container only when detail data exists for
		// this position.
		final View view = mInflater.inflate(R.layout.n_row_newsdetail, null);
		final ProgressBar progressDetail = (ProgressBar) view
				.findViewById(R.id.progressDetail);
		final ScrollViewDetail scrollView = (ScrollViewDetail) view
				.findViewById(R.id.newsdetail_scroll);
		final RelativeLayout newsDetailTop = (RelativeLayout) view
				.findViewById(R.id.news_detail_top);

		// A new listener per page keeps the debounce timestamps and reused layout params separate
		// for each page.
		scrollView.setScrollViewListener(new DetailScrollViewListener(
				progressDetail, newsDetailTop, headerShadow));
		// Registered even for positions with no detail yet, so destroyItem finds an entry for
		// every position created here.
		activity.scrollViewMap.put(position, scrollView);
		// Positions past the end of the loaded list return a bare, unfilled row that is not added
		// to the container.
		if (detailPage.getNewsDetailList().size() > position) {
			NewsDetail news = detailPage.getNewsDetailList().get(position);

			ProgressBar newsContentProgress = (ProgressBar) view
					.findViewById(R.id.news_content_progress);
			// The layout depends on the image count: none stretches the text layout with zero
			// margins, one shows a single image, and two or more show a swipeable gallery with a
			// counter and dots.
			if (news.getImageList() == null || news.getImageList().size() == 0) {
				LinearLayout news_detail_layout = (LinearLayout) view
						.findViewById(R.id.news_detail_layout);
				LinearLayout.LayoutParams newsDetailTopParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				newsDetailTopParams.setMargins(0, 0, 0, 0);
				news_detail_layout.setLayoutParams(newsDetailTopParams);

			} else if (news.getImageList().size() == 1) {
				View imageContainer = view
						.findViewById(R.id.newsImageContainer);

				ImageView imageCover = (ImageView) view
						.findViewById(R.id.newsImageCover);
				ImageView image = (ImageView) view.findViewById(R.id.newsImage);

				image.setVisibility(View.VISIBLE);
				imageContainer.setVisibility(View.VISIBLE);
				imageCover.setVisibility(View.VISIBLE);

				GalleryImage newsDetailGaleri = news.getImageList().get(0);
				// A tap opens the big-image URL and title in the navigator's viewer, while the
				// thumbnail itself loads from getUrl with bg_news_image as placeholder.
				image.setOnClickListener(new OnclickImage(newsDetailGaleri
						.getBigImage(), newsDetailGaleri.getTitle()));

				imageLoader.displayImage(newsDetailGaleri.getUrl(), image,
						R.drawable.bg_news_image,
						(ProgressBar) view.findViewById(R.id.image_progress));
			} else if (news.getImageList().size() > 1) {
				View pagerContainer = view
						.findViewById(R.id.newsImageViewPagerContainer);

				ImageView imageCover = (ImageView) view
						.findViewById(R.id.newsImageCover);

				ViewPager viewPager = (ViewPager) view
						.findViewById(R.id.newsImageViewPager);
				viewPager.setBackgroundColor(0xFF000000);
				final TextView current_img = (TextView) view
						.findViewById(R.id.current_img);
				current_img.setTypeface(activity.getFonts().getTf700());

				current_img.setText("1");

				TextView img_size = (TextView) view.findViewById(R.id.img_size);
				// Counter reads current over total, e.g. "1" and "/5" for five images.
				img_size.setText("/" + news.getImageList().size());
				img_size.setTypeface(activity.getFonts().getTf700());

				final LinearLayout dotsLayoutHeadlines = (LinearLayout) view
						.findViewById(R.id.dotLayout);

				NewsDetailImagesAdaptor imagesAdapter = new NewsDetailImagesAdaptor(
						activity, news.getImageList());

				viewPager.setAdapter(imagesAdapter);
				viewPager.setVisibility(View.VISIBLE);
				pagerContainer.setVisibility(View.VISIBLE);
				imageCover.setVisibility(View.VISIBLE);

				viewPager
						.setOnPageChangeListener(new PageChangeListener(
								activity, dotsLayoutHeadlines, news
										.getImageList().size(),
								R.drawable.dot_headlines,
								R.drawable.dot_selected_headlines) {
							@Override
							public void onPageSelected(int currentpage) {
								current_img.setText("" + (currentpage + 1));
								updateDots(currentpage);
							}
						});
				current_img.setText("1");
				// Dots start with index 0 selected, matching the counter's initial "1".
				DotsScrollBar.createDotScrollBar(activity,
						dotsLayoutHeadlines, 0, news.getImageList().size(),
						R.drawable.dot_headlines,
						R.drawable.dot_selected_headlines);
			}

			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(news.getTitle());
			title.setTypeface(activity.getFonts().getTf900());

			TextView spot = (TextView) view.findViewById(R.id.spot);
			spot.setText(news.getSpot());
			spot.setTypeface(activity.getFonts().getTf700());

			// A null or whitespace-only spot hides the view instead of leaving an empty line.
			if (news.getSpot() == null || news.getSpot().trim().equals("")) {
				spot.setVisibility(View.GONE);
			}

			TextView editor_name = (TextView) view
					.findViewById(R.id.editor_name);
			if (news.getEditor() != null)
				editor_name.setText(news.getEditor().toUpperCase());
			editor_name.setTypeface(activity.getFonts().getTf900());

			TextView agency = (TextView) view.findViewById(R.id.newspaperName);
			agency.setTypeface(activity.getFonts().getTf700());
			if (news.getAgency() != null)
				agency.setText(news.getAgency().toUpperCase(new Locale("tr",
						"TR")));
			try {
				// Characters 6 to 18 of the date string are parsed as a Long; a null, short or
				// non-numeric date throws, and the empty catch leaves the hour text as inflated.
				Long newTime = new Long(news.getNewsDate().substring(6, 19));
				TextView news_hour = (TextView) view
						.findViewById(R.id.news_hour);
				news_hour.setText(Utils.getNewsHour(newTime) + " , ");
				news_hour.setTypeface(activity.getFonts().getTf700());
			} catch (Exception e) {
			}

			try {
				// Parsed again on its own, so a failure here only leaves the date text unset.
				Long newTime = new Long(news.getNewsDate().substring(6, 19));
				TextView news_date = (TextView) view
						.findViewById(R.id.news_date);
				news_date.setText(Utils.getYsDate(newTime, activity)
						.toUpperCase());
				news_date.setTypeface(activity.getFonts().getTf700());
			} catch (Exception e) {
			}

			TextView current_page = (TextView) view
					.findViewById(R.id.current_page);
			current_page.setTypeface(activity.getFonts().getTf900());
			// Position is zero-based, so the third page shows "3" next to "/ N" taken from
			// getNewsSize.
			current_page.setText("" + (position + 1));

			TextView total_page = (TextView) view.findViewById(R.id.total_page);
			total_page.setTypeface(activity.getFonts().getTf900());
			total_page.setText("/ " + detailPage.getNewsSize());

			TextView page_change_info = (TextView) view
					.findViewById(R.id.page_change_info);
			page_change_info.setTypeface(activity.getFonts().getRobotoLight());
			container.addView(view);

		}
		return view;
	}

	/**
	 * Holds one image's big URL and title for the viewer; the constructor takes the URL first,
	 * then the title.
	 */
	public class OnclickImage implements View.OnClickListener {
		String text, url;

		public OnclickImage(String url, String text) {
			this.text = text;
			this.url = url;
		}

		@Override
		public void onClick(View v) {
			activity.getNavigator().viewImage(url, text);
		}

	}

	/**
	 * Scroll listener for one page; the timestamps and layout params below are fields of this
	 * instance and are reused on each callback.
	 */
	public class DetailScrollViewListener implements ScrollViewDetail.ScrollViewListener {
		@Override
		public void onScrollChanged(ScrollViewDetail scrollView, int x, int y,
				int oldx, int oldy) {
			// Progress updates on every scroll event, while the dots decision runs only for large
			// steps.
			updateProgressDetail (scrollView,  x,  y, oldx, oldy);
			
			
			// Treating the top as -100 turns a return to the top into a large upward step: from
			// oldy 30, y becomes -100, the step is 130 (over 50), and y > oldy is false, so false
			// is passed as showDotLayout.
			if (y == 0)
				y = -100;
			if (Math.abs(y - oldy) > DOTS_LAYOUT_SENSITIVITY)
				animateDotsLayout (y > oldy, scrollView,  x,  y, oldx, oldy);
		}
		/**
		 * Maps the scroll offset onto progressDetail with max set to content height minus display
		 * height; 3000 px of content on a 1920 px display gives max 1080, so y 540 shows half
		 * progress.
		 */
		private void updateProgressDetail(ScrollViewDetail scrollView, int x, int y,
				int oldx, int oldy){
			// The first child of the scroll view holds the whole content
			int totalHeight = scrollView.getChildAt(0).getHeight();
	
			progressDetail.setMax(totalHeight - displayHeigt);
			y = Math.abs(y);
			if (y > 800)
				progressDetail.setProgress(y);
			else
				progressDetail.setProgress(y);

		}
		private void animateDotsLayout(boolean showDotLayout,
				ScrollViewDetail scrollView, int x, int y, int oldx, int oldy) {

		}
		/**
		 * Reads the default display's height in pixels once; updateProgressDetail subtracts it
		 * from the content height.
		 */
		public DetailScrollViewListener(ProgressBar progressDetail,
				RelativeLayout newsDetailTop, ImageView headerShadow) {
			this.progressDetail = progressDetail;
			this.newsDetailTop = newsDetailTop;
			Display display = activity.getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			displayHeigt = size.y;
			this.headerShadow = headerShadow;
		}

		/**
		 * Times when the dots were last hidden and last shown, used by onScrollChangedOld for its
		 * 500 ms debounce.
		 */
		Date dateInvisible = new Date();
		Date dateVisible = new Date();

		boolean showDotsLayout = false;

		/**
		 * These initializers run before the constructor body, and activity belongs to the outer
		 * adaptor, so it is already set here.
		 */
		int marginAcClose = (int) activity.getResources().getDimension(
				R.dimen.margin_top_category_ac_close);
		int navigationWidth = (int) activity.getResources().getDimension(
				R.dimen.navigation_width);
		int marginAcOpen = (int) activity.getResources().getDimension(
				R.dimen.margin_top_category_ac_open);
		int dot_layout_height = (int) activity.getResources().getDimension(
				R.dimen.dot_layout_height);
		/**
		 * Reused on every toggle, so each change mutates the same objects already attached to the
		 * sliding layers.
		 */
		RelativeLayout.LayoutParams paramsSubCategory = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsCategory = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsHeaderShdow = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		ProgressBar progressDetail;
		RelativeLayout newsDetailTop;
		int displayHeigt;
		ImageView headerShadow;

		/**
		 * Toggles the action bar and dots layout by setting margins directly rather than
		 * animating, using a 15-pixel step and a 500 ms debounce.
		 */
		public void onScrollChangedOld(ScrollViewDetail scrollView, int x,
				int y, int oldx, int oldy) {

			// The first child of the scroll view holds the whole content
			int totalHeight = scrollView.getChildAt(0).getHeight();

			progressDetail.setMax(totalHeight - displayHeigt);
			y = Math.abs(y);
			// Within the first 500 px the top block moves down by half the scroll, e.g. y 300
			// gives a top margin of 150.
			if (y < 500) {
				RelativeLayout.LayoutParams newsDetailTopParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				newsDetailTopParams.setMargins(0, Math.abs(y) / 2, 0, 0);
				newsDetailTop.setLayoutParams(newsDetailTopParams);
			}
			if (y > 800)
				progressDetail.setProgress(y);
			else
				progressDetail.setProgress(y);

			boolean actionBarShowing = activity.getActionBar().isShowing();
			// Scrolling down past 500 px by more than 15 px shows the dots and hides the bar, but
			// only if the dots are hidden, the bar is still showing, and over 500 ms have passed
			// since the dots were last hidden.
			if (y > 500 && (y > oldy + 15)) {

				long dif = new Date().getTime() - dateInvisible.getTime();
				if (!showDotsLayout && actionBarShowing && dif > 500) {
					activity.dotsLayout.setVisibility(View.VISIBLE);
					showDotsLayout = true;
					dateVisible = new Date();
					// Margins move to the closed-bar offset only when both sliding layers exist.
					if (activity.slidingLayerCategory != null
							&& activity.slidingLayerSubCategory != null) {
						paramsCategory
								.setMargins(0, marginAcClose, 0, 0);
						paramsCategory.width = navigationWidth;
						activity.slidingLayerCategory
								.setLayoutParams(paramsCategory);

						paramsSubCategory
								.setMargins(0, marginAcClose, 0, 0);
						activity.slidingLayerSubCategory
								.setLayoutParams(paramsSubCategory);
					}

					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					// With the bar hidden, the detail content moves to the top edge.
					params.setMargins(0, 0, 0, 0);
					activity.detailLayout.setLayoutParams(params);

					activity.getActionBar().hide();

				}

			} else if (y < oldy - 15) {
				// Scrolling up by more than 15 px at any offset shows the bar again when the dots
				// are up or the bar is hidden, and over 500 ms have passed since the dots were
				// shown.
				long dif = new Date().getTime() - dateVisible.getTime();
				if ((showDotsLayout || !actionBarShowing) && dif > 500) {
					activity.getActionBar().show();

					showDotsLayout = false;
					dateInvisible = new Date();

					if (activity.slidingLayerCategory != null
							&& activity.slidingLayerSubCategory != null) {
						// The category layer drops below both the dots layout and the open-bar
						// margin.
						paramsCategory
								.setMargins(
										0,
										(dot_layout_height + marginAcOpen),
										0, 0);
						paramsCategory.width = navigationWidth;
						activity.slidingLayerCategory
								.setLayoutParams(paramsCategory);

						activity.slidingLayerSubCategory
								.setVisibility(View.VISIBLE);

					}
					// The Handler binds to the calling thread's looper; after 100 ms the bar
					// height is read and the content's top margin becomes that height minus
					// dot_layout_height.
					Handler h = new Handler();
					h.postDelayed(new Runnable() {
						public void run() {
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
									FrameLayout.LayoutParams.MATCH_PARENT,
									FrameLayout.LayoutParams.MATCH_PARENT);
							params.setMargins(0, (activity.getActionBar()
									.getHeight() - dot_layout_height), 0, 0);
							activity.detailLayout.setLayoutParams(params);

						}
					}, 100);

				}

			}
		}
	}

	/**
	 * The service call runs in doInBackground and all view work in onPostExecute on the UI thread;
	 * the fetched NewsContent passes through the content field, and the String result is always
	 * null.
	 */
	class WebViewLoader extends AsyncTask<Object, Void, String> {

		private WebView webView;
		int newsId;
		NewsContent content;
		LinearLayout tagsLayout;
		ImageView tagLayoutSeparator;

		public WebViewLoader(WebView webView, int id, LinearLayout tagsLayout,
				ImageView tagLayoutSeparator) {
			this.webView = webView;
			this.newsId = id;
			this.tagsLayout = tagsLayout;
			this.tagLayoutSeparator = tagLayoutSeparator;
		}

		protected String doInBackground(Object... params) {
			NewsService newsService = new NewsServiceImpl(activity);
			content = newsService.getNewsContent(newsId);

			return null;
		}

		protected void onPostExecute(String result) {
			String contentStr = "";
			// Without a body the web view gets an empty document; otherwise the body is wrapped in
			// a page that references local asset scripts and a stylesheet.
			if (content.getContent() != null) {
				contentStr = "<html> <head>"
						+ "<script type=\"text/javascript\" src=\"file:///android_asset/scripts/jquery/jquery.js\"></script>"
						+ "<script type=\"text/javascript\" src=\"file:///android_asset/scripts/ys/detail.js\"></script>"
						+ "<link type=\"text/css\" href=\"file:///android_asset/styles/style.css\" rel=\"stylesheet\"></head>"
						+ "<body > <div id=\"main\"> <div id=\"detail\"> <div class=\"content\"> <div class=\"detail-text\"> "
						+ content.getContent()
						+ "</div>"
						+ " </div> </div> </div> </body>" + "</html>";

			}

			webView.loadDataWithBaseURL("http://localhost", contentStr,
					"text/html", "UTF-8", null);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);

			// Tags come as one comma-separated string; splitting on commas with surrounding
			// whitespace turns "a , b,c" into three tags, and with no tags only the separator is
			// hidden.
			if (content.getTag() != null && !content.getTag().trim().equals("")) {
				List<String> tags = Arrays.asList(content.getTag().split(
						"\\s*,\\s*"));

				LinearLayout line = new LinearLayout(activity);
				line.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));
				line.setOrientation(LinearLayout.HORIZONTAL);

				Display display = activity.getWindowManager()
						.getDefaultDisplay();
				int i = display.getWidth() - 10;
				String lineText = "";
				// Rows wrap by character count, not pixels: each placed tag adds its length plus
				// two to lineText, and a new row starts when the next tag would pass 42. With
				// 20-character tags, the first brings the count to 22, the second reaches 42 and
				// fits, and the third (44 + 20) starts a new row.
				for (int i1 = 0; i1 < tags.size(); i1++) {
					String tag = tags.get(i1);

					View view = mInflater
							.inflate(R.layout.n_row_newstag, null);

					TextView tagView = (TextView) view.findViewById(R.id.tag);
					tagView.setText(tag);
					tagView.setTypeface(activity.getFonts().getRobotoMedium());
					// Start a new line once the tags on this one get too long
					if (lineText.length() + tag.length() > 42) {
						lineText = "";

						// The full row is attached before a fresh one replaces it, and the last
						// row is attached after the loop.
						tagsLayout.addView(line);

						line = new LinearLayout(activity);
						line.setLayoutParams(new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT));
						line.setOrientation(LinearLayout.HORIZONTAL);
					}

					line.addView(view);
					lineText += tag + "aa";

				}
				tagsLayout.addView(line);
			} else {
				tagLayoutSeparator.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Places the single tag TextView found in view into rows of tagsLayout, measuring its natural
	 * width against the display width minus 10 px; an empty collection adds nothing.
	 */
	public void populateLinks(LinearLayout tagsLayout, List<String> collection,
			String header, View view) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		int maxWidth = display.getWidth() - 10;

		if (collection.size() > 0) {
			LinearLayout llAlso = new LinearLayout(activity);
			llAlso.setLayoutParams(new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			llAlso.setOrientation(LinearLayout.HORIZONTAL);

			for (String samItem : collection) {
				TextView txtSamItem = (TextView) view.findViewById(R.id.tag);
				txtSamItem.setText(samItem);
				txtSamItem.setPadding(10, 0, 0, 0);
				txtSamItem.setTag(samItem);
				txtSamItem.measure(0, 0); // Important to ensure that actual
											// dimensions are returned
				int widthSoFar = txtSamItem.getMeasuredWidth();
				// A text at least as wide as the limit closes the current row and starts a new one
				// holding it; a narrower text replaces whatever the current row holds.
				if (widthSoFar >= maxWidth) {
					tagsLayout.addView(llAlso);
					llAlso = new LinearLayout(activity);
					llAlso.setLayoutParams(new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					llAlso.setOrientation(LinearLayout.HORIZONTAL);
					llAlso.addView(txtSamItem);
					widthSoFar = txtSamItem.getMeasuredWidth();
				} else {
					llAlso.removeAllViews();
					llAlso.addView(txtSamItem);
				}

			}
			// The row still open after the loop is attached once here.
			tagsLayout.addView(llAlso);

		}
	}

	/**
	 * Minimum scroll step in pixels, compared with |y - oldy|, before the scroll listener acts on
	 * the dots layout.
	 */
	private static final int DOTS_LAYOUT_SENSITIVITY = 50;

	/**
	 * Starts a slide only when the state changes and no animator is running; the flag flips at
	 * once, so calls during the 250 ms slide are ignored until the animator field is cleared.
	 * Showing the dots hides the bar, and hiding them shows it.
	 */
	private synchronized void animateDotLayout(boolean show) {
		if (dotsLayoutVisible != show && animator == null) {
			animator = createAnimator(activity.detailLayout, show);
			animator.addListener(this);
			animator.start();
			if (show) {
				activity.getActionBar().hide();
			} else {
				activity.getActionBar().show();
			}
			dotsLayoutVisible = show;
		}
	}

	/**
	 * Creates the animation used to move the content when showing or hiding
	 * the dots layout.
	 */
	private Animation createAnimation(View target, boolean show) {
		// The slide distance is the visible size minus the action bar height, e.g. 96 and 56 px
		// give 40; showing runs from 0 to 40 and hiding from 40 to 0.
		float fromYDelta = show ? 0 : dotsLayoutVisibleSize
				- dotsLayoutInvisibleSize;
		float toYDelta = show ? dotsLayoutVisibleSize - dotsLayoutInvisibleSize
				: 0;
		TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta,
				toYDelta);
		// Passing true makes the set's interpolator apply to its child animations.
		AnimationSet set = new AnimationSet(true);
		Interpolator interpolator;
		if (show) {
			interpolator = AnimationUtils.loadInterpolator(activity,
					android.R.interpolator.decelerate_cubic);
		} else {
			interpolator = AnimationUtils.loadInterpolator(activity,
					android.R.interpolator.accelerate_cubic);
		}
		set.setInterpolator(interpolator);

		set.setDuration(250);
		set.addAnimation(animation);

		return set;
	}

	/**
	 * Creates the animator used to move the content when showing or hiding
	 * the dots layout.
	 */
	private Animator createAnimator(View target, boolean show) {
		float fromYDelta = show ? 0 : dotsLayoutVisibleSize
				- dotsLayoutInvisibleSize;
		float toYDelta = show ? dotsLayoutVisibleSize - dotsLayoutInvisibleSize
				: 0;

		// The start value is set first because ofFloat with a single value animates from the
		// property's current value.
		target.setTranslationY(fromYDelta);
		ObjectAnimator animator = ObjectAnimator.ofFloat(target,
				View.TRANSLATION_Y, toYDelta);

		Interpolator interpolator;
		if (show) {
			interpolator = AnimationUtils.loadInterpolator(activity,
					android.R.interpolator.decelerate_cubic);
		} else {
			interpolator = AnimationUtils.loadInterpolator(activity,
					android.R.interpolator.accelerate_cubic);
		}
		animator.setInterpolator(interpolator);
		animator.setDuration(250);
		return animator;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Do nothing.
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Clears the stored animation only when the callback is for that same animation.
		clearDotLayoutAnimation(animation);
	}

	/**
	 * Clears the dots layout animation, if it's still actively animating.
	 */
	private synchronized void clearDotLayoutAnimation(Animation animation) {
		// An end callback from a replaced animation leaves the newer one in place.
		if (animation == this.animation) {
			this.animation = null;
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Do nothing.

	}

	@Override
	public void onAnimationStart(Animator animator) {
		// Do nothing.

	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// End and cancel both clear the animator, so a cancelled slide does not leave
		// animateDotLayout blocked.
		clearDotLayoutAnimation(animator);

	}

	@Override
	public void onAnimationCancel(Animator animator) {
		clearDotLayoutAnimation(animator);

	}

	/**
	 * Clears the dots layout animator, if it's still actively animating.
	 */
	private synchronized void clearDotLayoutAnimation(Animator animator) {
		// Only the current animator is cleared, and setting it to null lets animateDotLayout start
		// the next toggle.
		if (animator == this.animator) {
			this.animator = null;
			// Force the parent to lay itself out again.
			activity.detailLayout.requestLayout();
		}

	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		// Do nothing.

	}

	/**
	 * Synchronized on the adaptor, like the other methods that touch animation state.
	 */
	public synchronized void setAnimationEnabled(boolean enabled) {
		animationEnabled = enabled;
	}
}
