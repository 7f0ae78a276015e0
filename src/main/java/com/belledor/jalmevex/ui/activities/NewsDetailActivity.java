/*
 * Shows a swipeable pager of news cards that starts at one news id and loads more cards in pages
 * as the reader swipes, recolouring the top bar to match each card. start() or an app link
 * supplies the id, onCreate reads it, and serviceRequest asks the view model for a page.
 * setNewsData receives that page, appends it to the pager and, on an error, retries the same page
 * up to three times. The first page also builds the bottom bar: share, bookmark, reactions,
 * comments and back. Each page change re-registers the count, reaction and bookmark listeners for
 * the selected card's entity key, and onDestroy removes those registrations.
 */
package com.belledor.jalmevex.ui.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.newsdetail.adapter.DetailViewFragmentStatePagerAdapter;
import com.belledor.piriidcore.data.BookMarkProvider;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.utils.Util;
import com.belledor.piriidui.views.DotsView;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.event.NewsRequestEvent;
import com.belledor.jalmevex.data.model.headline.HeadlineType;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.ActivityNewsDetailNavigationBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.IOAnaliticsHelper;
import com.belledor.jalmevex.helper.NotificationCountHelper;
import com.belledor.jalmevex.helper.ParticleAnimationHelper;
import com.belledor.jalmevex.helper.ReactionLikeHelper;
import com.belledor.jalmevex.helper.UtilHelper;
import com.belledor.jalmevex.helper.behaviors.MyBottomSheetBehavior;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.jalmevex.ui.listener.OnScrollChangeListenerForDotView;
import com.belledor.jalmevex.ui.span.TypefaceSpan;
import com.belledor.jalmevex.viewmodel.NewsDetailViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * toolbar and toolbarColor are not declared here and come from BaseActivity; toolbarColor must be
 * set before initToolbar runs, because initToolbar paints with it.
 */
public class NewsDetailActivity extends BaseActivity{
    /**
     * Intent extra keys used by start(), onCreate and onRelatedNewsClicked; the NEWS_ID value may
     * arrive as an int or as a string.
     */
    public static final String NEWS_ID
            = "newsId";
    public static final String NEWS_TITLE
            = "title";
    public static final String NEWS_CATEGORY_COLOR
            = "categoryColor";
    /**
     * Category id and headline type are only put into the intent for TYPE_C headlines, and are
     * read back as nullable Integers.
     */
    public static final String NEWS_CATEGORY_ID
            = "category_id";
    public static final String NEWS_HEADLINE_TYPE
            = "headline_type";

    private ActivityNewsDetailNavigationBinding binding;
    private MediaSource mediaSource;
    private PlayerView playerView;

    /**
     * Request code that onActivityResult matches to resume the inline player after full-screen
     * playback.
     */
    private final int FULLSCREEN_INTENT_ID = 541;
    /**
     * onPageSelected requests the next page once the selected index reaches page * PAGE_SIZE; with
     * page 1 loaded, selecting index 5 or higher asks for page 2.
     */
    private final int PAGE_SIZE = 5;

    /**
     * Counts retries after an error; while it is non-zero, serviceRequest keeps the same page
     * number instead of advancing.
     */
    private int requestAgainCount = 0;
    /**
     * Starts at -1 so that the first serviceRequest increments it to page 0, which setNewsData
     * treats as the first batch.
     */
    private int page = -1;
    /**
     * Anchor id sent with every page request, whatever card is currently shown.
     */
    private int newsId;
    /**
     * Stay null unless the launching intent carried them; they are passed unchanged into each
     * NewsRequestEvent.
     */
    private Integer categoryId = null;
    private Integer headlineType = null;

    /**
     * Each registration is replaced whenever another card is selected, so only the current card's
     * data updates the bottom bar.
     */
    private ListenerRegistration reactionCountlistenerRegistration = null;
    private ListenerRegistration reactionSelectedListenerRegistration = null;

    /**
     * Allows one request at a time: serviceRequest sets it, and setNewsData clears it only on
     * non-empty data or an error.
     */
    private boolean isNetworkCallRunning = false;
    /**
     * Its views are assigned in initToolbar.
     */
    private OnScrollChangeListenerForDotView scrollChangeListenerForDotView = new OnScrollChangeListenerForDotView();

    /**
     * Normalises the colour to a leading '#', for example "CC0000" becomes "#CC0000"; when
     * headlineType is TYPE_C, newsCategory must be non-null because getCategoryId is called on it.
     */
    public static void start(Context mContext, String toolbarColor, String title, int newsId, HeadlineType headlineType, NewsCategory newsCategory) {
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        if (toolbarColor != null && !toolbarColor.contains("#")) {
            toolbarColor = "#" + toolbarColor;
        }
        intent.putExtra(NEWS_CATEGORY_COLOR, toolbarColor);
        intent.putExtra(NEWS_TITLE, title);
        intent.putExtra(NEWS_ID, newsId);

        if (headlineType != null && headlineType.getValue() == HeadlineType.TYPE_C.getValue()) {
            intent.putExtra(NEWS_HEADLINE_TYPE, headlineType.getValue());
            intent.putExtra(NEWS_CATEGORY_ID, newsCategory.getCategoryId());
        }

        mContext.startActivity(intent);
    }

    /**
     * binding is created first because prepareReactionSet, initToolbar and the pager setup all
     * reach views through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail_navigation);
        prepareReactionSet();
        toolbarColor = Color.parseColor("#FF000000");
        if (getIntent().getExtras() != null) {
            // Falls back to opaque black when no colour extra is present, and adds a missing '#'
            // before parsing.
            String receiveColor = getIntent().getExtras().getString(NEWS_CATEGORY_COLOR, "#FF000000");
            if (!receiveColor.contains("#")) {
                receiveColor = "#" + receiveColor;
            }
            toolbarColor = Color.parseColor(receiveColor);
        }
        initToolbar(R.id.news_detail_toolbar);
        TypefaceSpan.context = getApplicationContext();

        // Without extras the id stays 0; with extras a missing id becomes -1, which blocks the
        // initial request at the end of onCreate.
        newsId = 0;
        if (getIntent().getExtras() != null) {
            // getInt returns the -1 default when the value was stored as a string, so the string
            // form is parsed as a second attempt.
            newsId = getIntent().getExtras().getInt(NEWS_ID, -1);
            // Bundle.get returns null for an absent key, so these stay null for launches that are
            // not TYPE_C.
            categoryId = (Integer) getIntent().getExtras().get(NEWS_CATEGORY_ID);
            headlineType = (Integer) getIntent().getExtras().get(NEWS_HEADLINE_TYPE);

            if (newsId == -1) {
                newsId = Integer.parseInt(getIntent().getExtras().getString(NEWS_ID, "-1"));
            }
            binding.newsDetailToolbarTitle.setText(getIntent().getExtras().getString(NEWS_TITLE, "Detay"));
        }

        // App links carry the news id as the last "-" separated part of the path
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        if (appLinkAction != null && !appLinkAction.isEmpty() &&
                appLinkData != null && !appLinkData.getPath().isEmpty()) {
            // For the path "/news/some-title-12345" this yields "12345"; a path with no '-' gives
            // lastIndexOf -1, so the whole path such as "/123" is taken, which fails to parse and
            // leaves the id unchanged.
            String newsIdString = appLinkData.getPath().substring(appLinkData.getPath().lastIndexOf("-") + 1);
            if (!newsIdString.isEmpty()) {
                try {
                    // A non-numeric tail is swallowed by the catch, keeping the id read from the
                    // extras.
                    newsId = Integer.parseInt(newsIdString);
                } catch (NumberFormatException e) {

                }
            }
        }

        binding.detail.setPageMargin(ScreenMeasure.dpToPx(8));
        binding.detail.setAdUnitId("/8003105/yenisafakandroid-app-320x50");
        binding.detail.setCommentsEnabled(true);

        binding.detail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // At page 0 the threshold is 0, so the first selection after the first batch already
            // requests page 1.
            @Override
            public void onPageSelected(int i) {
                if (i >= page * PAGE_SIZE) {
                    serviceRequest(newsId);
                }
                // Recolours the bar and re-registers listeners for the newly selected card, then
                // drops any upward drag of the pager back to rest.
                updateAppBarColorBasedOnPagerPosition(i);
                pagerTransationToZero(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // With -1 no request is made, and the placeholder stays visible.
        if (newsId != -1)
            serviceRequest(newsId);

    }

    /**
     * Tapping a bottom item jumps the pager to that index; tapping the item already shown, while
     * the sheet is over-scrolled, animates the pager back to rest instead.
     */
    private void initBottomRecycler() {
        binding.bottomSnackView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.bottomSnackView.setAdapter(new BaseRecyclerViewAdapter(R.layout.news_detail_bottom_recycler_item, null));
        ((BaseRecyclerViewAdapter) binding.bottomSnackView.getAdapter()).setOnClickListener((data, position) -> {
            // The over-scroll value lives in the pager's CoordinatorLayout behavior, which this
            // cast expects to be MyBottomSheetBehavior.
            final float overScrollY = ((MyBottomSheetBehavior) ((CoordinatorLayout.LayoutParams) binding.detail.getLayoutParams()).getBehavior()).getmOverScrollY();
            if (binding.detail.getCurrentPosition() != position) {
                binding.detail.setCurrentItem(position);
            } else if (binding.detail.getCurrentPosition() == position && overScrollY != 0) {
                pagerTransationToZero(position);

            }
        });
    }

    /**
     * Acts only when the pager is shifted above its rest position (negative translationY); the
     * position argument does not affect the animation.
     */
    private void pagerTransationToZero(int position) {
        if (binding.detail.getTranslationY() < 0) {
            binding.detail.animate().translationY(0f).setDuration(100)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ((MyBottomSheetBehavior) ((CoordinatorLayout.LayoutParams) binding.detail.getLayoutParams()).getBehavior()).setmOverScrollY(0);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .setInterpolator(new AccelerateInterpolator());
        }
    }

    /**
     * The selected state on the text and image drives their appearance, and the label switches
     * between the two bookmark strings.
     */
    private void setBookmark(boolean isAdded) {
        binding.bottomAppbarLayout.bottomSaveText.setSelected(isAdded);
        binding.bottomAppbarLayout.bottomSaveText.setText(getString(isAdded ? R.string.bookmark_text_selected : R.string.bookmark_text_normal));
        binding.bottomAppbarLayout.bottomSaveImage.setSelected(isAdded);
    }

    /**
     * Hides the default title and home controls because the title is shown in
     * newsDetailToolbarTitle, then applies toolbarColor to the toolbar, dots and status bar.
     */
    @Override
    protected void initToolbar(int toolbarId) {
        this.toolbar = (Toolbar) findViewById(toolbarId);
        if (this.toolbar != null) {
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            this.toolbar.setBackgroundColor(toolbarColor);
        }
        binding.recDotLayout.textColor(toolbarColor);
        scrollChangeListenerForDotView.setViews(findViewById(R.id.dot_view_container), findViewById(R.id.news_detail_toolbar_left_arrow), findViewById(R.id.news_detail_toolbar_right_arrow));
        // On this first call the current and target colours are equal, so the animation holds one
        // colour.
        setToolbarAndStatusBar(toolbarColor);
    }

    private void vibrateBtn(View view) {
        view.setHapticFeedbackEnabled(true);
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * On API 21 and above it animates ARGB from the stored colour to the new one over 250 ms;
     * older devices get the colour at once.
     */
    private void setToolbarAndStatusBar(final Integer toolbarColor) {
        final Integer currentColor = this.toolbarColor != null ? this.toolbarColor : Color.parseColor("#FF000000");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator colorAnimation = ValueAnimator.ofArgb(currentColor, toolbarColor);
            colorAnimation.setDuration(250);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    updateTopColor((Integer) animator.getAnimatedValue());
                }

            });
            colorAnimation.start();
        } else {
            updateTopColor(toolbarColor);
        }
        // The field is updated right after the animation starts, so a second call during the
        // animation begins from this target, not from the colour currently drawn.
        this.toolbarColor = toolbarColor;
    }

    /**
     * Runs once per animation frame, keeping the dots, toolbar and status bar the same colour.
     */
    private void updateTopColor(int color) {
        updateRecDotLayoutColor(color);
        if (toolbar != null)
            toolbar.setBackgroundColor(color);
        updateStatusBarColor(color);

    }

    private void updateRecDotLayoutColor(int color) {
        if (binding.recDotLayout != null) {
            binding.recDotLayout.textColor(color);
            // Re-marks the current pager item after the colour change.
            binding.recDotLayout.updatePosition(binding.detail.getCurrentItem());
        }
    }

    /**
     * Returns at once while a request is in flight; the page advances only for a fresh request, so
     * a retry after an error at page 1 asks for page 1 again.
     */
    private void serviceRequest(int newsId) {
        if (isNetworkCallRunning)
            return;
        if (requestAgainCount == 0)
            page++;

        isNetworkCallRunning = true;

        NewsRequestEvent newsRequestEvent = new NewsRequestEvent(newsId, page, categoryId, headlineType);
        // The view model is scoped to this activity. The hasObservers check keeps a LiveData
        // instance that getNewsList returns again from getting a second observer, which would
        // deliver each result twice.
        LiveData<Resource<List<NewsCard>>> resourceLiveData = ViewModelProviders.of(this).get(NewsDetailViewModel.class).getNewsList(newsRequestEvent);
        if (!resourceLiveData.hasObservers())
            resourceLiveData.observe(this, resource -> setNewsData(resource));
    }

    /**
     * A null resource is ignored, as is null data or an empty list unless the request failed.
     * isNetworkCallRunning is cleared once a non-empty list or an error arrives.
     */
    public void setNewsData(Resource<List<NewsCard>> resource) {
        if (binding.detail == null)
            return;
        if (resource == null)
            return;
        // Results that are neither an error nor a non-empty list return here with
        // isNetworkCallRunning still true, so page swipes send no new request until data or an
        // error arrives.
        if (resource.status != Status.ERROR && !(resource.data != null && !resource.data.isEmpty()))
            return;

        isNetworkCallRunning = false;

        if (resource.status == Status.SUCCESS) {
            requestAgainCount = 0;

            binding.detail.addNewsDataList(resource.data);
            binding.detail.setVisibility(View.VISIBLE);
            binding.placeholder.setVisibility(View.GONE);

            // Only the first batch sets the colour from its first card, sizes the dot indicator,
            // attaches the detail listener, stops the shimmer, builds the bottom bar and runs the
            // per-card update for index 0.
            if (page == 0) {
                NewsCard newsCardData = resource.data.get(0);
                setToolbarAndStatusBar(Color.parseColor(newsCardData.toolbarColor()));
                binding.newsDetailToolbarCard.setVisibility(View.VISIBLE);
                binding.newsDetailToolbarTitle.setText(newsCardData.getMainCategory().getName());
                binding.recDotLayout
                        .count(100)
                        .unselectedDot(R.drawable.anamanset_circle_unselected)
                        .selectedDot(R.drawable.anamanset_circle_selected)
                        .apply();

                binding.detail.setOnDetailViewEventListener(detailViewEventListener);
                binding.placeholder.stopShimmer();
                initBottomAppbar();
                updateAppBarColorBasedOnPagerPosition(0);
            }
        } else if (requestAgainCount < 3) {
            requestAgainCount++;
            serviceRequest(newsId);
        } else {
            requestAgainCount = 0;
        }
    }

    /**
     * Runs once, after the first batch. Each click handler reads the current card when it fires,
     * so the handlers follow the pager without being re-bound.
     */
    private void initBottomAppbar() {
        binding.bottomAppbarLayout.bottomAppbar.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.fab.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.getRoot().findViewById(R.id.fab_word).setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomLikeContainer.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomShareContainer.setOnClickListener(v -> {
            UtilHelper.shareOperationOnSystem(this, getPagerCurrentData().getTitle(), getPagerCurrentData().getShareUrl());
            vibrateBtn(binding.bottomAppbarLayout.bottomShareContainer);
        });

        binding.bottomAppbarLayout.saveContainer.setOnClickListener(v -> {
            updateBookMark();
            vibrateBtn(binding.bottomAppbarLayout.saveContainer);
        });
        binding.bottomAppbarLayout.detailReactionView.setAnimationHeight(Util.dpToPx(16));
        binding.bottomAppbarLayout.detailReactionView.setTouchView(binding.bottomAppbarLayout.reactionViewHitbox);
        binding.bottomAppbarLayout.detailReactionView.setSelectionListener(new ReactionView.SelectionListener() {
            @Override
            public void selectedEmotion(Emotion emotion, List<String> list) {
                postReaction(getPagerCurrentData().getEntityKey(), emotion.getId(), true);
            }

            @Override
            public void removedEmotion(Emotion emotion, List<String> list) {
                postReaction(getPagerCurrentData().getEntityKey(), emotion.getId(), false);
            }
        });
        // A tap closes the reaction picker if it is open; otherwise it plays the particle burst
        // and toggles a reaction for the current card through ReactionLikeHelper.
        binding.bottomAppbarLayout.fab.setOnClickListener(v -> {
            if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(Boolean.FALSE);
            } else {
                ParticleAnimationHelper.particleAnimation(binding.bottomAppbarLayout.bottomDotsView);
                ReactionLikeHelper.toggleReaction(getPagerCurrentData().getEntityKey(), binding.bottomAppbarLayout.detailReactionView);
            }
        });
        // A long press opens the picker and returns true, so no click follows; the touch listener
        // lets the same press slide onto an emotion.
        binding.bottomAppbarLayout.fab.setOnLongClickListener(v -> {
            if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(Boolean.FALSE);
            } else {
                prepareReactionView();
                // Forward the ongoing touch gesture to the reaction view until it ends
                binding.bottomAppbarLayout.fab.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() != MotionEvent.ACTION_MOVE &&
                            (motionEvent.getAction() == MotionEvent.ACTION_UP
                                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
                        // The forwarding listener removes itself on ACTION_UP or ACTION_CANCEL, so
                        // later touches reach the button normally.
                        view.setOnTouchListener(null);
                    }
                    return binding.bottomAppbarLayout.detailReactionView.onTouchEvent(motionEvent);
                });
            }
            return true;
        });
        // This replaces the top toolbar set in initToolbar as the support action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.bottom_appbar));

        binding.bottomAppbarLayout.bottomBackContainer.setOnClickListener(v -> {
            vibrateBtn(binding.bottomAppbarLayout.bottomBackContainer);
            onBackPressed();
        });

        binding.bottomAppbarLayout.bottomCommentContainer.setOnClickListener(v -> openCommentActivity());
    }

    /**
     * Registers all three per-card listeners under the same entity key, each replacing the
     * previous card's registration.
     */
    private void prepareReactionAndBookMark(String entityKey) {
        updateBottomNavigationNotificationCounts(entityKey);

        getReactionMySelection(entityKey);

        initBookmarkRegistiration(entityKey);
    }

    private void prepareReactionView() {
        binding.bottomAppbarLayout.detailReactionView.show();
    }

    /**
     * Loads the reaction set once in onCreate and orders the emotions by ascending getSort; null
     * data and failures leave the picker without emotions.
     */
    private void prepareReactionSet() {
        CommentProvider.getInstance(getApplicationContext()).getReactionSet(null, new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup data) {
                if (data == null)
                    return;

                List<Emotion> emotions = new ArrayList<>();
                for (Reaction reaction : data.getReactionSet()) {
                    emotions.add(new Emotion(getApplicationContext(), reaction));
                }
                Collections.sort(emotions, (emotion, emotion1) -> {
                    return emotion.getSort() - emotion1.getSort();
                });
                binding.bottomAppbarLayout.detailReactionView.setEmotions(emotions);
            }

            @Override
            public void onFailure(Exception ex) {

            }
        }, true);
    }

    /**
     * The bookmark display flips before the provider call returns. A removal uses the stored
     * bookmark id, while an add leaves bookmark null until the bookmark listener reports the new
     * one.
     */
    private void updateBookMark() {
        NewsCard newsCardModel = getPagerCurrentData();
        if (newsCardModel == null)
            return;
        // When offline it shows a toast and changes neither the display nor the stored bookmark.
        if (!UtilHelper.isConnected(this)) {
            UtilHelper.showToast(this, getString(R.string.connection_failed), 0);
            return;
        }
        setBookmark(bookmark == null);
        if (bookmark != null) {
            BookMarkProvider.getInstance(getApplicationContext()).postRemoveBookMark(bookmark.getId());
            bookmark = null;
        } else {
            BookMarkProvider.getInstance(getApplicationContext()).postAddBookMark(newsCardModel.getEntityKey(), newsCardModel.getBookmarkModel());
        }
    }

    /**
     * Sends a screen event, a URL hit and an IO event for each card that becomes current.
     */
    private void sendAnalitics(NewsCard newsCardData) {
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, this.getClass(), newsCardData.getId(), newsCardData.getTitle());
        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(newsCardData.getFirstUrl());
        IOAnaliticsHelper.sendEvent(newsCardData);
    }

    private NewsCard getPagerCurrentData() {
        // Casts the pager's adapter and returns the data at the current index; the other methods
        // use this to learn which card is on screen.
        return (NewsCard) ((DetailViewFragmentStatePagerAdapter) binding.detail.getAdapter()).getItemData(binding.detail.getCurrentItem());
    }

    /**
     * Uses the pager's current item, not the index passed in, to set colour, title, analytics and
     * listeners.
     */
    private void updateAppBarColorBasedOnPagerPosition(int i) {
        NewsCard newsCardData = getPagerCurrentData();
        setToolbarAndStatusBar(Color.parseColor(newsCardData.toolbarColor()));
        binding.newsDetailToolbarTitle.setText(newsCardData.getMainCategory().getName());
        sendAnalitics(newsCardData);
        prepareReactionAndBookMark(newsCardData.getEntityKey());
    }

    /**
     * Receives events from the detail views; the video, fullscreen-animation and scroll callbacks
     * are left empty.
     */
    private OnDetailViewEventListener detailViewEventListener = new OnDetailViewEventListener() {
        @Override
        public void onVideoBtnClicked(int position) {

        }

        @Override
        public void onMediaClicked(String filePath) {
            showGallery(filePath);
        }

        // Converts each IImage to an Image tagged with the current card's entity and type id 0. A
        // list of one entry opens the single-image screen, not the gallery.
        @Override
        public void onGalleryClicked(List<? extends IImage> galleryCardList, int position) {
            ArrayList<INewGalleryMediaModel> galleryMediaModels = new ArrayList<>();
            for (IImage iGalleryImage : galleryCardList) {
                Image image = new Image();
                image.setFilePath(iGalleryImage.getFilePath());
                image.setTitle(iGalleryImage.getTitle());
                image.setEntity(getPagerCurrentData().getPiriIdEntity());
                image.setTypeId(0);
                galleryMediaModels.add(image);
            }
            showGalleryActivity(galleryMediaModels);
        }

        @Override
        public void onRelatedNewsClicked(int newsId) {
            Intent relatedNewsIntent = new Intent(NewsDetailActivity.this, NewsDetailActivity.class);
            relatedNewsIntent.putExtra(NEWS_ID, newsId);
            // For an opaque colour such as 0xFFCC0000, toHexString gives "ffcc0000", and dropping
            // the alpha digits sends "#cc0000". Category id and headline type are not forwarded,
            // so the new screen makes plain requests.
            relatedNewsIntent.putExtra(NEWS_CATEGORY_COLOR, "#" + Integer.toHexString(toolbarColor).substring(2));
            if (getIntent().getExtras() != null) {
                String receiveTitle = getIntent().getExtras().getString(NEWS_TITLE);
                relatedNewsIntent.putExtra(NEWS_TITLE, receiveTitle != null ? receiveTitle : "");
            }
            startActivity(relatedNewsIntent);
        }

        @Override
        public void onReactionClicked(View view) {
            ParticleAnimationHelper.particleAnimation((DotsView) view);
        }

        @Override
        public void onFullscreenClick(View animationObject, View targetParentView, int targetPosition, Object data) {

        }

        // The player and source are kept so that onActivityResult can prepare them again. Inline
        // playback pauses, and the player view is the shared element named "player".
        @Override
        public void onFullScreenClicked(PlayerView playerView, MediaSource mediaSource, String shareUrl, long initPosition) {
            NewsDetailActivity.this.mediaSource = mediaSource;
            NewsDetailActivity.this.playerView = playerView;
            Intent intent = MediaPlayerActivity.createIntent(NewsDetailActivity.this, shareUrl, initPosition, "w,9:16");
            playerView.getPlayer().setPlayWhenReady(false);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(NewsDetailActivity.this,
                    playerView, "player");
            startActivityForResult(intent, FULLSCREEN_INTENT_ID, options.toBundle());
        }

        @Override
        public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        }

        @Override
        public void onScrollChange(View scrollView, int scrollX, int scrollY) {

        }
    };

    /**
     * Wraps one tapped file path in an Image with the card's entity and share URL, so
     * showGalleryActivity takes its single-image branch.
     */
    private void showGallery(String filePath) {
        NewsCard newsCardData = getPagerCurrentData();
        Image galleryImage = new Image();
        galleryImage.setFilePath(filePath);
        galleryImage.setEntity(newsCardData.getPiriIdEntity());
        galleryImage.setShareUrl(newsCardData.getShareUrl());
        List<Image> mainList = new ArrayList<>();
        mainList.add(galleryImage);
        showGalleryActivity(mainList);
    }


    /**
     * More than one item opens the gallery fragment at position 0; otherwise the first item's
     * image URL opens full screen, and an empty list throws at get(0).
     */
    private void showGalleryActivity(List<? extends INewGalleryMediaModel> mainList) {
        if (mainList.size() > 1) {
            Bundle galleryBundle = new Bundle();
            galleryBundle.putSerializable("gallery_imagelist", (Serializable) mainList);
            galleryBundle.putInt("gallery_position", 0);
            galleryBundle.putString("gallery_title", getResources().getString(R.string.gallery_big));
            galleryBundle.putBoolean("gallery_bottombar", false);
            SingleFragmentActivity.start(NewsDetailActivity.this, NewPhotoGallery.class.getName(), galleryBundle);
        } else {
            ImageFullscreenActivity.start(NewsDetailActivity.this, mainList.get(0).getImageUrl());
        }
    }

    /**
     * After animationDelay ms it springs the view's translationY to value dp (stiffness 500,
     * medium bouncy); the Handler posts on the calling thread's looper.
     */
    @Override
    protected void toolbarAnimateMenu(View view, int value, int animationDelay) {
        new Handler().postDelayed(() -> new SpringAnimation(
                view,
                DynamicAnimation.TRANSLATION_Y,
                ScreenMeasure.dpToPx(value)
        ).setSpring(new SpringForce(ScreenMeasure.dpToPx(value))
                .setStiffness(500.0F)
                .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY))
                .start(), animationDelay);
    }

    /**
     * Hides both badges until counts arrive for the new entity key, so counts from the previous
     * card are never shown.
     */
    private void updateBottomNavigationNotificationCounts(String entityKey) {
        binding.bottomAppbarLayout.bottomReactionNotifiText.setVisibility(View.INVISIBLE);
        binding.bottomAppbarLayout.bottomCommentNotifiText.setVisibility(View.INVISIBLE);

        if (reactionCountlistenerRegistration != null)
            reactionCountlistenerRegistration.remove();
        reactionCountlistenerRegistration = CommentProvider.getInstance(getApplicationContext()).getCounts(entityKey, new Callback<Counts>() {
            @Override
            public void onSuccess(Counts data) {
                if (data == null)
                    return;

                NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomReactionNotifiText, data.getReactions().getTotal());
                NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomCommentNotifiText, data.getCommentCount());
            }

            @Override
            public void onFailure(Exception ex) {

            }
        });
    }

    /**
     * Marks the user's own reactions as selected in the picker for this entity key.
     */
    private void getReactionMySelection(String entityKey) {
        if (reactionSelectedListenerRegistration != null)
            reactionSelectedListenerRegistration.remove();
        reactionSelectedListenerRegistration = CommentProvider.getInstance(getApplicationContext()).getUserReactions(entityKey, new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                binding.bottomAppbarLayout.detailReactionView.prepareEmotions(data);
            }

            @Override
            public void onFailure(Exception ex) {

            }
        });
    }

    private DialogFragment commentFragment;

    private ListenerRegistration bookmarkListenerRegistration;
    private Bookmark bookmark;

    /**
     * bookmark is cleared first, so a save tap before the callback treats the card as not
     * bookmarked; a null result shows the unselected state.
     */
    private void initBookmarkRegistiration(String entityKey) {
        bookmark = null;
        if (bookmarkListenerRegistration != null)
            bookmarkListenerRegistration.remove();

        bookmarkListenerRegistration = BookMarkProvider.getInstance(getApplicationContext()).getBookmark(entityKey, new Callback<Bookmark>() {
            @Override
            public void onSuccess(Bookmark data) {
                bookmark = data;
                setBookmark(bookmark != null);
            }

            @Override
            public void onFailure(Exception ex) {
                Log.d("BookMark Exception", "[" + ex.toString() + "}");
            }
        });
    }

    /**
     * Removes the three Firestore registrations so their callbacks stop touching views after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        removeListenerRegistiration(bookmarkListenerRegistration);
        removeListenerRegistiration(reactionCountlistenerRegistration);
        removeListenerRegistiration(reactionSelectedListenerRegistration);
        super.onDestroy();
    }

    /**
     * Opens the comment dialog for the current card, using its entity key as the fragment tag.
     */
    private void openCommentActivity() {
        NewsCard newsCardData = getPagerCurrentData();
        if (newsCardData != null) {
            commentFragment = CommentFragment.newInstance(
                    newsCardData.getEntityKey(),
                    String.valueOf(
                            newsCardData.getCategoryId()
                    ),
                    newsCardData.getTitle(),
                    String.valueOf(
                            newsCardData.getEntityType()
                    ),
                    newsCardData.getShareUrl());
            commentFragment.show(getSupportFragmentManager(), newsCardData.getEntityKey());
        }
    }

    /**
     * Only a successful full-screen return with a stored player resumes playback, seeking to the
     * returned position (0 when the extra is absent).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == FULLSCREEN_INTENT_ID && playerView != null) {
            long playerPosition = data.getLongExtra("extra_init_position", 0);
            ((ExoPlayer) playerView.getPlayer()).prepare(mediaSource);
            playerView.getPlayer().setPlayWhenReady(true);
            playerView.getPlayer().seekTo(playerPosition);
        }
    }

    /**
     * Both outcomes are ignored; the picker's shown selection is left unchanged when the post
     * fails.
     */
    private void postReaction(String entityKey, String reactionId, boolean selected) {
        CommentProvider.getInstance(getApplicationContext()).postReaction(entityKey, null, reactionId, selected, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onFailure(Exception ex) {

            }
        });
    }
}
