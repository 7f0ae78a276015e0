/*
 * Turns a list of DetailBase items into rows of a sliding menu list, filling each row from a
 * reused or newly inflated layout through a NewsHolder stored as the view's tag. NewsDetail and
 * AuthorsDetail items each have their own fill method. Each of those methods gives its row an id
 * of position plus a fixed base, so the selected row and the rows at the visible edges can later
 * be found in the ListView by id. getNewsView styles each row against selectedIndex as it is
 * drawn, while setSelectedIndex restyles the old and new rows and scrolls the list. Clicking a
 * filled row passes its position to the activity's setCurrentItem.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.DetailBase;
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.ui.NewsMenuItemLayout;
import com.belledor.jalmevex.ui.SlidingMenuListView;

import java.util.List;

public class NewsMenuAdapter extends ArrayAdapter<DetailBase> {

	DetailBaseActivity activity;
	List<DetailBase> newsList;
	int itemSize;
	private LayoutInflater inflater = null;
	private ImageLoader imageLoader;
	/**
	 * Fill for the selected row's category border, built once in the constructor from the category
	 * color.
	 */
	private final ColorDrawable categoryColorDrawable;
	public static final int NEWS = 1;
	public static final int PHOTOGALLERY = 3;
	public static final int VIDEOGALLERY = 4;
	public static final int AUTHORS = 5;
	public static final int NEWSPAPERS = 8;
	public static final int TVNET = 7;

	/**
	 * Card backgrounds for selected (left) and unselected (right) rows; each is null when its
	 * resource does not decode to a bitmap with a nine-patch chunk.
	 */
	private final NinePatchDrawable cardBackgroundLeft;
	private final NinePatchDrawable cardBackgroundRight;
	private final ListView listView;
	/**
	 * Offset added to a position to form a row's view id, e.g. position 3 gives id 100003, which
	 * getVisibleView later finds with findViewById.
	 */
	private final int idBase = 100000;
	/**
	 * Margin in pixels, applied on the right of a selected card and on the left of an unselected
	 * one.
	 */
	private final int newsRightMargin;

	public NewsMenuAdapter(DetailBaseActivity activity,
			List<DetailBase> newsList, int resourceId,
			SlidingMenuListView slidingMenuPullList, String categoryColor) {
		super(activity, resourceId, newsList);
		this.activity = activity;
		this.newsList = newsList;
		// The inner ListView of the pull list, used to look up rows by id and to scroll to the
		// selection.
		this.listView = slidingMenuPullList.getRefreshableView();
		itemSize = newsList.size();
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity, activity.getApplicationContext());
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.newsRightMargin = (int) activity.getResources().getDimension(
				R.dimen.news_details_sliding_menu_right_margin);
		cardBackgroundLeft = getNinePatchDrawable(
				R.drawable.card_background_shadow_left, activity);
		cardBackgroundRight = getNinePatchDrawable(
				R.drawable.card_background_shadow_right, activity);

		// The category color gets an opaque alpha prefix, so "0a7bc2" becomes "#ff0a7bc2";
		// Color.parseColor throws IllegalArgumentException on a string it cannot read.
		String colorString = "#ffcb0102";
		if (categoryColor != null)
			colorString = "#ff" + categoryColor;
		categoryColorDrawable = new ColorDrawable(Color.parseColor(colorString));
	}

	/**
	 * Decodes the file at path and wraps it as a nine-patch, returning null if decoding fails or
	 * the bitmap has no nine-patch chunk.
	 */
	private NinePatchDrawable getNinePatchDrawable(String path, Context context) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		return getNinePatchDrawable(bitmap, context);
	}

	private NinePatchDrawable getNinePatchDrawable(int res, Context context) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				res);
		return getNinePatchDrawable(bitmap, context);
	}

	/**
	 * Builds a NinePatchDrawable with empty padding only when the bitmap carries a valid
	 * nine-patch chunk; in every other case it returns null, and the caller stores that null.
	 */
	private NinePatchDrawable getNinePatchDrawable(Bitmap bitmap,
			Context context) {
		if (bitmap != null) {
			byte[] chunk = bitmap.getNinePatchChunk();
			if (NinePatch.isNinePatchChunk(chunk)) {
				return new NinePatchDrawable(context.getResources(), bitmap,
						chunk, new Rect(), null);
			}
		}
		return null;
	}
	
	/**
	 * Reads the live list size, not the itemSize captured in the constructor, so later changes to
	 * the list are counted.
	 */
	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public DetailBase getItem(int position) {
		return newsList.get(position);
	}

	/**
	 * Ids come from each item's hashCode, so items with equal hash codes share an id.
	 */
	@Override
	public long getItemId(int position) {
		return newsList.get(position).hashCode();
	}

	/**
	 * Highest position animated so far. It starts at 0, so row 0 never slides in, and rows
	 * scrolled back into view above this position are not animated again.
	 */
	int positionOld;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = doGetView(position, convertView, parent);
		
		// Slide in rows that appear below the last animated position
		if(positionOld < position){
			// Slides the row from one row height below its place up to its place over 500 ms.
			TranslateAnimation animation = new TranslateAnimation(
			        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
			                      0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
			                      Animation.RELATIVE_TO_SELF, 0.0f );

			animation.setDuration(500);
			rowView.startAnimation(animation);
			
			positionOld = position;
		}
		
		
		return rowView;
	}
	
	/**
	 * Every row goes through the single news row layout, whatever the item's type.
	 */
	private View doGetView(int position, View convertView, ViewGroup parent) {
		return getNewsView(position, convertView, parent);
	}

	private View getNewsView(int position, View convertView, ViewGroup parent) {
		View rowView;

		NewsHolder holder;
		// A recycled row already carries its NewsHolder as its tag. A new row is inflated and
		// given one, so setSelected and getSelectedHolder can read the tag of any row made here.
		if (convertView != null) {
			rowView = convertView;
			holder = (NewsHolder) convertView.getTag();

		} else {
			rowView = inflater.inflate(R.layout.n_row_news_single_row_menu,
					parent, false);

			holder = new NewsHolder(rowView);
			rowView.setTag(holder);
		}

		DetailBase newsDetail = newsList.get(position);
		// Content is rebound only when the holder shows a different item, compared by reference.
		// An item that is neither NewsDetail nor AuthorsDetail gets no binding.
		if (holder.newsDetail != newsDetail) {
			if (newsDetail instanceof NewsDetail)
				loadNews((NewsDetail) newsDetail, rowView, holder, position);

			if (newsDetail instanceof AuthorsDetail)
				loadAuthors((AuthorsDetail) newsDetail, rowView, holder,
						position);
	
		}
		holder.newsDetail = newsDetail;
		// Selection styling runs on every call, since a recycled row may have been showing the
		// selected item.
		boolean selected = position == selectedIndex;
		setSelected(rowView, selected);
		return rowView;
	}

	/**
	 * Number of 240-wide columns that fit the configured device width, e.g. 720 gives 3; integer
	 * division drops any remainder.
	 */
	private int calculateColumnQuantity() {
		int deviceWidth = activity.getResources().getInteger(
				R.integer.device_width);
		return deviceWidth / 240;
	}

	/**
	 * Fills the row for a news item: its lookup id, title, elapsed time, and gallery and video
	 * icons. It then shows the first image or a placeholder and makes a click select this
	 * position.
	 */
	public void loadNews(NewsDetail news, View rowView, NewsHolder newsHolder,
			int position) {
		rowView.setId(getViewId(position));

		TextView textHeader = newsHolder.title;
		textHeader.setText(news.getTitle());
		textHeader.setTypeface(activity.getFonts().getRobotoMedium());

		View categoryBorder = newsHolder.categoryBorder;
		categoryBorder.setVisibility(View.GONE);		
		
		newsHolder.textAuthor.setVisibility(View.GONE);

		TextView textTime = newsHolder.textTime;
		// Parses the 13 characters at offsets 6 to 18 of the date as a Long. A short, null or
		// non-numeric date throws, and the time view is then hidden.
		try {
			Long newTime = new Long(news.getNewsDate().substring(6, 19));
			textTime.setText(Utils.getElapsedTime(newTime, activity));
			textTime.setTypeface(activity.getFonts().getRobotoRegular());
			textTime.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			textTime.setVisibility(View.GONE);
		}

		ImageView galery_ico = newsHolder.galleryIcon;
		if (news.isGallery()) {
			galery_ico.setVisibility(View.VISIBLE);
		} else {
			galery_ico.setVisibility(View.GONE);
		}

		ImageView video_ico = newsHolder.videoIcon;
		if (news.isVideo()) {
			video_ico.setVisibility(View.VISIBLE);
		} else {
			video_ico.setVisibility(View.GONE);
		}
		ImageView newsImage = newsHolder.newsImage;
		View newsImageLayout = newsHolder.newsImageContainer;
		newsImage.setBackgroundColor(Color.TRANSPARENT);
		// Only the first image is shown.
		if (news.getImageList() != null && news.getImageList().size() >= 1) {
			newsImage.setVisibility(View.VISIBLE);
			newsHolder.newsImagePlaceHolder.setVisibility(View.GONE);
			newsImage.setImageResource(-1);
			newsHolder.newsImageShadow.setVisibility(View.GONE);
			GalleryImage galleryImage = news.getImageList().get(0);
			imageLoader.displayImage(galleryImage.getUrl(), newsImage,
					-1, (ProgressBar) rowView
							.findViewById(R.id.image_progress),
					newsHolder.newsImageShadow);
		} else {
			newsHolder.newsImagePlaceHolder.setVisibility(View.VISIBLE);
			newsHolder.newsImageShadow.setVisibility(View.GONE);
			newsImage.setVisibility(View.GONE);
		}
		rowView.setOnClickListener(new NewsListener(position));
	}

	/**
	 * Fills the row for an author item: the author name in bold, time and media icons hidden. The
	 * author image loads on a dark background, or the placeholder is shown when there is no image.
	 */
	public void loadAuthors(AuthorsDetail news, View rowView,
			NewsHolder newsHolder, int position) {
		rowView.setId(getViewId(position));
		TextView textHeader = newsHolder.title;
		textHeader.setText(news.getTitle());
		textHeader.setTypeface(activity.getFonts().getRobotoMedium());
		
		View categoryBorder = newsHolder.categoryBorder;
		categoryBorder.setVisibility(View.GONE);

		TextView textAuthor = newsHolder.textAuthor;
		textAuthor.setVisibility(View.VISIBLE);
		textAuthor.setText(news.getAuthor());
		textAuthor.setTypeface(activity.getFonts().getRobotoBold());

		newsHolder.textTime.setVisibility(View.GONE);
		newsHolder.galleryIcon.setVisibility(View.GONE);
		newsHolder.videoIcon.setVisibility(View.GONE);

		ImageView newsImage = newsHolder.newsImage;
		View newsImageLayout = newsHolder.newsImageContainer;

		newsImage.setBackgroundColor(0xff101010);
		if (news.getImage() == null) {
			newsHolder.newsImagePlaceHolder.setVisibility(View.VISIBLE);
			newsHolder.newsImageShadow.setVisibility(View.GONE);
			newsImage.setVisibility(View.GONE);
		} else {
			newsImage.setVisibility(View.VISIBLE);
			newsHolder.newsImagePlaceHolder.setVisibility(View.GONE);
			newsImage.setImageResource(-1);
			newsHolder.newsImageShadow.setVisibility(View.GONE);
			imageLoader.displayImage(news.getImage(), newsImage,
					-1, (ProgressBar) rowView
							.findViewById(R.id.image_progress),
					newsHolder.newsImageShadow);
		}
		rowView.setOnClickListener(new NewsListener(position));
	}

	/**
	 * Holds the position the row was bound for; loadNews and loadAuthors install a new listener
	 * each time a row is rebound.
	 */
	public class NewsListener implements View.OnClickListener {
		private int position;

		public NewsListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			activity.setCurrentItem(position);
		}
	}

	/**
	 * Caches a row's subviews so recycled rows skip findViewById. selected and newsDetail record
	 * the row's current state, which getNewsView and setSelected compare against.
	 */
	public class NewsHolder {
		public boolean selected;
		public DetailBase newsDetail;
		public final TextView title;
		public final View categoryBorder;
		public final TextView textTime;
		public final TextView textAuthor;
		public final ImageView galleryIcon;
		public final ImageView videoIcon;
		public final ImageView newsImage;
		public final View newsImageContainer;
		private final View newsImageShadow;
		private final View newsImagePlaceHolder;
		public final ProgressBar progressBar;
		public final View cardLayout;

		public NewsHolder(View rowView) {
			title = (TextView) rowView.findViewById(R.id.textHeader);

			categoryBorder = rowView.findViewById(R.id.category_border);

			textTime = (TextView) rowView.findViewById(R.id.textTime);
			textAuthor = (TextView) rowView.findViewById(R.id.textAuthor);
			galleryIcon = (ImageView) rowView.findViewById(R.id.galery_ico);
			videoIcon = (ImageView) rowView.findViewById(R.id.video_ico);
			newsImage = (ImageView) rowView.findViewById(R.id.newsImage);
			newsImageContainer = rowView.findViewById(R.id.newsImage_layout);
			newsImageShadow = rowView.findViewById(R.id.image_shadow);
			newsImagePlaceHolder = rowView.findViewById(R.id.newsImagePlaceHolder);
			progressBar = (ProgressBar) rowView.findViewById(R.id.image_progress);
			    cardLayout = rowView.findViewById(R.id.card_layout);
			 
		}
	}

	private class NewsRowHolder {
		NewsHolder[] newsHolders;
		View[] newsViews;
		int columnQuantity;
		AdHolder adHolder;
	}
	
	private class AdHolder{
		private final RelativeLayout adContainer;

		public AdHolder(View view){
			adContainer = (RelativeLayout) view.findViewById(R.id.news_ad_view);
		}		
	}
	/**
	 * Position of the selected row; it starts at 0 and getNewsView reads it as rows are drawn.
	 */
	private int selectedIndex;

	/**
	 * Restyles the old and new selected rows if they are on screen, then scrolls so the new
	 * selection sits near the middle of the rows that are at least half visible. Example: with
	 * visible rows 4 to 11 after edge trimming and a new index of 9, the list is set to start at 9
	 * - 7/2 = 6.
	 */
	public synchronized void setSelectedIndex(int newSelectedIndex) {
		setSelected(getVisibleView(selectedIndex), false);
		setSelected(getVisibleView(newSelectedIndex), true);
		selectedIndex = newSelectedIndex;
		int f = listView.getFirstVisiblePosition();
		int l = listView.getLastVisiblePosition();
		double rf = getVisibleRatio(listView, f);
		double lf = getVisibleRatio(listView, l);
		// Ignore edge rows that are less than half visible
		if (rf < 0.5)
			f += 1;
		if (lf < 0.5)
			l -= 1;
		int newPosition;
		if (newSelectedIndex < l) {
			newPosition = newSelectedIndex - (l - f) / 2 - 1;
		} else
			newPosition = newSelectedIndex + (l - f) / 2;
		int position = newSelectedIndex - (l - f) / 2;
		listView.setSelection(position);
	}

	/**
	 * Applies selected or unselected styling to a row found by id and ignores a null view, meaning
	 * a row that is not on screen. Selecting marks the item viewed, so after it is deselected its
	 * title is drawn in the fainter viewed color (alpha 0x50 instead of 0xaa).
	 */
	private void setSelected(View rowView, boolean selected) {
		if (rowView != null) {
			NewsHolder holder = (NewsHolder) rowView.getTag();
			if (holder.cardLayout instanceof NewsMenuItemLayout) {
				NewsMenuItemLayout layout = (NewsMenuItemLayout) holder.cardLayout;
				layout.setSelectedMenuItem(selected);
			}
			if (selected) {
				holder.newsDetail.setViewed(true);

				holder.title.setTextColor(0xff505050);

				holder.categoryBorder
						.setBackgroundDrawable(categoryColorDrawable);
				holder.categoryBorder.setVisibility(View.VISIBLE);
			} else {
				holder.categoryBorder.setVisibility(View.GONE);
				if (holder.newsDetail.isViewed()) {
					holder.title.setTextColor(0x50505050);
				} else {
					holder.title.setTextColor(0xaa505050);
				}
			}
			// Background and margins change only when the selection state flips, so no new layout
			// is requested on an ordinary rebind. A selected card moves its margin to the right
			// side, and an unselected card moves it to the left.
			boolean changed = holder.selected != selected;
			holder.selected = selected;
			if (changed) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cardLayout
						.getLayoutParams();
				if (selected) {
					holder.cardLayout.setBackgroundDrawable(cardBackgroundLeft);
					layoutParams.rightMargin = newsRightMargin;
					layoutParams.leftMargin = 0;
				} else {
					holder.cardLayout
							.setBackgroundDrawable(cardBackgroundRight);
					layoutParams.rightMargin = 0;
					layoutParams.leftMargin = newsRightMargin;
				}
				holder.cardLayout.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * Returns the on-screen row bound to this index, or null when no view has that id.
	 */
	private View getVisibleView(int index) {
		return listView.findViewById(getViewId(index));
	}

	public int getViewId(int index) {
		return index + idBase;
	}

	public int getSelectedId() {
		return getViewId(selectedIndex);
	}

	public View getSelectedView() {
		return listView.findViewById(getSelectedId());
	}

	public NewsHolder getSelectedHolder() {
		View view = listView.findViewById(getSelectedId());
		return view != null ? (NewsHolder) view.getTag() : null;
	}

	/**
	 * Fraction of the row's height that is on screen, e.g. 30 of 120 px visible gives 0.25.
	 * Returns 0 for a row that is not found or has zero height.
	 */
	private double getVisibleRatio(ListView listView, int index) {
		View view = getVisibleView(index);
		if (view != null) {
			Rect visibleRect = new Rect();
			view.getLocalVisibleRect(visibleRect);
			Rect rect = new Rect();
			view.getDrawingRect(rect);
			if (rect.height() > 0)
				return visibleRect.height() * 1d / rect.height();
		}
		return 0d;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}
}
