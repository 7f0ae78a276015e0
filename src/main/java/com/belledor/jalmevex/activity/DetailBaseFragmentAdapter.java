/*
 * Fills the pages of a detail pager: getItem builds a new DetailBaseFragment for each position and
 * hands it the two holder lists this adapter shares with every fragment. initNewsDetailView fills
 * a news holder from a NewsDetail with images, text fields, page counters, an ad, tags and HTML
 * content in a WebView. initAuthorsDetailView fills an author holder from an AuthorsDetail, and
 * AuthorWebViewLoader fetches its content. In both WebViews, clicked links go through
 * myShouldOverrideUrlLoading to the activity's navigator instead of loading in place.
 * updateHolderListsFontSize reapplies the activity's font scale to every holder in the two lists.
 */
package com.belledor.jalmevex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.activity.listeners.ArticleManager;
import com.belledor.jalmevex.activity.listeners.AuthorAllClick;
import com.belledor.jalmevex.activity.listeners.AuthorDetailClick;
import com.belledor.jalmevex.activity.listeners.OnclickImage;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.DetailBase;
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.client.entity.NewsDetail;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;
import com.belledor.jalmevex.ui.ParallaxTransformer;
import com.belledor.jalmevex.ui.listener.PageChangeListener;
import com.belledor.jalmevex.view.NewsAdapter;
import com.belledor.jalmevex.view.NewsDetailImagesAdaptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DetailBaseFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Pages in pager order; its size gives the page count and the "/ N" total shown on each page.
     */
    final List<DetailBase> newsDetails;
    /**
     * Shared by reference with every fragment this adapter creates; this class only iterates the
     * two lists and never adds to them.
     */
    private final List<AuthorHolder> authorHolderList;
    private final List<NewsHolder> newsHolderList;
    private final ImageLoader imageLoader;
    private final DetailBaseActivity activity;
    private final LayoutInflater mInflater;

    /**
     * getViewId offsets a page index from this base, so index 3 gives 200003.
     */
    private static final int idBase = 200000;

    public int getViewId(int index) {
        return idBase + index;
    }

    public DetailBaseFragmentAdapter(FragmentManager fm, DetailBaseActivity activity, List<DetailBase> newsDetails) {
        super(fm);
        this.activity = activity;
        this.newsDetails = newsDetails;
        this.imageLoader = new ImageLoader(activity, activity);
        this.mInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        authorHolderList = new ArrayList<AuthorHolder>();
        newsHolderList = new ArrayList<NewsHolder>();
    }

    /**
     * Returns a new fragment on every call, so no page state is kept in fragment instances held
     * here.
     */
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * Uses the same sizes as setFontSize(DetailHolder), base 17 for the spot and 33 for the title,
     * scaled by the activity. Only the author spot is null-checked here; news holders must have
     * spot, title and webView.
     */
    public void updateHolderListsFontSize() {
        for (AuthorHolder holder : authorHolderList) {
            if (holder.spot != null) {
                holder.spot.setTextSize(activity.scaleFontSize(17));
            }
            holder.title.setTextSize(activity.scaleFontSize(33));
            holder.webView.getSettings().setTextZoom(activity.getFontScalePercentage());
        }
        for (NewsHolder holder : newsHolderList) {
            holder.spot.setTextSize(activity.scaleFontSize(17));
            holder.title.setTextSize(activity.scaleFontSize(33));
            holder.webView.getSettings().setTextZoom(activity.getFontScalePercentage());
        }
    }

    /**
     * Fills a news page in a fixed order. The WebViewClient is installed and the font size set
     * before loadWebViewContent starts the load, so the first render already uses the scaled text
     * zoom.
     */
    @SuppressLint("SetJavaScriptEnabled")
    void initNewsDetailView(View view, int position, final NewsDetail news, final NewsHolder holder) {


        holder.scrollView.setScrollViewListener(activity);
        // activity.detailLayout must implement View.OnTouchListener, or this cast throws
        // ClassCastException.
        holder.scrollView.setOnTouchListener((View.OnTouchListener) activity.detailLayout);

        news.setCurrent(news);

        // The video badge is shown only for VIDEOGALLERY content.
        if (news.getContentType() != NewsAdapter.VIDEOGALLERY) {
            holder.imageVideo.setVisibility(View.GONE);
        } else {
            holder.imageVideo.setVisibility(View.VISIBLE);
        }
        // With exactly one image, a static image is shown and a click opens its big version. With
        // more than one, a swipeable pager with dots and a counter is shown. With none, neither
        // branch runs and the image views keep their layout visibility.
        if (news.getImageList().size() == 1) {
            holder.image.setVisibility(View.VISIBLE);
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.imageCover.setVisibility(View.VISIBLE);
            final GalleryImage newsDetailGaleri = news.getImageList().get(0);
            holder.image.setOnClickListener(new OnclickImage(activity, newsDetailGaleri.getBigImage(),
                    newsDetailGaleri.getTitle(), news));
            imageLoader.displayImage(newsDetailGaleri.getUrl(), holder.image, R.drawable.bg_news_image,
                    holder.imageProgressBar);
        } else if (news.getImageList().size() > 1) {
            holder.viewPager.setBackgroundColor(Color.BLACK);
            holder.current_img.setTypeface(activity.getFonts().getTf700());
            // The counter starts as "1" and "/N", so 5 images show "1" and "/5".
            holder.current_img.setText(String.format(Locale.getDefault(), "%d", 1));
            holder.img_size.setText(String.format(Locale.getDefault(), "/%d", news.getImageList().size()));
            holder.img_size.setTypeface(activity.getFonts().getTf700());

            holder.viewPager.setPageTransformer(false, new ParallaxTransformer());

            NewsDetailImagesAdaptor imagesAdapter = new NewsDetailImagesAdaptor(activity,
                    news.getImageList());
            holder.viewPager.setAdapter(imagesAdapter);
            holder.viewPager.setVisibility(View.VISIBLE);
            holder.pagerContainer.setVisibility(View.VISIBLE);
            holder.imageCover.setVisibility(View.VISIBLE);

            // Pager indexes start at 0 and the counter starts at 1, so selecting index 2 shows
            // "3"; updateDots moves the highlighted dot.
            holder.viewPager.addOnPageChangeListener(new PageChangeListener(activity, holder.dotsLayoutHeadlines,
                    news.getImageList().size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines) {
                @Override
                public void onPageSelected(int currentpage) {
                    holder.current_img.setText(String.format(Locale.getDefault(), "%d", currentpage + 1));
                    updateDots(currentpage);
                }
            });

            // The dots are drawn with index 0 selected, which matches the pager's first page and
            // the "1" in the counter.
            holder.current_img.setText(String.format(Locale.getDefault(), "%d", 1));
            DotsScrollBar.createDotScrollBar(activity, holder.dotsLayoutHeadlines, 0, news.getImageList().size(),
                    R.drawable.dot_headlines, R.drawable.dot_selected_headlines);

        }
        holder.title.setText(news.getTitle());
        holder.title.setTypeface(activity.getFonts().getTf900());
        holder.spot.setText(news.getSpot());
        holder.spot.setTypeface(activity.getFonts().getTf700());
        // The spot text is set first and the view is hidden only when the text is null or
        // whitespace. Nothing here sets it back to VISIBLE.
        if (news.getSpot() == null || news.getSpot().trim().equals("")) {
            holder.spot.setVisibility(View.GONE);
        }
        // Editor and agency are uppercased only when non-null. The agency uses the Turkish locale,
        // so a lowercase "i" becomes a dotted capital "İ".
        if (news.getEditor() != null) {
            holder.editor_name.setText(news.getEditor().toUpperCase());
        }
        holder.editor_name.setTypeface(activity.getFonts().getTf900());
        holder.agency.setTypeface(activity.getFonts().getTf700());
        if (news.getAgency() != null) {
            holder.agency.setText(news.getAgency().toUpperCase(new Locale("tr", "TR")));
        }
        try {
            // Parses characters 6 to 18 (13 characters) of the date string as a long. A null,
            // short or non-numeric string throws, the exception is caught, and the hour and date
            // fields stay unset. Hour and date are both derived from that one value.
            Long newTime = Long.valueOf(news.getNewsDate().substring(6, 19));
            holder.news_hour.setText(String.format("%s , ", Utils.getNewsHour(newTime)));
            holder.news_hour.setTypeface(activity.getFonts().getTf700());
            newTime = Long.valueOf(news.getNewsDate().substring(6, 19));
            holder.news_date.setText(Utils.getYsDate(newTime, activity).toUpperCase());
            holder.news_date.setTypeface(activity.getFonts().getTf700());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        holder.current_page.setTypeface(activity.getFonts().getTf900());
        // The page counter starts at 1, so position 0 of 10 pages shows "1" and "/ 10".
        int current = position + 1;
        holder.current_page.setText(String.format(Locale.getDefault(), "%d", current));
        holder.total_page.setTypeface(activity.getFonts().getTf900());
        holder.total_page.setText(String.format(Locale.getDefault(), "/ %d", this.newsDetails.size()));
        holder.page_change_info.setTypeface(activity.getFonts().getRobotoLight());

        // A failure while building or loading the ad is caught, so it cannot stop the WebView
        // setup below.
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            holder.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings settings = holder.webView.getSettings();


        // JavaScript is on; file access and file-URL access are off, and pages load with
        // LOAD_NO_CACHE.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setGeolocationEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSaveFormData(false);
        settings.setDatabaseEnabled(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setSupportMultipleWindows(false);
        settings.setSavePassword(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        holder.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        holder.webView.setLayerType(View.LAYER_TYPE_NONE, null);

        holder.webView.setWebChromeClient(new WebChromeClient());
        // myShouldOverrideUrlLoading always returns true, so the WebView never follows a link
        // itself. onPageFinished reveals the content and hides its progress bar.
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("DDFA", "shouldOverrideUrlLoading - " + url);
                return myShouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                myOnPageFinished(view, holder);
            }
        });
        // Reads the holder back from the view's tag; if the tag is not a DetailHolder, nothing is
        // resized.
        setFontSize(view);
        loadWebViewContent(holder, news);
    }

    /**
     * Routes a clicked URL and always returns true. For example, "ysrel:/123/name" opens news 123
     * in category "name". An ysrel link with fewer than two parts, a non-numeric id or an id of 0
     * or less is ignored. Links ending in .jpg, .jpeg or .png, in any case, open the image viewer.
     * "/foto-galeri/" links open a gallery. .mp4 links and "video-galeri/" .html links play video.
     * Any other link opens in the browser, using a separate Facebook path when the URL contains
     * "facebook".
     */
    private boolean myShouldOverrideUrlLoading(String url) {

        int id = 0;

        // internal news link: ysrel:/<id>/<category link name>
        if (url.startsWith("ysrel:/")) {
            String urlPart = url.substring("ysrel:/".length());
            String[] args = urlPart.split("/");
            if (args.length > 1) {
                String categoryLinkName = null;
                try {
                    id = Integer.parseInt(args[0]);
                    categoryLinkName = args[1];
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (id > 0 && categoryLinkName != null) {
                    activity.getNavigator().viewNewsDetail(id, categoryLinkName, 0, null, null);
                }
            }
        } else {
            if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg")
                    || url.toLowerCase().endsWith(".png")) {
                activity.getNavigator().viewImage(url, null);
            } else {
                if (url.contains("/foto-galeri/")) {

                    String idStr = "";

                    // Takes the id between the last '-' and ".htm". For ".../title-456.html",
                    // lastIndexOf(".htm") still finds the dot, giving "456". A non-numeric result
                    // throws NumberFormatException, which is caught, and then no gallery opens.
                    if (url.endsWith(".htm") || url.endsWith(".html")) {
                        idStr = url.substring(url.lastIndexOf("-") + 1, url.lastIndexOf(".htm"));
                    } else {
                        idStr = url.substring(url.lastIndexOf("-") + 1);
                    }
                    try {
                        id = Integer.valueOf(idStr);
                        activity.getNavigator().viewGallery(id);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }

                } else if (url.endsWith(".mp4") || (url.contains("video-galeri/") && url.endsWith(".html"))) {
                    activity.getNavigator().playVideo(url, url, url, url);
                } else {
                    if (url.contains("facebook")) {
                        activity.getNavigator().openFacebookLinkInBrowser(url);
                    } else {
                        activity.getNavigator().openInBrowser(url);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Requests layout from the parent so its container can resize to the loaded content height.
     */
    private void myOnPageFinished(WebView view, NewsHolder holder) {
        holder.news_content_progress.setVisibility(View.GONE);
        holder.webView.setVisibility(View.VISIBLE);
        holder.webView.getParent().requestLayout();

        view.refreshDrawableState();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebViewContent(final NewsHolder holder, NewsDetail news) {

        String contentStr = "";
        if (news.getContent() != null) {
            contentStr = String.format(activity.getString(R.string.webViewContent),
                    news.getContent().replace("\"//www", "\"http://www"));
        }
        // For VIDEOGALLERY content nothing is loaded, so onPageFinished never runs. The progress bar is
        // hidden here instead.
        if (news.getContentType() == NewsAdapter.VIDEOGALLERY) {
            holder.webView.setVisibility(View.GONE);
            holder.news_content_progress.setVisibility(View.GONE);
        } else {
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.loadDataWithBaseURL("http://localhost", contentStr, "text/html", "UTF-8", null);
        }
        // tags //

        if (news.getTags() == null || news.getTags().trim().equals("")) {
            holder.tagsLayoutSeparator.setVisibility(View.GONE);
        } else {
            // Splits on commas and drops whitespace around them, so "a , b,c" gives "a", "b" and
            // "c".
            List<String> tags = Arrays.asList(news.getTags().split("\\s*,\\s*"));

            LinearLayout line = new LinearLayout(activity);
            line.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            line.setOrientation(LinearLayout.HORIZONTAL);

            // Wraps tags into rows. lineText counts the characters on the current row, and each
            // tag adds its length plus 2. A new row starts when the count plus the next tag
            // exceeds 42. With tags of 20, 18 and 10 characters, the count goes 22 and then 42,
            // since 22 + 18 = 40 fits. The third tag gives 42 + 10 = 52 and goes to a new row.
            String lineText = "";
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                View view = mInflater.inflate(R.layout.n_row_newstag, null);
                TextView tagView = (TextView) view.findViewById(R.id.tag);
                tagView.setText(tag);
                tagView.setTypeface(activity.getFonts().getRobotoMedium());
                setTagsColor(tagView, news.getContentType());
                if ((lineText.length() + tag.length()) > 42) {
                    lineText = "";
                    holder.tagsLayout.addView(line);
                    line = new LinearLayout(activity);
                    line.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    line.setOrientation(LinearLayout.HORIZONTAL);
                }
                line.addView(view);
                lineText += tag + "aa";
            }
            // The last row is added after the loop, because the loop adds a row only when it
            // starts the next one.
            holder.tagsLayout.addView(line);
        }
    }

    /**
     * Only VIDEOGALLERY tags get the dark colours; other content types keep the colours from the
     * layout.
     */
    private void setTagsColor(TextView tv, int contentType) {
        if (contentType == NewsAdapter.VIDEOGALLERY) {
            tv.setBackgroundColor(Color.parseColor("#333333"));
            tv.setTextColor(Color.parseColor("#cccccc"));
        }
    }

    /**
     * Stores a new ArticleManager on the holder, fills today's column, hides the date and wires
     * the two column buttons to their click handlers.
     */
    void initAuthorsDetailView(View view, final int position, AuthorsDetail authorsDetail,
                               final AuthorHolder holder) {
        holder.articleManager = new ArticleManager(activity, this, authorsDetail, view, holder);

        holder.authorTodayBox.setVisibility(View.VISIBLE);
        loadAuthorToday(position, view, authorsDetail, holder);
        holder.date.setVisibility(View.GONE);

        holder.other_column.setTypeface(activity.getFonts().getRobotoBold());

        AuthorAllClick authorAllClick = new AuthorAllClick(activity, holder);

        holder.other_column.setOnClickListener(authorAllClick);

        holder.today_column.setTypeface(activity.getFonts().getRobotoBold());
        AuthorDetailClick authorDetailClick = new AuthorDetailClick(activity, holder);
        holder.today_column.setOnClickListener(authorDetailClick);
        setFontSize(view);
    }

    /**
     * Sets up the counters, ad and scroll hooks as for news pages, then loads the author photo and
     * content.
     */
    private void loadAuthorToday(int position, View view, AuthorsDetail authorsDetail, final AuthorHolder holder) {

        holder.scrollView.setScrollViewListener(activity);
        holder.scrollView.setOnTouchListener((View.OnTouchListener) activity.detailLayout);
        imageLoader.displayImage(authorsDetail.getImage(), holder.author_img,
                R.drawable.pattern_writer_detail_repeat, holder.imageProgressBar);
        holder.current_page.setTypeface(activity.getFonts().getTf900());
        int current = position + 1;
        holder.current_page.setText(String.format(Locale.getDefault(), "%d", current));
        holder.total_page.setTypeface(activity.getFonts().getTf900());
        holder.total_page.setText(String.format(Locale.getDefault(), "/ %d", newsDetails.size()));
        holder.page_change_info.setTypeface(activity.getFonts().getRobotoLight());
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            holder.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.author.setText(authorsDetail.getAuthor().toUpperCase());
        holder.author.setTypeface(activity.getFonts().getTf700());
        loadWebViewContent(view, authorsDetail);
    }

    /**
     * The view's tag must already be its AuthorHolder. holder.position indexes newsDetails to mark
     * this AuthorsDetail as current. The progress bar shows on page start and becomes INVISIBLE on
     * finish, so it keeps its space, unlike GONE on news pages.
     */
    public void loadWebViewContent(View view, AuthorsDetail authorsDetail) {
        final AuthorHolder holder = (AuthorHolder) view.getTag();
        newsDetails.get(holder.position).setCurrent(authorsDetail);
        holder.title.setText(authorsDetail.getTitle());
        holder.title.setTypeface(activity.getFonts().getTf900());

        // Asks the WebView's parents not to intercept touch events.
        holder.webView.requestDisallowInterceptTouchEvent(true);
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return myShouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                holder.news_content_progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                holder.news_content_progress.setVisibility(View.INVISIBLE);
            }
        });
        // Content comes from AuthorWebViewLoader using the author detail id, not from a string
        // built here.
        AuthorWebViewLoader authorWebViewLoader = new AuthorWebViewLoader(activity, holder.webView, authorsDetail.getId());
        authorWebViewLoader.execute();
    }

    /**
     * A null view is ignored; a tag of any other type is only logged.
     */
    private void setFontSize(View view) {
        if (view != null) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof DetailHolder) {
                setFontSize((DetailHolder) tag);
            } else {
                Log.d("DBFA", "It is not a DetailHolder");
            }
        }
    }

    /**
     * Each view is null-checked, so a layout without a spot, title or WebView is skipped field by
     * field.
     */
    private void setFontSize(DetailHolder holder) {
        if (holder.spot != null) {
            holder.spot.setTextSize(activity.scaleFontSize(17));
        }
        if (holder.title != null) {
            holder.title.setTextSize(activity.scaleFontSize(33));
        }
        if (holder.webView != null) {
            Log.d("DBFA", "Setting web view font size...");
            WebSettings settings = holder.webView.getSettings();
            settings.setTextZoom(activity.getFontScalePercentage());
        }
    }

    @Override
    public int getCount() {
        return newsDetails.size();
    }

    /**
     * The position goes into the fragment's arguments under "position", which survive fragment
     * recreation, so the fragment can find its page again.
     */
    private Fragment createFragment(int position) {

        DetailBaseFragment fragment = new DetailBaseFragment();
        fragment.setHolderLists(authorHolderList, newsHolderList);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
