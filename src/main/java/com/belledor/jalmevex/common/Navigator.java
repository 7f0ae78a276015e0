/*
 * Opens the app's screens from one BaseActivity, and shows full-screen dialogs for galleries,
 * headline pages and single images. For a screen, each method builds an Intent, usually with
 * "category", "categoryName" and "categoryColor" extras, starts it on the held activity and most
 * then set a slide transition. Menu entries and in-content links are matched by link-name string
 * in two switch methods that hand off to the private launchers. Category colors and names come
 * from the caller, from the current activity, or from ExtrasCreater.navigationPage. viewGallery
 * shows its dialog first and fills it once GalleryLoader has fetched the page in the background.
 */
package com.belledor.jalmevex.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorsActivity;
import com.belledor.jalmevex.activity.AuthorsDetailActivity;
import com.belledor.jalmevex.activity.CategoryActivity;
import com.belledor.jalmevex.activity.DetailActivity;
import com.belledor.jalmevex.activity.ExtrasActivity;
import com.belledor.jalmevex.activity.GalleryActivity;
import com.belledor.jalmevex.activity.InfoDialog;
import com.belledor.jalmevex.activity.NewspaperActivity;
import com.belledor.jalmevex.activity.NotificationActivity;
import com.belledor.jalmevex.activity.StaticPageActivity;
import com.belledor.jalmevex.ui.activities.TvNetLiveVideoActivity;
import com.belledor.jalmevex.activity.VideoActivity;
import com.belledor.jalmevex.activity.VideoGalleryActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.client.entity.page.GalleryDetailPage;
import com.belledor.jalmevex.client.service.NewsService;
import com.belledor.jalmevex.client.service.impl.NewsServiceImpl;
import com.belledor.jalmevex.ui.TouchImageView;
import com.belledor.jalmevex.ui.listener.IDismisListener;
import com.belledor.jalmevex.ui.listener.PageChangeListener;
import com.belledor.jalmevex.view.DialogFotoGalleryAdaptor;
import com.belledor.jalmevex.view.DialogGazeteMansetAdaptor;
import com.belledor.jalmevex.view.NewsAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class Navigator {

    /**
     * Extra key shared by almost every launcher, so the target activities read the category slug
     * from one name.
     */
    private static final String KEY_CATEGORY = "category";
    /**
     * Every Intent, dialog, font, string and transition is built from this activity, so each call
     * acts on the screen that owns this Navigator.
     */
    private final BaseActivity baseActivity;

    /**
     * Keeps the activity for the Navigator's whole lifetime; the Navigator holds no other instance
     * state.
     */
    public Navigator(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Opens a detail screen with content type 1, which the overload below sends as the
     * "contentType" extra.
     */
    public void viewNewsDetail(int id, String category, int mainCategoryId, String categoryName, String color) {
        viewNewsDetail(id, category, mainCategoryId, categoryName, color, 1);
    }

    /**
     * Prefers the color and name of the navigation-list entry whose link name equals the category,
     * and falls back to the caller's color and name when no entry matches or the page is not
     * loaded. The news id is sent as a String extra and contentType as an int, so DetailActivity
     * must read each with the matching getter.
     */
    public void viewNewsDetail(int id, String category, int mainCategoryId, String categoryName, String color, int contentType) {
        Intent intent = new Intent(this.baseActivity, DetailActivity.class);
        // Content type VIDEOGALLERY forces the "video-galeri" category before the lookup below, so a video
        // gallery item picks up that entry's color and name.
        if (contentType == NewsAdapter.VIDEOGALLERY)
            category = "video-galeri";
        boolean categoryFind = false;
        // navigationPage can be null, in which case the loop is skipped and the caller's values
        // are used.
        if (ExtrasCreater.navigationPage != null) {
            List<Category> navigationList = ExtrasCreater.navigationPage.getNavigationList();
            for (Category nCategory:navigationList){
                // Link names may be null, so they are tested before equals; the first match wins
                // because of the break.
                if(nCategory.getLinkName() != null&&nCategory.getLinkName().equals(category)){
                    intent.putExtra(KEY_CATEGORY, nCategory.getLinkName());
                    intent.putExtra("categoryColor", nCategory.getColor());
                    intent.putExtra("categoryName", nCategory.getName());
                    categoryFind =true;
                    break;
                }
            }
        }
        // Reached both when the list has no matching entry and when navigationPage is null.
        if(!categoryFind){
            intent.putExtra(KEY_CATEGORY, category);
            intent.putExtra("categoryColor", color);
            intent.putExtra("categoryName", categoryName);
        }
        intent.putExtra("newsId", Integer.toString(id));
        intent.putExtra("contentType", contentType);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens the newspaper screen. The category and color come from the current activity, and the
     * given headline is used as the title. Unlike viewNewsDetail, "newsId" is put as an int, and
     * "isNotification" is the String "true", not a boolean.
     */
    public void gazatemanset(int id, String headline) {
        Intent intent = new Intent(baseActivity, NewspaperActivity.class);
        intent.putExtra("newsId", id);
        intent.putExtra(KEY_CATEGORY, baseActivity.getCategory());
        intent.putExtra("categoryName", headline);
        intent.putExtra("categoryColor", baseActivity.getCategoryColor());
        intent.putExtra("isNotification", "true");
        baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Takes the text after the last "yslink:" marker, for example "yslink:gazeteler" gives
     * "gazeteler". Without the marker lastIndexOf is -1, so the cut starts at index 6.
     */
    public void viewExtras(String url) {
        String category = url.substring(url.lastIndexOf("yslink:") + 7);
        viewCategory(category);
    }

    /**
     * Dispatches a menu entry by its link name; any name not listed opens a plain CategoryActivity
     * with the entry's own name and color. Because this is a switch on a String, a null link name
     * throws NullPointerException.
     */
    public void openMenuCategory(Category category) {
        switch (category.getLinkName()) {
            // Finishes the current activity and then calls clearHistory on it.
            case "anasayfa":
                baseActivity.finish();
                baseActivity.clearHistory();
                break;
            case "bildirimler":
                notification(category);
                break;
            case "yardim":
                viewInfoDialog(null);
                break;
            case "iletisim":
                viewStaticPage(category.getLinkName(), "iletisim");
                break;
            // Tries the market: scheme first. If no activity can handle it,
            // ActivityNotFoundException is caught and the Play Store web page for the same package
            // is opened instead.
            case "puanver":
                String appPackageName = baseActivity.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case "hakkinda":
                viewStaticPage(category.getLinkName(), "hakkinda");
                break;
            case "yazarlar":
                viewAuthorCategory(category, null, null);
                break;
            case "video-galeri":
                viewVideoCategory(category);
                break;
            case "foto-galeri":
                viewGalleryCategory(category);
                break;
            case "gazeteler":
                viewNewsPaper(category);
                break;
            case "canliyayin":
                playTvNetLive();
                break;
            // These three link names share one screen, ExtrasActivity, which receives the entry's
            // own slug.
            case "havadurumu":
            case "piyasalar":
            case "namazvakti":
                viewExtrasCategory(category);
                break;
            default:
                viewCategory(category);
                break;
        }
    }

    /**
     * Shows headline pages in a full-screen, title-less dialog with a transparent background. The
     * pager, its dot row and the title view come from the n_gallery layout. The share button
     * shares shareUrl with an empty text, and is hidden when type is "newspaper"; a null type
     * throws on equals.
     */
    public void viewGazeteManset(final List<GazeteManset> gazeteMansetList,final String shareUrl, int position, final String type) {
        final Dialog galeryDialog = new Dialog(baseActivity, R.style.ThemeNoActionBar);
        Window window = galeryDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galeryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galeryDialog.setContentView(R.layout.n_gallery);
        galeryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final LinearLayout dotsLayout = (LinearLayout) galeryDialog.findViewById(R.id.dotLayoutImgGallery);
        TextView textView = (TextView) galeryDialog.findViewById(R.id.title);
        ViewPager galleryPager = (ViewPager) galeryDialog.findViewById(R.id.img_gallery);
        galleryPager.setBackgroundColor(Color.BLACK);

        textView.setTypeface(baseActivity.getFonts().getTf500());
        galleryPager.setAdapter(new DialogGazeteMansetAdaptor(baseActivity, gazeteMansetList,textView));
        // The listener is built with the headline dot drawables, but its overridden onPageSelected
        // redraws the dots with the author drawables and a dot argument of 20, the same call used
        // for the first page below.
        galleryPager.addOnPageChangeListener(new PageChangeListener(baseActivity, dotsLayout, gazeteMansetList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines) {
            @Override
            public void onPageSelected(int currentpage) {
                Navigator.this.baseActivity.updateDots(dotsLayout, currentpage, 20, gazeteMansetList.size(), R.drawable.dot_selected_author, R.drawable.dot_author);
            }

        });
        // Draws the dots for page 0 first. Because the listener is attached before setCurrentItem,
        // moving to a non-zero position fires onPageSelected and redraws the dots for that page.
        baseActivity.updateDots(dotsLayout, 0, 20, gazeteMansetList.size(), R.drawable.dot_selected_author, R.drawable.dot_author);
        galleryPager.setCurrentItem(position);

        Button share = (Button) galeryDialog.findViewById(R.id.share_button);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl("Galeriyi Paylaş", "", shareUrl);
            }
        });
        if (type.equals("newspaper"))
            share.setVisibility(View.INVISIBLE);
        Button closeButton = (Button) galeryDialog.findViewById(R.id.close_imageview);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                galeryDialog.dismiss();
            }
        });

        // The loading frame is hidden only after show(), since the content is already set from the
        // list passed in.
        galeryDialog.show();
        ((FrameLayout) galeryDialog.findViewById(R.id.main_loading))
                .setVisibility(View.INVISIBLE);
    }

    /**
     * Handles a link text that has had its "yslink:" marker removed. Any text containing
     * "yazarlar" becomes that category, and if it also contains ".html" the part after the last
     * "/" is kept as fileName; for example "yazarlar/x.html" gives fileName "x.html". Other text
     * keeps only what follows the first ":", and with no ":" indexOf is -1, so the whole text is
     * kept.
     */
    private void viewCategory(String yslink) {
        String category;
        String fileName = null;
        if (yslink.contains("yazarlar")) {
            category = "yazarlar";
            if (yslink.contains(".html")) {
                fileName = yslink.substring(yslink.lastIndexOf("/") + 1);
            }
        } else {
            category = yslink.substring(yslink.indexOf(":") + 1);
        }
        switch (category) {
            case "anasayfa":
                baseActivity.finish();
                baseActivity.clearHistory();
                break;
            case "bildirimler":
                // Uses the no-argument overload, which fills in a fixed name and color because a
                // link carries no Category object.
                notification();
                break;
            case "yardim":
                viewInfoDialog(null);
                break;
            case "iletisim":
                viewStaticPage(category, "iletisim");
                break;
            case "puanver":
                String appPackageName = baseActivity.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case "hakkinda":
                viewStaticPage(category, "hakkinda");
                break;
            // These three cases break without starting anything, so such links only end the
            // switch.
            case "yazarlar":
                break;
            case "video":
                break;
            case "galeri":
                break;
            case "gazeteler":
                // Passes an empty Category, so the link name, name and color extras carry whatever
                // a new Category holds.
                viewNewsPaper(new Category());
                break;
            case "canliyayin":
                playTvNetLive();
                break;
            case "havadurumu":
            case "piyasalar":
            case "namazvakti":
                // Removes any "yslink:" still present, then looks the slug up in the full category
                // list for its name and color.
                viewExtrasCategory(category.replace("yslink:",""));
                break;
            default:
                // Every other slug opens CategoryActivity. fileName is set only for "yazarlar"
                // links, which are caught by the case above, so here it stays null.
                startCategory(category, fileName);
                break;
        }
    }

    /**
     * Shows the info dialog and passes the callback through to InfoDialog.show. The dismiss
     * listener set here does nothing.
     */
    public void viewInfoDialog(final Handler.Callback callback) {
        InfoDialog infoDialog = new InfoDialog(baseActivity);
        infoDialog.show(callback);
        infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialogInterface) {

            }
        });

    }
    /**
     * Same as above, but a non-null IDismisListener is told when the dialog closes, always with
     * the value true.
     */
    public void viewInfoDialog(final IDismisListener iDismisListener, final Handler.Callback callback) {
        InfoDialog infoDialog = new InfoDialog(baseActivity);
        infoDialog.show(callback);
        infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialogInterface) {
                if(iDismisListener != null){
                    iDismisListener.onDismis(true);
                }
            }
        });

    }

    /**
     * Opens the photo gallery list for a menu entry, passing the entry's slug, name and color.
     */
    private void viewGalleryCategory(Category category) {
        Intent intent = new Intent(this.baseActivity, GalleryActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens the video gallery list for a menu entry with the same three extras.
     */
    private void viewVideoCategory(Category category) {
        Intent intent = new Intent(this.baseActivity, VideoGalleryActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens the author list for a menu entry. A null or blank subCategory becomes "bugunyazanlar";
     * authorId is sent even when null.
     */
    private void viewAuthorCategory(Category category, String subCategory, String authorId) {
        if(subCategory == null || subCategory.trim().isEmpty())
            subCategory = "bugunyazanlar";
        Intent intent = new Intent(this.baseActivity, AuthorsActivity.class);

        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        intent.putExtra("subCategory", subCategory);
        intent.putExtra("authorId", authorId);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }
    /**
     * Opens the author list using the given slug and the current activity's name and color. It
     * finishes the current activity after starting the new one, so back navigation skips the
     * screen this was called from.
     */
    public void viewAuthorCategory(String category, String subCategory, String authorId) {
        if(subCategory == null || subCategory.trim().isEmpty())
            subCategory = "bugunyazanlar";
        Intent intent = new Intent(this.baseActivity, AuthorsActivity.class);

        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra("categoryName", baseActivity.getCategoryName());
        intent.putExtra("categoryColor", baseActivity.getCategoryColor());
        intent.putExtra("subCategory", subCategory);
        intent.putExtra("authorId", authorId);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
        baseActivity.finish();
    }

    /**
     * Opens a column detail with a fixed "yazarlar" slug, the R.string.columns title and a fixed
     * hex color. The current activity's subCategory is kept only when it is blank, null or
     * "bugunyazanlar"; any other value is replaced by the author's own category. Ids are sent as
     * Strings built by concatenation.
     */
    public void viewAuthorDetail(Authors authors){
        String subCategory = baseActivity.getSubCategory();
        if(subCategory == null || subCategory.trim().isEmpty())
            subCategory = "bugunyazanlar";
        if(!"bugunyazanlar".equals(subCategory))
            subCategory = authors.category;
        Intent intent = new Intent(this.baseActivity, AuthorsDetailActivity.class);

        intent.putExtra(KEY_CATEGORY, "yazarlar");
        intent.putExtra("categoryName", baseActivity.getString(R.string.columns));
        intent.putExtra("categoryColor", "a99f91");
        intent.putExtra("subCategory", subCategory);
        intent.putExtra("columnId", ""+authors.getId());
        intent.putExtra("authorId", ""+authors.getAuthorId());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Same screen as above, but it has only a column id: the current activity's subCategory is
     * kept (blank or null becomes "bugunyazanlar") and no authorId extra is put.
     */
    public void viewAuthorDetail(String columnId){
        String subCategory = baseActivity.getSubCategory();
        if(subCategory == null || subCategory.trim().isEmpty())
            subCategory = "bugunyazanlar";
        Intent intent = new Intent(this.baseActivity, AuthorsDetailActivity.class);

        intent.putExtra(KEY_CATEGORY, "yazarlar");
        intent.putExtra("categoryName", baseActivity.getString(R.string.columns));
        intent.putExtra("categoryColor", "a99f91");
        intent.putExtra("subCategory", subCategory);
        intent.putExtra("columnId", columnId);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens a plain category list with the entry's slug, name and color; this is the fallback for
     * menu entries.
     */
    private void viewCategory(Category category) {
        Intent intent = new Intent(this.baseActivity, CategoryActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Sets the static CategoryActivity.IsFirstOpenFromMenu flag before starting, so the new
     * activity sees it as true when it is created. Only the slug and the possibly null fileName
     * are sent, with no name or color.
     */
    private void startCategory(String category, String fileName) {
        CategoryActivity.IsFirstOpenFromMenu = true;
        Intent intent = new Intent(this.baseActivity, CategoryActivity.class);
        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra("fileName", fileName);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Looks the slug up in the full category list, not the navigation list, to find its name and
     * color. ExtrasCreater.navigationPage must be set before this runs. With no break, every entry
     * whose link name matches starts the activity, and with no match nothing opens.
     */
    private void viewExtrasCategory(String category) {
        Intent intent;
        intent = new Intent(this.baseActivity, ExtrasActivity.class);
        List<Category> navigationList = ExtrasCreater.navigationPage.getAllCategoryList();
        for (Category nCategory:navigationList){
            if(nCategory.getLinkName() != null&&nCategory.getLinkName().equals(category)){
                intent.putExtra(KEY_CATEGORY, nCategory.getLinkName());
                intent.putExtra("categoryColor", nCategory.getColor());
                intent.putExtra("categoryName", nCategory.getName());
                this.baseActivity.startActivity(intent);
                baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
            }
        }

    }

    /**
     * Opens the newspaper list with the entry's slug, name and color.
     */
    private void viewNewsPaper(Category category) {
        Intent intent;
        intent = new Intent(this.baseActivity, NewspaperActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens ExtrasActivity straight from a menu entry's own fields, without the lookup the String
     * overload does.
     */
    private void viewExtrasCategory(Category category) {
        Intent intent;
        intent = new Intent(this.baseActivity, ExtrasActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Shows a black full-screen gallery dialog at once, records the id with the photo tracker,
     * then starts GalleryLoader. The loader fills this same dialog once the page arrives; if the
     * page is null, nothing more is done to the dialog.
     */
    public void viewGallery(int id) {
        final Dialog galeryDialog = new Dialog(baseActivity, R.style.ThemeNoActionBar);
        Window window = galeryDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        galeryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galeryDialog.setContentView(R.layout.n_gallery);
        galeryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        galeryDialog.show();

        baseActivity.aController.getPhoTracker().trackPhoto(""+id);
        new GalleryLoader(id, galeryDialog).execute();

    }

    /**
     * Builds and shows the gallery dialog, then fills it straight away from the list the caller
     * already has, starting at position.
     */
    public void viewPhotoGallery(final List<GalleryImage> photoGalleryList, final String shareText, final String shareUrl, int position, final String type) {
        final Dialog galeryDialog = new Dialog(baseActivity, R.style.ThemeNoActionBar);
        Window window = galeryDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        galeryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galeryDialog.setContentView(R.layout.n_gallery);
        galeryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        galeryDialog.show();
        viewPhotoGallery(galeryDialog, photoGalleryList, shareText, shareUrl, position, type);
    }

    /**
     * Fills an already shown gallery dialog; both the public overload and GalleryLoader end here.
     * With a null list no adapter, listener or dots are set, but the share and close buttons are
     * still wired and the loading frame is hidden.
     */
    private void viewPhotoGallery(final Dialog galeryDialog, final List<GalleryImage> photoGalleryList, final String shareText, final String shareUrl, int position, final String type) {
        final LinearLayout dotsLayout = (LinearLayout) galeryDialog.findViewById(R.id.dotLayoutImgGallery);
        final TextView textView = (TextView) galeryDialog.findViewById(R.id.title);
        ViewPager galleryPager = (ViewPager) galeryDialog.findViewById(R.id.img_gallery);
        galleryPager.setBackgroundColor(Color.BLACK);

        textView.setTypeface(baseActivity.getFonts().getRobotoMedium());
        if (photoGalleryList != null) {
            galleryPager.setAdapter(new DialogFotoGalleryAdaptor(baseActivity, photoGalleryList,textView));
            // Adds 16 pixels between pages.
            galleryPager.setPageMargin(16);
            galleryPager.addOnPageChangeListener(new PageChangeListener(baseActivity, dotsLayout, photoGalleryList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines) {
                @Override
                public void onPageSelected(int currentpage) {
                    // Changing page also updates the title to that image's title; the adapter is
                    // given the same TextView.
                    GalleryImage galleryImage = photoGalleryList.get(currentpage);
                    Navigator.this.baseActivity.updateDots(dotsLayout, currentpage, 20, photoGalleryList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines);
                    textView.setText(galleryImage.getTitle());
                }
            });
            baseActivity.updateDots(dotsLayout, 0, 20, photoGalleryList.size(), R.drawable.dot_headlines, R.drawable.dot_selected_headlines);
        }
        galleryPager.setCurrentItem(position);

        Button share = (Button) galeryDialog.findViewById(R.id.share_button);
        share.setTypeface(baseActivity.getFonts().getRobotoBold());
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl("Galeriyi Paylaş", shareText, shareUrl);
            }
        });
        // A null type throws on equals here. GalleryLoader always passes "gallery", so its share
        // button stays visible.
        if (type.equals("newspaper"))
            share.setVisibility(View.INVISIBLE);
        Button buttonClose = (Button) galeryDialog.findViewById(R.id.close_imageview);
        buttonClose.setTypeface(baseActivity.getFonts().getRobotoBold());
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galeryDialog.dismiss();
            }
        });
        ((FrameLayout) galeryDialog.findViewById(R.id.main_loading))
                .setVisibility(View.INVISIBLE);
    }

    /**
     * Starts the video player with its URL, id, title and share link. Unlike the category
     * launchers, no transition override follows.
     */
    public void playVideo(String videoUrl, String sharUrl, String title, String videoId) {
        Intent intent = new Intent(this.baseActivity, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoId", videoId);
        intent.putExtra("title", title);
        intent.putExtra("shareUrl", sharUrl);
        this.baseActivity.startActivity(intent);

    }

    /**
     * Starts the live video screen with no extras.
     */
    public void playTvNetLive() {
        Intent intent = new Intent(this.baseActivity, TvNetLiveVideoActivity.class);
        this.baseActivity.startActivity(intent);
    }

    /**
     * Fetches one gallery page off the main thread and then hands it to the private
     * viewPhotoGallery for the dialog it was given. The page is kept in a field because
     * doInBackground returns null.
     */
    private class GalleryLoader extends AsyncTask<String, Void, Object> {
        GalleryDetailPage galleryDetailPage;
        int id;
        Dialog galeryDialog;

        GalleryLoader(int id, Dialog galeryDialog) {
            this.id = id;
            this.galeryDialog = galeryDialog;
        }

        @Override
        protected Void doInBackground(String... params) {
            NewsService newsService = new NewsServiceImpl(baseActivity);
            galleryDetailPage = newsService.getGalleryDetailPage(id);

            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            if (galleryDetailPage != null)
                viewPhotoGallery(galeryDialog, galleryDetailPage.getGalleryImageList(), galleryDetailPage.getShareTitle(), galleryDetailPage.getShareUrl(), 0, "gallery");

        }
    }

    /**
     * Takes the text after the first "=", cuts it at the first "&", URL-decodes it as UTF-8 and
     * drops its first and last characters. For example "...?v='42'&t=1" gives "'42'" and then
     * "42". Only the encoding exception is caught: a URL without "=" or without a later "&" throws
     * an index exception to the caller.
     */
    public void openFacebookLinkInBrowser(String url) {
        try {
            Log.d("Navigator", "openFacebookLinkInBrowser : " + url);
            String videoId = url.split("=")[1];
            videoId = URLDecoder.decode(videoId.substring(0, videoId.indexOf('&')), "UTF-8");
            videoId = videoId.substring(1, videoId.length() - 1);
            String openUrl = getFacebookPageURL(videoId);
            Log.d("Navigator", "openInBrowser : " + openUrl);
            Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            baseActivity.startActivity(fbIntent);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, such as no activity for the URI, is caught and printed, so the caller sees no
     * error.
     */
    public void openInBrowser(String openUrl){
        Log.d("Navigator", "openInBrowser : " + openUrl);
        try {
            Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            baseActivity.startActivity(fbIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Puts the video id into the %s slot of an app-scheme URL when the Facebook app is installed,
     * and into an http URL otherwise.
     */
    private String getFacebookPageURL(String videoId) {
        String FACEBOOK_URL_APP = "fb://page/ExampleNews/videos/%s/";
        String FACEBOOK_URL = "http://www.facebook.com/ExampleNews/videos/%s/";
        String myUrl = "";
        if(isFacebookInstalled()){
            myUrl = String.format(FACEBOOK_URL_APP, videoId);
        }else {
            myUrl = String.format(FACEBOOK_URL, videoId);
        }

        return myUrl;
    }
    /**
     * PackageManager throws NameNotFoundException when the named package is not installed, and
     * that is turned into false.
     */
    private boolean isFacebookInstalled() {
        PackageManager manager = baseActivity.getPackageManager();
        try {
            manager.getApplicationInfo("com.facebook.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Opens notifications with the menu entry's slug, name and color.
     */
    private void notification(Category category) {
        Intent intent = new Intent(this.baseActivity, NotificationActivity.class);
        intent.putExtra(KEY_CATEGORY, category.getLinkName());
        intent.putExtra("categoryName", category.getName());
        intent.putExtra("categoryColor", category.getColor());
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Public entry used for link-driven notifications. It fills in a fixed slug, the
     * R.string.notifications title and a fixed hex color.
     */
    public void notification() {
        Intent intent = new Intent(this.baseActivity, NotificationActivity.class);
        intent.putExtra(KEY_CATEGORY, "bildirimler");
        intent.putExtra("categoryName", baseActivity.getString(R.string.notifications));
        intent.putExtra("categoryColor", "ffe710");
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Opens a static page, passing category and fileName for it. Both menu paths pass the same
     * word for each value.
     */
    private void viewStaticPage(String category, String fileName) {
        Intent intent = new Intent(this.baseActivity, StaticPageActivity.class);
        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra("fileName", fileName);
        this.baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.animation_out_to_left, R.anim.animation_out_to_right);
    }

    /**
     * Shows one image full-screen in a zoomable view, up to 4x zoom. ImageLoader shows the
     * bg_news_image drawable and the progress bar while the image loads. The title view is set up
     * only when text is non-null, and only then does tapping the image toggle the title.
     */
    public void viewImage(String url, String text) {
        final Dialog imageDialog = new Dialog(baseActivity, R.style.ThemeNoActionBar);
        Window window = imageDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.setContentView(R.layout.dialog_imageview);
        imageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final ProgressBar main_loading = (ProgressBar) imageDialog.findViewById(R.id.main_loading);
        final TouchImageView imageView = (TouchImageView) imageDialog.findViewById(R.id.image_from_url);
        imageView.setMaxZoom(4f);
        imageView.setBackgroundColor(Color.rgb(0, 0, 0));

        ImageLoader imageLoader = new ImageLoader(baseActivity, baseActivity.getApplicationContext());
        imageLoader.displayImage(url, imageView, R.drawable.bg_news_image, main_loading);

        Button closeButton = (Button) imageDialog.findViewById(R.id.close_imageview);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        if (text != null) {
            TextView textView = (TextView) imageDialog.findViewById(R.id.title);
            textView.setTypeface(baseActivity.getFonts().getRobotoMedium());
            textView.setVisibility(View.VISIBLE);
            setImageText(text, textView, imageView);
        }
        imageDialog.show();

    }

    /**
     * Sets the title and makes each tap on the image flip its visibility. INVISIBLE and GONE both
     * count as hidden and fade it in; VISIBLE fades it out to GONE, so later taps keep
     * alternating.
     */
    private void setImageText(String text, final TextView textView, ImageView imageView) {
        textView.setText(text);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim;
                switch (textView.getVisibility()) {
                    case View.INVISIBLE:
                    case View.GONE:
                        anim = AnimationUtils.loadAnimation(baseActivity, R.anim.gallery_title_show);
                        textView.setAnimation(anim);
                        textView.animate();
                        textView.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        anim = AnimationUtils.loadAnimation(baseActivity, R.anim.gallery_title_hide);
                        textView.setAnimation(anim);
                        textView.animate();
                        textView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }


    /**
     * The subject argument goes into the message body, not EXTRA_SUBJECT, which is always empty.
     * For example subject "A" and url "u" give "A", two newlines, a space and "u". The title
     * argument becomes the chooser's heading.
     */
    public void shareUrl(String title, String subject, String shareUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + "\n" + " " + shareUrl);
        baseActivity.startActivity(Intent.createChooser(intent, title));
    }
}
