/*
 * Builds a scrollable news page for one NewsCategory by filling a set of modules from view-model
 * LiveData. Every category gets a headline slider, a video strip and a social media pager.
 * Depending on the category it also gets a secondary headline list, author articles, a finance
 * ticker, fixtures and standings, and a live TV player. requestData picks the modules for a
 * category, and each *Prepare method obtains a LiveData and attaches an observer. On each emission
 * a set method builds the module's RecyclerView or inflates its ViewStub once, then only swaps
 * data. The first load follows visibility changes; pull-to-refresh, reconnection and a sticky
 * PageRefreshEvent reload with refresh set, and item taps go through openDetailActivity, which
 * picks the target screen by content and news type.
 */
package com.belledor.jalmevex.ui.fragments.headlines;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.belledor.browser.BrowserActivity;
import com.belledor.headlinehelper.HeadlineCreatorKotlin;
import com.belledor.headlinehelper.adapters.LooperAdapter;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.InfoCard;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.TvnetVideoModel;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.ConnectionStatusChangedEvent;
import com.belledor.jalmevex.data.model.event.FinanceRequestEvent;
import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.event.HeadlineRequestEvent;
import com.belledor.jalmevex.data.model.event.PageChangeRequestEvent;
import com.belledor.jalmevex.data.model.event.PageRefreshEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.event.SocialRequestEvent;
import com.belledor.jalmevex.data.model.event.VideoRequestEvent;
import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.headline.Headline;
import com.belledor.jalmevex.data.model.headline.HeadlineRequestBody;
import com.belledor.jalmevex.data.model.headline.HeadlineType;
import com.belledor.jalmevex.data.model.socialnews.SocialNews;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.FixturePointscoreLayoutBinding;
import com.belledor.jalmevex.databinding.HeadlineAuthorLayoutBinding;
import com.belledor.jalmevex.databinding.HeadlineFragmentBinding;
import com.belledor.jalmevex.databinding.HeadlineTvnetLayoutBinding;
import com.belledor.jalmevex.databinding.MainFixtureLayoutBinding;
import com.belledor.jalmevex.databinding.SocialMedyaLayoutBinding;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;
import com.belledor.jalmevex.ui.activities.TvNetLiveVideoActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.adapters.recycler.LiveScoreAdapter;
import com.belledor.jalmevex.ui.fragments.author.AuthorsFragment;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.jalmevex.ui.fragments.spor.FixtureFragment;
import com.belledor.jalmevex.ui.fragments.spor.PointScoreFragment;
import com.belledor.jalmevex.ui.listener.RecyclerItemClickListener;
import com.belledor.jalmevex.ui.listener.SimpleOnTabSelectedListener;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.jalmevex.viewmodel.FinanceViewModel;
import com.belledor.jalmevex.viewmodel.HeadlineViewModel;
import com.belledor.jalmevex.viewmodel.SocialMediaViewModel;
import com.belledor.jalmevex.viewmodel.SporViewModel;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;
import com.belledor.jalmevex.viewmodel.TvnetViewModel;
import com.belledor.jalmevex.viewmodel.VideoViewModel;

import im.ene.toro.PlayerSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Implements SmoothRefreshLayout.OnRefreshListener so that pulling the page down calls
 * onRefreshBegin, which reloads every module; the inherited binding field is typed to the
 * headline_fragment layout returned by getLayoutRes.
 */
public class HeadlineContentFragment extends BaseFragment<HeadlineFragmentBinding> implements SmoothRefreshLayout.OnRefreshListener {

    /**
     * Self-reposting auto-scroll step for the finance ticker; each startFinanceAnimation call
     * replaces it, and onPause and touches on the ticker remove it.
     */
    private Runnable animateRunnableFinanceRecycler;
    private FixturePointscoreLayoutBinding fixturePointscoreLaoutBinding;
    /**
     * Set to false at the start of requestData and to true once every module request has been
     * issued, not when data arrives; onVisibleStateChanged skips loading when it is true, and
     * updateAutomaticaly only refreshes when it is true.
     */
    private Boolean isDataLoaded = false;
    /**
     * Created fresh in each startFinanceAnimation and null until the first start, which is why the
     * touch handler and onPause check it before removing callbacks.
     */
    private Handler handler;

    private List<ExoPlayer> players = new ArrayList<>();
    /**
     * Set once the first non-empty TYPE_C headline list has been bound to the slider.
     */
    boolean headlinesLoaded = false;
    boolean infoCardDataLoaded = false;

    /**
     * Category this page shows, restored in onCreate from saved state or arguments; requestData
     * uses it to choose modules, and several set methods use it to slice or skip data.
     */
    protected NewsCategory newsCategory;
    /**
     * Bundle key used both for the newInstance arguments and for saved instance state, so onCreate
     * and onViewStateRestored read the category back the same way.
     */
    public static final String NEWS_CATEGORY = "news_category_id";

    //Author Layout Elements
    private HeadlineAuthorLayoutBinding headlineAuthorLayoutBinding;
    /**
     * Notification tags the user is subscribed to, filled by the SubscriptionViewModel observer;
     * updateNotificationSubscriptionButton checks the visible author's tag against this list.
     */
    private List<String> subscriptionList;
    //Finans listesine dokunulurken otomatik kaydırma durdurulur
    private boolean stopSliding = false;


    //video data
    private PlayerSelector selector = PlayerSelector.DEFAULT;
    /**
     * Posts player selector changes 200 ms later instead of at once, both for visibility changes
     * and after the headline slider adapter is first created.
     */
    final Handler handlerSelector = new Handler();

    //Tvnet Player Feature
    private HeadlineTvnetLayoutBinding tvnetLayoutBinding;
    /**
     * YouTube player handed over in onReady; stays null until the TV stub's player view has
     * finished initialising.
     */
    private YouTubePlayer initializedYouTubePlayer;
    /**
     * Latest broadcast id and model from TvnetViewModel, kept in fields because the TV click
     * handler and onReady read them after setTvnetPlayer has returned.
     */
    private String tvnetVideoId = null;
    private TvnetVideoModel tvnetVideoModel = null;

    /**
     * The arguments carry the category under NEWS_CATEGORY and the position under POSITION;
     * onCreate reads the category back and falls back to MAIN when there are no arguments.
     */
    public static HeadlineContentFragment newInstance(int position, NewsCategory newsCategory) {
        HeadlineContentFragment homeFragment = new HeadlineContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putSerializable(NEWS_CATEGORY, newsCategory);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.headline_fragment;
    }

    /**
     * Runs on each visibility change reported by the base fragment. A visible page with a context
     * loads its data and lets Toro pick inline video to play; a hidden page gets
     * PlayerSelector.NONE so no item plays.
     */
    @Override
    public void onVisibleStateChanged() {
        super.onVisibleStateChanged();
        //VISIBLE OLDUGU DONEMDEKI ISLEMLER
        if (isFragmentVisible && getContext() != null) {

            selector = PlayerSelector.DEFAULT;

            // isDataLoaded is only false before the first requestData finishes, so later
            // visibility changes reuse what is already on screen; reloads come from
            // pull-to-refresh, reconnection and PageRefreshEvent.
            if (!isDataLoaded) {
                requestData(true);
            }
        } else {
            //INVISIBLE OLDUGU DONEMDEKI ISLEMLER
            selector = PlayerSelector.NONE;
        }

        // The selector is applied 200 ms later, and only if binding and the recycler still exist,
        // because the view may be gone by the time the delayed task runs.
        handlerSelector.postDelayed(() -> {
            if (binding != null && binding.mainHeadlineRecycler != null) {
                binding.mainHeadlineRecycler.setPlayerSelector(selector);
            }
        }, 200);



        playOrPauseTvnet();
    }


    /**
     * Returns the inner scroll container, or null before onCreateView has set binding.
     */
    public View getScrollView() {
        return binding != null ? (binding.swipeTarget) : null;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is read right after super.onCreateView, so that call has to set it up before
        // initViews and the returned root can use it.
        super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the MAIN category marks itself user-visible here; other categories depend on their
        // host to set the hint.
        if (newsCategory == NewsCategory.MAIN) {
            setUserVisibleHint(true);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // newsCategory is set before super.onCreate runs. Saved state takes priority over
        // arguments, and a fragment created without arguments shows MAIN.
        if (savedInstanceState != null) {
            newsCategory = (NewsCategory) savedInstanceState.getSerializable(NEWS_CATEGORY);
        } else {
            newsCategory = getArguments() != null ? (NewsCategory) getArguments().getSerializable(NEWS_CATEGORY) : NewsCategory.MAIN;
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the category so that onCreate and onViewStateRestored can rebuild the same page
        // after recreation.
        outState.putSerializable(NEWS_CATEGORY, newsCategory);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // A null bundle keeps the category that onCreate already set.
        if (savedInstanceState != null) {
            newsCategory = (NewsCategory) savedInstanceState.getSerializable(NEWS_CATEGORY);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Fragment ilk oluşturulduğunda modüllerin yerleştirilmesi ve listener'ların kurulması
     */
    private void initViews() {

        // Posts swipeTarget on the default bus inside a ScrollToHideEvent as soon as the view
        // exists.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.swipeTarget, null));
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setHeaderView(binding.swipeRefreshHeader);
        // The refresh layout's background uses the colour resource from newsCategory.getColor();
        // getContext() is non-null here because this runs inside onCreateView.
        binding.swipeToLoadLayout.setBackgroundColor(ContextCompat.getColor(getContext(), newsCategory.getColor()));
    }

    /**
     * Fragment visible edildiginde yapılacak bütün işlemler
     */
    private void requestData(boolean refresh) {

        // isDataLoaded only brackets the synchronous issuing of requests; results arrive later
        // through the observers set up below.
        isDataLoaded = false;
        EventBus.getDefault();


        // Every category gets the TYPE_C headline slider, the video strip and the social media
        // pager; the blocks below add modules per category.
        headlineCprepare(refresh);
        videoMnasetPrepare(refresh);
        socialPrepare(refresh);

        //Ana sayfaya özel modüler düzenemeler
        if (newsCategory.getCategoryId() == NewsCategory.MAIN.getCategoryId()) {
            authorPrepare();
            financePrepare(refresh);
            sporModulePrepare(refresh);
            headlineDprepare(refresh);
            tvnetPrepare();
        }


        if (newsCategory.getCategoryId() == NewsCategory.EKONOMI.getCategoryId()) {
            financePrepare(refresh);
        }

        if (newsCategory.getCategoryId() == NewsCategory.SPOR.getCategoryId()) {
            sporModulePrepare(refresh);
            headlineDprepare(refresh);
        }

        if (newsCategory.getCategoryId() == NewsCategory.THINKING_DAILY.getCategoryId()) {
            headlineDprepare(refresh);
        }

        isDataLoaded = true;
    }

    private void authorPrepare() {
        // The hasObservers check keeps repeated requestData calls from stacking a second observer
        // when the view model returns the same LiveData instance.
        SubscriptionViewModel subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        LiveData<Resource<List<String>>> liveData = subscriptionViewModel.updateSubscriptions();
        if (!liveData.hasObservers()) {
            liveData.observe(this, listResource -> {
                // Each new subscription list re-evaluates the author card's notification button
                // against the author currently visible.
                subscriptionList = listResource.data;
                updateNotificationSubscriptionButton();
            });
        }

        AuthorViewModel authorViewModel = ViewModelProviders.of(this).get(AuthorViewModel.class);
        // Author articles for AuthorCategory.TODAY; each emission goes to setAuthorData, which
        // builds the author pager on the first non-empty list.
        authorViewModel.getAuthorsByCategory(AuthorCategory.TODAY.getCategoryId()).observe(this, authorlistResource -> {
            setAuthorData(authorlistResource);
        });
    }

    private void tvnetPrepare() {
        TvnetViewModel tvnetViewModel = ViewModelProviders.of(this).get(TvnetViewModel.class);
        // Observed once; each broadcast value goes to setTvnetPlayer, which inflates the TV stub
        // on the first non-null data.
        LiveData<Resource<TvnetVideoModel>> liveData = tvnetViewModel.getBroadCastId();
        if (!liveData.hasObservers()) {
            liveData.observe(this, videoResource -> {
                setTvnetPlayer(videoResource);
            });
        }
    }

    private void headlineCprepare(boolean refresh) {
        // TYPE_C request with a take of 49 for this category; its single request body copies type,
        // take and category id from the event.
        HeadlineRequestEvent headlineRequestEvent = new HeadlineRequestEvent(HeadlineType.TYPE_C.getValue(), newsCategory, 49, false);
        headlineRequestEvent
                .getRequestBodies()
                .add(HeadlineRequestBody.defaultBody()
                        .setHeadlineType(headlineRequestEvent.getHeadlineType())
                        .setHeadlineTake(headlineRequestEvent.getTake()).setCategoryId(newsCategory.getCategoryId()));
        HeadlineViewModel viewModel = ViewModelProviders.of(this).get(HeadlineViewModel.class);

        // On refresh this fragment's observers are removed from the earlier LiveData before
        // observing again, so repeated refreshes do not pile up observers on it.
        if (viewModel.getHeadlineC() != null && viewModel.getHeadlineC().hasObservers() && refresh) {
            viewModel.getHeadlineC().removeObservers(this);
        }

        viewModel.getHeadlineCByCategory(headlineRequestEvent, refresh).observe(this, listResource -> {
            // Empty or missing data skips binding, but the status check at the end still runs and
            // can end the refresh.
            if (listResource != null && listResource.data != null && listResource.data.size() > 0) {

                // The slider adapter and its Toro video support are built once per view, and later
                // emissions only replace data; item clicks go through openDetailActivity as
                // TYPE_C.
                if (binding.mainHeadlineRecycler.getAdapter() == null) {
                    HeadlineCreatorKotlin.headlineCCreaterWithToro(getContext(), binding.mainHeadlineRecycler, R.layout.headline_item, R.id.manset_anamanset_image_view, binding.recDotLayout, (o, integer) -> {
                        openDetailActivity((IMansetNewsItem) o, HeadlineType.TYPE_C);
                    });
                    // The selector is cleared while the new adapter starts and restored 200 ms
                    // later to whatever selector the latest visibility change set, so a hidden
                    // page still ends up with NONE.
                    binding.mainHeadlineRecycler.setPlayerSelector(null);
                    handlerSelector.postDelayed(() -> {
                        if (binding.mainHeadlineRecycler != null) {
                            binding.mainHeadlineRecycler.setPlayerSelector(selector);
                        }
                    }, 200);
                }

                binding.mainHeadlineRecycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                headlinesLoaded = true;
                // Recycled item views are dropped before the new list is bound, so views built for
                // the previous list are not reused.
                binding.mainHeadlineRecycler.getRecycledViewPool().clear();

                // Every category other than SPOR and THINKING_DAILY shows the full list.
                List listData = listResource.data;
                // SPOR and THINKING_DAILY split one headline set between the slider and the
                // secondary list, and the slider keeps the first two thirds. With 49 items, limit
                // is 16 and the slider shows items 0 to 31; with 2 items, limit is 0 and the
                // slider gets an empty list.
                if (newsCategory.getCategoryId() == NewsCategory.SPOR.getCategoryId() || newsCategory.getCategoryId() == NewsCategory.THINKING_DAILY.getCategoryId()) {
                    int limit = listResource.data.size() / 3;
                    listData = listResource.data.subList(0, limit * 2);
                }

                ((BaseRecyclerViewAdapter) binding.mainHeadlineRecycler.getAdapter()).setData(listData);
                binding.mainHeadlineRecycler.smoothScrollToPosition(0);
                // The dot count follows the list actually shown, so for the split categories it
                // counts only the sliced part.
                binding.recDotLayout.count(listData.size()).unselectedDot(R.drawable.anamanset_circle_unselected).selectedDot(R.drawable.anamanset_circle_selected).apply();
                showElementView(binding.mainHeadlineContainer);
            }

            // Only the slider's observer ends the pull-to-refresh, so other modules may still be
            // loading when the spinner stops. A loading emission leaves the spinner running,
            // bounded by the 15 second timeout in onRefreshBegin.
            if (listResource.status == Status.ERROR || listResource.status == Status.SUCCESS) {
                checkRefreshStatus();

            }
        });
    }

    private void headlineDprepare(boolean refresh) {
        // TYPE_D with a take of 50 by default; SPOR and THINKING_DAILY instead repeat the slider's
        // TYPE_C request with a take of 49 and later keep its last third.
        HeadlineRequestEvent headlineRequestEvent = new HeadlineRequestEvent(HeadlineType.TYPE_D.getValue(), newsCategory, 50, false);

        if (newsCategory.getCategoryId() == NewsCategory.SPOR.getCategoryId() || newsCategory.getCategoryId() == NewsCategory.THINKING_DAILY.getCategoryId()) {
            headlineRequestEvent = new HeadlineRequestEvent(HeadlineType.TYPE_C.getValue(), newsCategory, 49, false);
        }

        headlineRequestEvent
                .getRequestBodies()
                .add(HeadlineRequestBody.defaultBody()
                        .setHeadlineType(headlineRequestEvent.getHeadlineType())
                        .setHeadlineTake(headlineRequestEvent.getTake()).setCategoryId(newsCategory.getCategoryId()));
        HeadlineViewModel viewModel = ViewModelProviders.of(this).get(HeadlineViewModel.class);

        // Observers are dropped on any refresh where getHeadlineD is non-null, without the
        // hasObservers check that the slider uses.
        if (viewModel.getHeadlineD() != null && refresh) {
            viewModel.getHeadlineD().removeObservers(this);
        }

        viewModel.getHeadlineDByCategory(headlineRequestEvent, refresh).observe(this, listResource -> {
            if (listResource != null && listResource.data != null && listResource.data.size() > 0) {

                // The adapter is built once per view; clicks open details as TYPE_D.
                if (binding.headlineDRecycler.getAdapter() == null) {
                    HeadlineCreatorKotlin.headlineDCreater(getContext(), binding.headlineDRecycler, R.layout.headline_d_item, (o, integer) -> {
                        openDetailActivity((IMansetNewsItem) o, HeadlineType.TYPE_D);
                    });

                }
                binding.headlineDRecycler.getRecycledViewPool().clear();

                List listData = listResource.data;
                // The complement of the slider's slice, from limit times two to the end: with 49
                // items this is items 32 to 48, 17 in all. Because limit times two is always below
                // a positive size, this tail holds at least one item.
                if (newsCategory.getCategoryId() == NewsCategory.SPOR.getCategoryId() || newsCategory.getCategoryId() == NewsCategory.THINKING_DAILY.getCategoryId()) {
                    int limit = listResource.data.size() / 3;
                    listData = listResource.data.subList(limit * 2, listResource.data.size());
                }
                ((BaseRecyclerViewAdapter) binding.headlineDRecycler.getAdapter()).setData(listData);
                binding.headlineDRecycler.scrollToPosition(0);
                binding.headlineDRecycler.setVisibility(listData != null && listData.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void financePrepare(boolean refresh) {
        FinanceViewModel financeViewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        // The request carries the category id and the refresh flag; the LiveData is observed once
        // and feeds setFinanceData.
        FinanceRequestEvent event = new FinanceRequestEvent(newsCategory.getCategoryId(), refresh);
        LiveData<Resource<List<Finance>>> liveData = financeViewModel.getFinance(event);

        if (!liveData.hasObservers()) {
            liveData.observe(this, listResource -> {
                setFinanceData(listResource);
            });
        }
    }

    /**
     * Builds the finance ticker on the first data and only swaps data after that; an error or
     * success result that leaves the ticker without items hides it.
     */
    private void setFinanceData(Resource<List<Finance>> listResource) {
        //Headline Finance Data
        if (listResource != null && listResource.data != null && listResource.data.size() > 0) {

            // Setup runs when either the adapter or the layout manager is missing, and the touch
            // listener is added only then, so touch handling is attached once per recycler.
            if (binding.recyclerFinace.getAdapter() == null || binding.recyclerFinace.getLayoutManager() == null) {
                binding.recyclerFinace.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerFinace.setAdapter(new LooperAdapter(R.layout.finance_item, listResource.data));
                binding.recyclerFinace.addOnItemTouchListener(
                        new RecyclerItemClickListener(getContext(), binding.recyclerFinace, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }

                            @Override
                            public void onTouchEvent(MotionEvent event) {

                                // Lifting or cancelling a touch restarts the ticker, and any other
                                // action pauses it. The pause needs handler to exist, which means
                                // startFinanceAnimation has run at least once, usually from
                                // onResume.
                                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                                    stopSliding = false;
                                    startFinanceAnimation();
                                } else {
                                    if (handler != null) {
                                        stopSliding = true;
                                        handler.removeCallbacks(animateRunnableFinanceRecycler);
                                    }
                                }
                            }
                        }));
            } else {
                ((BaseRecyclerViewAdapter) binding.recyclerFinace.getAdapter()).setData(listResource.data);
            }

            binding.recyclerFinace.setVisibility(View.VISIBLE);
            // Each new data set puts the ticker back at its first item.
            binding.recyclerFinace.scrollToPosition(0);
        }

        // Runs even when the result had no items: if the recycler never got an adapter, or its
        // adapter is empty, the ticker is hidden.
        if (listResource.status == Status.ERROR || listResource.status == Status.SUCCESS) {
            boolean isListNullOrEmpty = binding.recyclerFinace.getAdapter() == null || binding.recyclerFinace.getAdapter().getItemCount() == 0;

            if (isListNullOrEmpty) {
                binding.recyclerFinace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drives the ticker by posting a runnable every 20 ms that scrolls 2 pixels. When the recycler
     * cannot scroll further in the current direction the sign flips, so the ticker bounces between
     * its two ends.
     */
    private void startFinanceAnimation() {
        animateRunnableFinanceRecycler = null;
        handler = new Handler();
        animateRunnableFinanceRecycler = new Runnable() {
            int distance = 2;

            @Override
            public void run() {

                // While a finger is on the ticker the runnable ends without reposting itself; the
                // UP or CANCEL branch of the touch handler starts a new loop.
                if (stopSliding) return;
                if (binding.recyclerFinace.canScrollHorizontally(distance)) {
                    binding.recyclerFinace.scrollBy(distance, 0);
                } else {
                    // At the right end canScrollHorizontally(2) is false, so distance becomes -2
                    // and the ticker scrolls left from the next tick; nothing scrolls on the tick
                    // that flips direction.
                    distance *= -1;
                }
                // Reposts through the field, so it schedules whichever runnable the field holds at
                // that moment.
                handler.postDelayed(animateRunnableFinanceRecycler, 20);
            }
        };
        handler.postDelayed(animateRunnableFinanceRecycler, 20);
    }

    private void sporModulePrepare(boolean refresh) {
        // The fixture and point score requests share the category and the refresh flag; the view
        // model pairs both results into one LiveData, which is observed once.
        FixtureRequestEvent event = new FixtureRequestEvent(newsCategory, 1, null, true, 0, refresh);
        PointScoreRequestEvent event2 = new PointScoreRequestEvent(newsCategory, 1, null, 8, 0, refresh);
        SporViewModel sporViewModel = ViewModelProviders.of(this).get(SporViewModel.class);
        LiveData<Pair<Resource<List<Fixture>>, Resource<PointScore>>> fixtureAndPointScoreLiveData = sporViewModel.getFixtureAndPointScoreLiveData(event, event2);
        if (!fixtureAndPointScoreLiveData.hasObservers()) {
            fixtureAndPointScoreLiveData.observe(this, mListResourcePair -> {

                // Fixture half: only a non-empty fixture list inflates the sports stub and
                // rebuilds the fixture views.
                if (mListResourcePair != null &&
                        mListResourcePair.first != null && mListResourcePair.first.data != null
                        && !mListResourcePair.first.data.isEmpty() && mListResourcePair.first.data.size() > 0) {
                    initSporView();
                    setFixtureData(event, mListResourcePair.first.data);
                }


                // Standings half: needs at least one group standing whose first category has
                // teams; either half alone is enough to inflate the stub.
                if (mListResourcePair.second.data != null && mListResourcePair.second.data.getGroupStandings() != null && mListResourcePair.second.data.getGroupStandings().size() > 0
                        && mListResourcePair.second.data.getGroupStandings().get(0).getCategories() != null && mListResourcePair.second.data.getGroupStandings().get(0).getCategories().get(0).getTeams().size() > 0) {
                    initSporView();
                    setPointScoreData(event2, mListResourcePair.second.data);
                }

            });
        }
    }

    /**
     * True only when the resource, its InfoCard and the card's inner list are all present and the
     * list has at least one item.
     */
    private boolean isCardInfoDataReady(Resource<InfoCard> listResource) {
        return (listResource != null && listResource.data != null && listResource.data.getData() != null && listResource.data.getData().size() > 0);
    }

    /**
     * Stub view clarifications
     */
    private void initSporView() {
        // The stub is inflated once; after that getBinding returns its binding and only the tab
        // state is applied again.
        if (binding.fixturePointscoreLayoutStubview.getBinding() == null) {
            binding.fixturePointscoreLayoutStubview.getViewStub().inflate();
            fixturePointscoreLaoutBinding = (FixturePointscoreLayoutBinding) binding.fixturePointscoreLayoutStubview.getBinding();
            TabLayoutHelper.createTabLayout(fixturePointscoreLaoutBinding.fixturePointscoreTab, TabLayout.GRAVITY_FILL, TabLayout.MODE_FIXED, ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator), ContextCompat.getColor(getContext(), R.color.colorWhite));
            // Tab titles come from the spor_navigation_title array; no pager is attached, so
            // selecting a tab only switches the two containers in updateSporTab.
            TabLayoutHelper.setTablayoutTabsWithoutPager(fixturePointscoreLaoutBinding.fixturePointscoreTab, R.id.title, getResources().getStringArray(R.array.spor_navigation_title));

            fixturePointscoreLaoutBinding.fixturePointscoreTab.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateSporTab(fixturePointscoreLaoutBinding);
                }
            });
        }
        // Applies the current tab on every call, showing fixtures at position 0 and standings
        // otherwise.
        updateSporTab((FixturePointscoreLayoutBinding) binding.fixturePointscoreLayoutStubview.getBinding());
    }

    private void updateSporTab(FixturePointscoreLayoutBinding fixturePointscoreLaoutBinding) {
        if (fixturePointscoreLaoutBinding == null) {
            return;
        }
        // The selected tab is read from the stub's own binding while visibility is set on the
        // parameter; both refer to the inflated stub when called from initSporView or from the tab
        // listener.
        if (((FixturePointscoreLayoutBinding) binding.fixturePointscoreLayoutStubview.getBinding()).fixturePointscoreTab.getSelectedTabPosition() == 0) {
            fixturePointscoreLaoutBinding.fixturesContainer.setVisibility(View.VISIBLE);
            fixturePointscoreLaoutBinding.pointscoreView.setVisibility(View.GONE);
        } else {
            fixturePointscoreLaoutBinding.fixturesContainer.setVisibility(View.GONE);
            fixturePointscoreLaoutBinding.pointscoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @description: fikstür verisine göre arayüzün hazırlanması
     */
    public void setFixtureData(FixtureRequestEvent event, List<Fixture> data) {
        // Needs the stub to be inflated already; the observer calls initSporView just before this
        // method.
        FixturePointscoreLayoutBinding fixturePointscoreBinding = (FixturePointscoreLayoutBinding) binding.fixturePointscoreLayoutStubview.getBinding();
        fixturePointscoreBinding.fixturesContainer.setVisibility(View.VISIBLE);
        setFixture(fixturePointscoreBinding, data);
    }


    private void setFixture(FixturePointscoreLayoutBinding fixturePointscoreBinding, List<Fixture> data) {
        // With no data and no fixtures on screen the container is hidden; with no data but old
        // views present, the old fixtures stay as they are.
        if (data == null && fixturePointscoreBinding.fixturesContainer.getChildCount() == 0) {
            hideEmptyView(fixturePointscoreBinding.fixturesContainer);
            return;
        }
        if (data != null) {
            // The container is shown only if at least one fixture has matches; if none has, it is
            // hidden and returns before the old child views are removed.
            boolean isEmpty = true;
            for (Fixture fixture : data) {
                if (fixture.getMatches() != null && fixture.getMatches().size() != 0) {
                    isEmpty = false;
                    break;
                }
            }
            fixturePointscoreBinding.fixturesContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (isEmpty) return;
            // Views are rebuilt from scratch on each emission: one main_fixture_layout is inflated
            // for each fixture that has matches and is appended at the end of the loop.
            fixturePointscoreBinding.fixturesContainer.removeAllViews();
            for (Fixture fixture : data) {
                if (fixture.getMatches() == null ||
                        fixture.getMatches().isEmpty())
                    continue;
                MainFixtureLayoutBinding mainFixtureLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.main_fixture_layout, fixturePointscoreBinding.fixturesContainer, false);
                hideEmptyView(mainFixtureLayoutBinding.fixtureProgressBar);
                // Each fixture block hides its progress bar and shows its content immediately,
                // because its matches are already in hand.
                showElementView(mainFixtureLayoutBinding.fixtureContainer);

                if (mainFixtureLayoutBinding.fixture.getAdapter() == null) {
                    mainFixtureLayoutBinding.fixture.setLayoutManager(new LinearLayoutManager(getContext()));
                    mainFixtureLayoutBinding.fixture.setNestedScrollingEnabled(false);
                    mainFixtureLayoutBinding.fixture.setAdapter(new LiveScoreAdapter(R.layout.fixture_item_two, null));
                    ((LiveScoreAdapter) mainFixtureLayoutBinding.fixture.getAdapter()).setOnClickListener((item, position) -> {
                        if (((Match) item).getItemType() == 0) {
                            startFixtureDetailActivity(fixture, fixture.getCurrentWeek());
                        }
                    });
                    mainFixtureLayoutBinding.fixture.addItemDecoration(getDividerItemDecoration(((LinearLayoutManager) mainFixtureLayoutBinding.fixture.getLayoutManager()).getOrientation(), ContextCompat.getDrawable(getContext(), R.drawable.fixture_divider)));
                }
                ((LiveScoreAdapter) mainFixtureLayoutBinding.fixture.getAdapter()).setData(fixture.getMatches());
                //Lig id'si 1 ise hafta bilgisini ve butonları gösteriyoruz, değilse turnuva adını gösteriyoruz.
                if (fixture.getIntId() == 1) {
                    // The label reads the tournament name, then the current week and the th_week
                    // suffix, for example the tournament name followed by 12 and the suffix in
                    // week 12.
                    mainFixtureLayoutBinding.fixtureWeek.setText(String.format(Locale.getDefault(), "%s %d%s", fixture.getTournament(), fixture.getCurrentWeek(), getResources().getString(R.string.th_week)));
                    mainFixtureLayoutBinding.fixtureWeek.setVisibility(View.VISIBLE);
                    mainFixtureLayoutBinding.allFixtureCard.setOnClickListener(v -> startFixtureDetailActivity(fixture, fixture.getCurrentWeek()));
                    //önceki hafta butonu ve işlemi
                    mainFixtureLayoutBinding.previousFixtureCard.setOnClickListener(v -> {
                        // The previous week never goes below 1: week 5 opens week 4, and week 1
                        // opens week 1.
                        startFixtureDetailActivity(fixture, fixture.getCurrentWeek() > 1 ? fixture.getCurrentWeek() - 1 : 1);
                    });
                } else {
                    mainFixtureLayoutBinding.fixtureWeek.setVisibility(View.GONE);
                    mainFixtureLayoutBinding.allFixtureCard.setVisibility(View.GONE);
                    mainFixtureLayoutBinding.previousFixtureCard.setVisibility(View.GONE);
                }

                // Runs after the else branch above has hidden the label and shows it again with
                // the upper-cased tournament name, so leagues other than 1 get a title but no
                // buttons.
                if (fixture.getIntId() != 1) {
                    mainFixtureLayoutBinding.fixtureWeek.setText(fixture.getTournament().toUpperCase(Locale.getDefault()));
                    mainFixtureLayoutBinding.fixtureWeek.setVisibility(View.VISIBLE);
                }

                fixturePointscoreBinding.fixturesContainer.addView(mainFixtureLayoutBinding.getRoot());
            }
        }
    }

    /**
     * Opens FixtureFragment in its own activity, passing the league id, the chosen week under
     * currentweek, and INDEPENDENT set to true.
     */
    private void startFixtureDetailActivity(Fixture fixture, Integer week) {
        Bundle bundle = new Bundle();
        bundle.putInt("LEAGUE_ID", fixture.getIntId());
        bundle.putInt("currentweek", week);
        bundle.putBoolean("INDEPENDENT", true);
        SingleFragmentWithToolBarAndLeagFilterActivity.start(getContext(), FixtureFragment.class.getName(), bundle);
    }

    /**
     * @description: puan durumu verisine göre arayüzün hazırlanması
     */
    public void setPointScoreData(PointScoreRequestEvent event, PointScore data) {
        // Only MAIN and SPOR pages show standings; any other category, or an event without a
        // category, leaves the stub as it is.
        if (event.getCategory() == null || (newsCategory.getCategoryId() != NewsCategory.MAIN.getCategoryId() && newsCategory.getCategoryId() != NewsCategory.SPOR.getCategoryId())) {
            return;
        }
        FixturePointscoreLayoutBinding fixturePointscoreLaoutBinding = (FixturePointscoreLayoutBinding) binding.fixturePointscoreLayoutStubview.getBinding();
        // Reads only the first category of the first group standing; other groups and categories
        // are not shown.
        if (data != null && data.getGroupStandings().get(0).getCategories() != null && data.getGroupStandings().get(0).getCategories().get(0).getTeams().size() != 0) {
            hideEmptyView(fixturePointscoreLaoutBinding.puantableProgressBar);
            // An existing adapter or layout manager means the table was built earlier, so only its
            // team list is replaced; otherwise the table, divider, adapter and click handlers are
            // set up.
            if (fixturePointscoreLaoutBinding.pointScoreRecyclerView.getAdapter() != null || fixturePointscoreLaoutBinding.pointScoreRecyclerView.getLayoutManager() != null) {
                ((BaseRecyclerViewAdapter) fixturePointscoreLaoutBinding.pointScoreRecyclerView.getAdapter()).setData(data.getGroupStandings().get(0).getCategories().get(0).getTeams());
            } else {
                // On the first build the standings view is hidden; the next updateSporTab call
                // with the standings tab selected shows it again.
                fixturePointscoreLaoutBinding.pointscoreView.setVisibility(View.GONE);
                fixturePointscoreLaoutBinding.pointScoreRecyclerView.setNestedScrollingEnabled(false);
                fixturePointscoreLaoutBinding.pointScoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                fixturePointscoreLaoutBinding.pointScoreRecyclerView.addItemDecoration(getDividerItemDecoration(((LinearLayoutManager) fixturePointscoreLaoutBinding.pointScoreRecyclerView.getLayoutManager()).getOrientation(), ContextCompat.getDrawable(getContext(), R.drawable.fixture_divider)));
                BaseRecyclerViewAdapter pointScoreAdapter = new BaseRecyclerViewAdapter(R.layout.point_score_table_item, data.getGroupStandings().get(0).getCategories().get(0).getTeams());
                pointScoreAdapter.setOnClickListener((item, position) -> {
                    Bundle bundle = new Bundle();
                    // Both the row click and the all-standings button open PointScoreFragment with
                    // the same fixed league id, whichever row was tapped.
                    bundle.putInt("LEAGUE_ID", 6);
                    bundle.putBoolean("INDEPENDENT", true);
                    SingleFragmentWithToolBarAndLeagFilterActivity.start(getContext(), PointScoreFragment.class.getName(), bundle);
                });
                fixturePointscoreLaoutBinding.pointScoreRecyclerView.setAdapter(pointScoreAdapter);
                fixturePointscoreLaoutBinding.allPointscores.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("LEAGUE_ID", 6);
                    bundle.putBoolean("INDEPENDENT", true);
                    SingleFragmentWithToolBarAndLeagFilterActivity.start(getContext(), PointScoreFragment.class.getName(), bundle);
                });
                // Makes the whole stub root visible when the table is first built.
                fixturePointscoreLaoutBinding.getRoot().setVisibility(View.VISIBLE);
            }
            // Week label made of the tournament name, the active round id and the th_week suffix,
            // updated on every emission that has teams.
            fixturePointscoreLaoutBinding.pointScoreWeek.setText(String.format(Locale.getDefault(), "%s %s%s", data.getTournamentName(), data.getActiveStageRound().getRoundId(), getResources().getString(R.string.th_week)));
        } else {
            // Data without teams hides the standings view through hideEmptyView.
            hideEmptyView((fixturePointscoreLaoutBinding.pointscoreView));
        }
    }

    /**
     * Ends the pull-to-refresh animation and stamps the header with the current time as the last
     * update.
     */
    public void checkRefreshStatus() {
        binding.swipeToLoadLayout.refreshComplete();
        binding.swipeRefreshHeader.setLastUpdated(new Date().getTime());
    }

    private void socialPrepare(boolean refresh) {
        SocialMediaViewModel viewModel = ViewModelProviders.of(this).get(SocialMediaViewModel.class);
        // Observed once; each emission goes to setSocialMedia together with the event's reload
        // flag.
        SocialRequestEvent event = new SocialRequestEvent(newsCategory, refresh);
        LiveData<Resource<SocialNews>> listLiveData = viewModel.getSocialMedias(event);
        if (!listLiveData.hasObservers()) {
            listLiveData.observe(this, listResource -> setSocialMedia(listResource,event.isReload()));
        }
    }

    private void openSocialGalleryDetail(SocialMedyaLayoutBinding stubBinder, int newPos) {
        Bundle bundle = new Bundle();
        // The gallery gets the adapter's current item list and opens at newPos, so it shows the
        // same items as the pager.
        bundle.putSerializable("gallery_imagelist", (ArrayList) (((BaseRecyclerViewAdapter) stubBinder.socialMediaRecycler.getAdapter()).getData()));
        bundle.putInt("gallery_position", newPos);
        bundle.putString("gallery_title", "Sosyal Medya");
        bundle.putBoolean("gallery_bottombar", true);
        // Opens NewPhotoGallery inside a SingleFragmentActivity with a bottom bar and the Sosyal
        // Medya title.
        SingleFragmentActivity.start(getContext(), NewPhotoGallery.class.getName(), bundle);
    }

    private void setSocialMedia(Resource<SocialNews> listResource, boolean isRefresh) {
        // Only non-empty social data does anything; a null or empty result leaves the module as it
        // was, and not inflated if it never had data.
        if (listResource.data != null && listResource.data.getData() != null && !listResource.data.getData().isEmpty() && listResource.data.getData().size() != 0) {

            SocialMedyaLayoutBinding stubBinder;
            // The first data inflates the stub and wires the pager, its dots and the all-social
            // button, and both tap paths open the gallery.
            if (binding.socialLayoutStub.getBinding() == null) {
                binding.socialLayoutStub.getViewStub().inflate();
                stubBinder = (SocialMedyaLayoutBinding) binding.socialLayoutStub.getBinding();
                HeadlineCreatorKotlin.pagerRecyclerCreator(getContext(), stubBinder.socialMediaRecycler, R.layout.social_item, R.id.parallax_group, stubBinder.socialMediaDotView, (o, integer) -> openSocialGalleryDetail(stubBinder, integer), new ItemDecoration(2, 0, 2, 0));
                stubBinder.allSocial.setOnClickListener(v -> openSocialGalleryDetail(stubBinder, 0));
                // The dot count is taken from the list that first inflates the stub.
                stubBinder.socialMediaDotView.count(listResource.data.getData().size()).unselectedDot(R.drawable.social_circle_unselected).selectedDot(R.drawable.social_circle_selected).apply();
                // The progress bar is hidden and the container shown once, at inflation.
                hideEmptyView((stubBinder.socialProgressBar));
                showElementView(stubBinder.socialContainer);
            } else {
                stubBinder = (SocialMedyaLayoutBinding) binding.socialLayoutStub.getBinding();
            }

            ((BaseRecyclerViewAdapter) stubBinder.socialMediaRecycler.getAdapter()).setData(listResource.data.getData());
            // Each new list scrolls back to the first page and moves the dot indicator with it.
            stubBinder.socialMediaRecycler.scrollToPosition(0);
            stubBinder.socialMediaDotView.updatePosition(0);

        }
    }

    private void videoMnasetPrepare(boolean refresh) {
        // Video request for this category with the refresh flag; the LiveData is observed once and
        // feeds setVideoHeadLine.
        VideoRequestEvent videoRequestEvent = new VideoRequestEvent(newsCategory.getCategoryId(), 0, 20, refresh);
        VideoViewModel videoModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        LiveData<Resource<List<Video>>> videoEventLiveData = videoModel.getHeadlineVideos(videoRequestEvent);

        if (!videoEventLiveData.hasObservers()) {
            videoEventLiveData.observe(this, listResource -> setVideoHeadLine(listResource));
        }
    }

    private void setVideoHeadLine(Resource<List<Video>> listResource) {

        if (listResource != null && listResource.data != null && listResource.data.size() != 0) {
            // The first data builds the strip once; clicks go through openDetailActivity as
            // TYPE_C, where content type 4 opens the video gallery.
            if (binding.headlineVideo.getAdapter() == null) {

                HeadlineCreatorKotlin.headlineVideoCreater(getContext(), binding.headlineVideo, R.layout.video_manset, (o, integer) -> {
                    openDetailActivity((IMansetNewsItem) o, HeadlineType.TYPE_C);
                });
                //Video alanını genişliğe göre ölçeklemek için yaptığımız ayarlamalar
                ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.headlineVideo.getLayoutParams();

                params.width = binding.headlineVideo.getWidth();

                //paddingleri genişlikten çıkartıp 16:9 oranında yükseklik hesaplıyoruz.
                params.height = ((binding.headlineVideo.getWidth() - (binding.headlineVideo.getPaddingLeft() + binding.headlineVideo.getPaddingRight())) * 9) / 16;
                // With a width of 1080 px and 16 px padding on each side, the height is (1080 -
                // 32) * 9 / 16 = 589 after integer division.
                binding.headlineVideo.setLayoutParams(params);
            }
            showElementView(binding.mainVideoContainer);
            ((BaseRecyclerViewAdapter) binding.headlineVideo.getAdapter()).setData(listResource.data);
            // Starts near position one million so the strip can be swiped both ways;
            // getMiddlePosition returns a multiple of the list size there.
            binding.headlineVideo.scrollToPosition(getMiddlePosition(listResource.data.size()));
        } else {
            // With no videos the whole video container is hidden.
            hideEmptyView(binding.mainVideoContainer);
        }
    }

    /**
     * 1.000.000 genişliğindeki recyclerview'da ortadaki offseti bulup seçmesi için hesaplayan method
     */
    private int getMiddlePosition(int dataSize) {
        // Returns the largest multiple of dataSize that is not above 1,000,000. For 7 items,
        // 1000000 % 7 is 1, so the result is 999999; for 5 items the remainder is 0 and 1000000 is
        // returned. A size of 0 also returns 1000000, which avoids a modulo by zero.
        int startPosition = 1000000;
        if (dataSize > 0) {
            int startOffset = startPosition % dataSize;
            startOffset = startOffset == 0 ? startPosition : startPosition - startOffset;
            return startOffset;
        } else {
            return startPosition;
        }
    }

    @Override
    public void onRefreshBegin(boolean isRefresh) {
        // Reloads every module with refresh set; the timer ends the spinner after 15 seconds if no
        // headline result has ended it by then.
        requestData(true);
        binding.swipeToLoadLayout.postDelayed(() -> {
            if (binding.swipeToLoadLayout.isRefreshing()) {
                binding.swipeToLoadLayout.refreshComplete();
            }
        }, 15000);
    }

    @Override
    public void onRefreshComplete(boolean isSuccess) {

    }


    /**
     * The order of checks sets the priority. Content type 4 opens the video gallery before any
     * cast, news type 5 comes before a URL, and a non-empty URL comes before content types 3 and
     * 5, so a content type 3 item with a URL opens the browser rather than the photo gallery.
     */
    private void openDetailActivity(IMansetNewsItem o, HeadlineType headlineType) {
        if (o.getContentType() == 4) {
            //Video tipinde bir manşet/galeri var ise direkt detay sayfası açılması
            VideoGalleryActivity.start(getContext(), o.getId());
        } else {
            // Every item that is not content type 4 has to be a Headline, because it is cast here.
            Headline headline = (Headline) o;
            if (headline.getNewsType() == 5) {
                Bundle bundle = new Bundle();
                // The info card id is passed as a String under InfoCardNewsId.
                bundle.putString("InfoCardNewsId", "" + headline.getId());
                SingleFragmentActivity.start(getContext(), InfoCardDetailActivityMainFragment.class.getName(), bundle);
            } else if (headline.getUrl() != null && headline.getUrl().length() > 0) {
                Log.d("DışLink", "Link[" + headline.getUrl().trim() + "]");
                // External links open in the in-app BrowserActivity with the fixed title REKLAM, a
                // primary-colour toolbar with white text, and no bottom bar.
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("BROWSER_URL", headline.getUrl());
                intent.putExtra("BROWSER_TITLE", "REKLAM");
                intent.putExtra("BROWSER_TOOLBAR_COLOR", ContextCompat.getColor(getContext(), R.color.colorPrimary));
                intent.putExtra("BROWSER_TOOLBAR_TEXT_COLOR", Color.WHITE);
                intent.putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false);
                getContext().startActivity(intent);
            } else if (o.getContentType() == 3) {
                Bundle bundle = new Bundle();

                bundle.putInt("gallery_id", headline.getId());
                SingleFragmentActivity.start(getContext(), NewPhotoGallery.class.getName(), bundle);
            } else if (o.getContentType() == 5) {
                // Article items open by their id, with -1 for the first two arguments.
                ArticleDetailNavigationActivity.start(getContext(), -1, -1, headline.getId());
            } else {
                // Anything else opens the news detail screen with the item's colour and main
                // category name, the headline type of the list it came from, and this page's
                // category.
                NewsDetailActivity.start(getContext(), o.getCategoryColor(), headline.getMainCategoryName(), o.getId(), headlineType, newsCategory);
            }
        }
    }

    /**
     * Syncs the author card's audio button and notification toggle with the author at the first
     * visible pager position, using index 0 when no position is visible; does nothing until the
     * author stub has data.
     */
    private void updateNotificationSubscriptionButton() {
        if (headlineAuthorLayoutBinding != null && headlineAuthorLayoutBinding.authorBar.getLayoutManager() != null && ((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).getData() != null && !((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).getData().isEmpty()) {
            int selectedPosition = ((LinearLayoutManager) headlineAuthorLayoutBinding.authorBar.getLayoutManager()).findFirstVisibleItemPosition();
            ArticleContentEntity articleContentEntity = (ArticleContentEntity) ((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).getData().get(selectedPosition == RecyclerView.NO_POSITION ? 0 : selectedPosition);
            // The audio button only appears when the visible article has a non-empty audio URL.
            headlineAuthorLayoutBinding.articleAudio.setVisibility(articleContentEntity.getAudioUrl() != null && !articleContentEntity.getAudioUrl().isEmpty() ? View.VISIBLE : View.GONE);
            if (subscriptionList != null && !subscriptionList.isEmpty()) {
                // Subscription tags are the author_tag string followed by the author id, so author
                // 42 matches author_tag plus 42; while no subscriptions are loaded, the toggle
                // keeps its current state.
                boolean isSubscribed = subscriptionList.contains(getString(R.string.author_tag) + articleContentEntity.getAuthor().getId());
                headlineAuthorLayoutBinding.articleNotification.setSelected(isSubscribed);
                headlineAuthorLayoutBinding.authorBarNotificationtext.setText(isSubscribed ? R.string.notification_off : R.string.notification_on);
                headlineAuthorLayoutBinding.followNotificationIcon.setSelected(isSubscribed);
            }
        }

    }


    private void setAuthorData(Resource<List<ArticleContentEntity>> authorlistResource) {
        if (authorlistResource != null && authorlistResource.data != null && !authorlistResource.data.isEmpty()) {
            // The stub binding is read first, so headlineAuthorLayoutBinding is set whether or not
            // the stub was inflated earlier.
            headlineAuthorLayoutBinding = (HeadlineAuthorLayoutBinding) binding.headlineLayoutStubview.getBinding();
            if (binding.headlineLayoutStubview.getBinding() == null) {
                //Layout Inflate ediliyor.
                binding.headlineLayoutStubview.getViewStub().inflate();
                headlineAuthorLayoutBinding = (HeadlineAuthorLayoutBinding) binding.headlineLayoutStubview.getBinding();
                // The dot count comes from the list that first inflates the stub.
                headlineAuthorLayoutBinding.authorDotLayout.count(authorlistResource.data.size()).unselectedDot(R.drawable.author_circle_unselected).selectedDot(R.drawable.author_circle_selected).apply();
                // Pager taps open the article navigation by author id, and each page change syncs
                // the notification button again.
                HeadlineCreatorKotlin.pagerRecyclerCreator(getContext(), headlineAuthorLayoutBinding.authorBar, R.layout.author_news_headline_item, R.id.parallax_group, headlineAuthorLayoutBinding.authorDotLayout, (o, integer) -> {
                    ArticleDetailNavigationActivity.start(getContext(), ((ArticleContentEntity) o).getAuthorId(), 0, -1);
                }, getDividerItemDecoration(LinearLayoutManager.HORIZONTAL, ContextCompat.getDrawable(getContext(), R.drawable.author_headline_divider)), position -> {
                    updateNotificationSubscriptionButton();
                });

                headlineAuthorLayoutBinding.allArticle.setOnClickListener(v -> {
                    // Asks the host over the event bus to switch to AuthorsFragment.
                    EventBus.getDefault().post(new PageChangeRequestEvent(-1, AuthorsFragment.class));
                });

                headlineAuthorLayoutBinding.articleAudio.setOnClickListener(v -> {
                    // Uses the first completely visible page, or item 0 when none is; an article
                    // without a video id opens the gallery with -1.
                    int position = ((LinearLayoutManager) headlineAuthorLayoutBinding.authorBar.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    ArticleContentEntity articleContentEntity = (ArticleContentEntity) ((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).getData().get(position == RecyclerView.NO_POSITION ? 0 : position);
                    VideoGalleryActivity.start(getContext(), articleContentEntity.getVideoId() != null ? articleContentEntity.getVideoId() : -1);
                });

                SubscriptionViewModel subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);

                // Toggles the author's subscription based on the button's selected state and flips
                // that state at once, without waiting for subscriptionList to change; taps while
                // no page is visible are ignored.
                headlineAuthorLayoutBinding.articleNotification.setOnClickListener(view -> {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) headlineAuthorLayoutBinding.authorBar.getLayoutManager());
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        ArticleContentEntity articleContentEntity = (ArticleContentEntity) ((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).getData().get(position == RecyclerView.NO_POSITION ? 0 : position);
                        String currentTag = getString(R.string.author_tag) + articleContentEntity.getAuthor().getId();
                        if (view.isSelected()) {
                            subscriptionViewModel.removeNotificationSubscription(currentTag);
                            view.setSelected(false);
                        } else {
                            subscriptionViewModel.addNotificationSubscription(currentTag);
                            view.setSelected(true);
                        }
                    }
                });
            }
            ((BaseRecyclerViewAdapter) headlineAuthorLayoutBinding.authorBar.getAdapter()).setData(authorlistResource.data);
            showElementView(headlineAuthorLayoutBinding.authorbarGroup);
            headlineAuthorLayoutBinding.authorDotLayout.updatePosition(0);
            headlineAuthorLayoutBinding.authorBar.scrollToPosition(0);
            // After new data the pager is back on page 0 and the button is synced for that author.
            updateNotificationSubscriptionButton();
        }
    }


    /**
     * TV NET İLE İLGİLİ YOUTUBES PLAYER İNİT EDİLĞİNĞİNDEKİ İŞLEMLER
     **/
    private void setTvnetPlayer(Resource<TvnetVideoModel> videoResource) {

        // Null results are ignored; each non-null value updates the stored id and model before the
        // stub is checked.
        if (videoResource != null && videoResource.data != null) {
            tvnetVideoId = videoResource.data.getVideoId();
            tvnetVideoModel = videoResource.data;
            tvnetLayoutBinding = (HeadlineTvnetLayoutBinding) binding.tvnetStub.getBinding();

            // Later broadcast values only update the fields read by the click handler, while the
            // player keeps the id it cued in onReady.
            if (binding.tvnetStub.getBinding() == null) {
                binding.tvnetStub.getViewStub().inflate();
                tvnetLayoutBinding = (HeadlineTvnetLayoutBinding) binding.tvnetStub.getBinding();
                // Registers the player view as a lifecycle observer so it follows the fragment's
                // lifecycle events.
                getLifecycle().addObserver(tvnetLayoutBinding.youtubePlayerView);

                // The volume button starts unselected, while onReady mutes the player.
                tvnetLayoutBinding.youtubePlayerView.findViewById(R.id.volume_button).setSelected(false);
                tvnetLayoutBinding.clicArea.setOnClickListener(view -> {
                    // The click uses the latest tvnetVideoId and isYoutube flag from the fields.
                    TvNetLiveVideoActivity.start(getContext(), tvnetVideoId, tvnetVideoModel.isYoutube());
                });
                tvnetLayoutBinding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                        // The player area stays hidden until the player is ready; it is then
                        // shown, muted, and the video is cued at 0 seconds, which loads it without
                        // starting playback.
                        tvnetLayoutBinding.youtubePlayerRoot.setVisibility(View.VISIBLE);
                        youTubePlayer.mute();
                        initializedYouTubePlayer = youTubePlayer;
                        initializedYouTubePlayer.cueVideo(tvnetVideoId, 0);
                    }

                    @Override
                    public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerError error) {
                        super.onError(youTubePlayer, error);
                        Log.d("onError", "youTubePlayer");
                        // Any player error hides the player area again.
                        tvnetLayoutBinding.youtubePlayerRoot.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    public void playTvNet() {
    }

    public void pauseTvNet() {
    }

    public void playOrPauseTvnet() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker loop while the fragment is paused; onResume starts a new loop for the
        // categories that have the ticker.
        if (handler != null) {
            handler.removeCallbacks(animateRunnableFinanceRecycler);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only MAIN and EKONOMI load the finance module, so only they run the ticker.
        if (newsCategory.getCategoryId() == NewsCategory.MAIN.getCategoryId() || newsCategory.getCategoryId() == NewsCategory.EKONOMI.getCategoryId()) {
            startFinanceAnimation();
        }
    }

    /**
     * Sticky, so a PageRefreshEvent posted before this subscriber registered is still delivered.
     * Only a visible page that has loaded consumes it; otherwise it stays sticky for a later
     * delivery.
     */
    @Subscribe(sticky = true)
    public void updateAutomaticaly(PageRefreshEvent event) {
        if (isFragmentVisible && isDataLoaded) {
            EventBus.getDefault().removeStickyEvent(event);
            Log.d("", "");
            if (binding != null) {
                // Scrolls back to the top and asks the refresh layout to start refreshing, with
                // its animation.
                binding.swipeTarget.smoothScrollTo(0, 0);
                binding.swipeToLoadLayout.autoRefresh(true);
            }
        }
    }

    @Override
    public void onConnectionStatusChanged(ConnectionStatusChangedEvent event) {
        super.onConnectionStatusChanged(event);
        // Getting a connection back reloads all modules, but only on the visible page.
        if (event.isNetworkConnected() && isFragmentVisible) {
            requestData(true);
        }
    }

    /**
     * Divider for the given orientation drawn with the given drawable, used by the fixtures, the
     * standings table and the author pager.
     */
    private DividerItemDecoration getDividerItemDecoration(int orientation, Drawable drawable) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), orientation);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }

}
