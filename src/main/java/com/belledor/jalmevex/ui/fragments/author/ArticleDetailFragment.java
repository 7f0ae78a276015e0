/*
 * Shows one author article inside ArticleDetailNavigationActivity as three panes: the article body
 * built from cards, a history list of the author's articles for a chosen month, and an optional
 * about pane. A row of category tabs switches between the panes. The entity passed to setData must
 * be set before the view is created; without it the host activity is finished. Each successful
 * content load stores its id as bookmarkId and posts a ContentChangeRequestEvent on the EventBus,
 * and the event is posted again whenever the fragment becomes visible. Month tabs carry
 * "MM-dd-yyyy" tags that drive AuthorViewModel's monthly request, whose result fills a
 * ZebraAdapter, while the follow button toggles a notification subscription through an
 * activity-scoped SubscriptionViewModel.
 */
package com.belledor.jalmevex.ui.fragments.author;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.pirimobile.commons.cardloader.CardLoader;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.jalmevex.BR;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.SubscriptionType;
import com.belledor.jalmevex.data.model.article.ArticleMonthly;
import com.belledor.jalmevex.data.model.event.article.ContentChangeRequestEvent;
import com.belledor.jalmevex.data.model.event.article.MonthlyArticlesRequestEvent;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.ArticleDetailItemBinding;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.adapters.recycler.ZebraAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.listener.SimpleOnTabSelectedListener;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailFragment extends BaseFragment<ArticleDetailItemBinding> implements OnDetailViewEventListener {

    /**
     * Created in onActivityCreated, so getArticleContent and getAuthorArticle can only run after
     * that callback.
     */
    private AuthorViewModel authorViewModel;
    /**
     * Read only once, in onCreateView, so it must be supplied through the setter before the view
     * is created.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListenerForDotView;
    /**
     * Last content that loaded successfully; postBookMark does nothing while it is null.
     */
    private ArticleContentEntity contentEntity;
    /**
     * Category tab titles by position: 0 is the content pane (its title is replaced by the clicked
     * article's date), 1 is history and 2 is about, present only when the author has about text.
     */
    private List<String> contentList = new ArrayList<>();
    private MonthlyArticlesRequestEvent monthlyArticlesRequestEvent;
    /**
     * Entity supplied by setData; onViewCreated finishes the activity when it is missing.
     */
    private ArticleContentEntity data;
    /**
     * Becomes true when a monthly result arrives with no articles.
     */
    private boolean showMonthlyWarning;
    /**
     * Stays -1 until the first content load or history click.
     */
    private int bookmarkId = -1;

    /**
     * Scoped to the activity, so subscription state is shared with anything else that uses the
     * same activity's view model.
     */
    private SubscriptionViewModel subscriptionViewModel;

    /**
     * Only the position goes into the arguments; callers still have to call setData before the
     * view is created.
     */
    public static ArticleDetailFragment newInstance(int position) {
        ArticleDetailFragment articleDetailFragment = new ArticleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        articleDetailFragment.setArguments(bundle);

        return articleDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        // Retry reloads the month of the currently selected history tab, using the "MM-dd-yyyy"
        // tag stored on it.
        binding.loadingWithShimmerView.retry.setOnClickListener(view ->
                getAuthorArticle(binding.articleDetailHistoryTab.getTabAt(binding.articleDetailHistoryTab.getSelectedTabPosition()).getTag().toString()));

        // A listener set after this point is not attached to this scroll view.
        binding.mainContentScrollView.setOnScrollChangeListener(onScrollChangeListenerForDotView);

        binding.audioBackground.setOnClickListener((View view) -> {
            // Uses the audio/video id of the entity given to setData, not that of later loaded
            // content.
            VideoGalleryActivity.start(getContext(), this.data.getAudioVideoId());
        });

        binding.authorNotificationFollowBtn.setOnClickListener(view -> {

            // The button's selected state is set by updateAdapterSubsCription, so selected means
            // "currently subscribed" and a click reverses it.
            String tag = getString(R.string.author_tag) + data.getAuthor().getId();

            if (view.isSelected()) {
                subscriptionViewModel.removeNotificationSubscription(tag);
            } else {
                subscriptionViewModel.addNotificationSubscription(tag);
            }
        });

        subscriptionViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionViewModel.class);

        // Applies the current value right away so the button is correct before the observer below
        // first fires.
        if (subscriptionViewModel.getSubscription().getValue() !=null) {
            //getSubscription().getValue() null olma olasılığını önlemek için
            this.updateAdapterSubsCription(subscriptionViewModel.getSubscription().getValue().data);
        }

        // The fragment is the lifecycle owner here; onDestroyView removes these observers
        // explicitly.
        subscriptionViewModel.getSubscription().observe(this, subscriptionListResource -> updateAdapterSubsCription(subscriptionListResource.data));

        return binding.getRoot();
    }

    /**
     * Marks the follow button selected when the subscription list contains TYPE_Author's value
     * followed by the author id. For example, with author id 42 it looks for that value plus "42".
     * A subscribed author shows the notification_off text.
     */
    private void updateAdapterSubsCription(List<String> mSubscription) {

        // The observer can fire after the view is gone or before an entity is set, so the method
        // exits quietly in both cases.
        if (binding == null || binding.authorNotificationFollowBtn == null || data == null) {
            return;
        }

        boolean subs = (mSubscription != null && !mSubscription.isEmpty()) && mSubscription.contains(SubscriptionType.TYPE_Author.getValue() + data.getAuthor().getId());
        binding.authorNotificationFollowBtn.setSelected(subs);
        binding.followNotificationText.setText(getString(subs ? R.string.notification_off : R.string.notification_on));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        authorViewModel = ViewModelProviders.of(this).get(AuthorViewModel.class);
        // With no entity there is nothing to load; onViewCreated finishes the activity in that
        // case.
        if (data == null) {
            return;
        }
        // The first content load uses the passed entity's id, which also becomes bookmarkId.
        getArticleContent(data.getId());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data == null) {
            getActivity().finish();
            return;
        }
        binding.setVariable(BR.item, data);

        // The about tab is added only when the author's about text is non-blank after trimming.
        createDefaultList(data != null && data.getAuthor() != null && data.getAuthor().getAbout() != null && data.getAuthor().getAbout().trim().length() > 0);
        createRecycler();
        setContentCategoryFilter(binding.articleDetailCategoryTab, contentList);
        // Month titles come from the host activity, so this cast requires that activity type.
        setDateCategoryFilter(binding.articleDetailHistoryTab, ((ArticleDetailNavigationActivity) getActivity()).getMonthList());
    }

    private void createRecycler() {
        binding.articleHistoryTabRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ZebraAdapter zebraAdapter = new ZebraAdapter(R.layout.article_detail_recycler_item, null);
        binding.articleHistoryTabRecycler.setNestedScrollingEnabled(false);
        // This replaces the linear manager set above; a one-column grid is what the list ends up
        // using.
        binding.articleHistoryTabRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // When the adapter reports a full data change, the loading, alert and error overlays are
        // hidden and the shimmer stops.
        zebraAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
                binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);
                binding.loadingWithShimmerView.placeholder.setVisibility(View.GONE);
                binding.loadingWithShimmerView.placeholder.stopShimmer();
            }
        });

        binding.articleHistoryTabRecycler.setAdapter(zebraAdapter);

        // Items are cast to ArticleMonthly, so the adapter must only hold that type.
        zebraAdapter.setOnClickListener((object, position) -> {
            ArticleMonthly article = (ArticleMonthly) object;
            recyclerItemClicked(article.getNewsDateInMs(), article.getId());
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.author_detail_mounthly_divider));
        binding.articleHistoryTabRecycler.addItemDecoration(dividerItemDecoration);

    }

    /**
     * Rebuilds the category tabs from the list on every call. The old listeners are then cleared,
     * so repeated rebuilds from recyclerItemClicked leave exactly one listener attached.
     */
    private void setContentCategoryFilter(TabLayout tab, List<String> data) {

        tab.removeAllTabs();
        int categorySize = data.size();
        for (int i = 0; i < categorySize; i++) {
            TabLayout.Tab tabItem = createCategoryTab(tab, data.get(i), R.layout.article_detail_content_tab_item);
            tab.addTab(tabItem);
        }

        tab.clearOnTabSelectedListeners();
        tab.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                showContent(tabItem.getPosition());

                // Opening history or about loads the first month, but only while the history list
                // is still empty.
                if (tabItem.getPosition() != 0) {
                    if (binding.articleHistoryTabRecycler.getAdapter().getItemCount() < 1) {
                        getAuthorArticle(binding.articleDetailHistoryTab.getTabAt(0).getTag().toString());
                    }
                }
            }
        });
    }

    /**
     * Each month title is parsed with "MMMM yyyy" in the default locale and re-formatted as
     * "MM-dd-yyyy" for the tab tag. Because the pattern has no day, the tag always carries day 01.
     */
    private void setDateCategoryFilter(TabLayout tab, List<String> data) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatShort = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());

        int categorySize = data.size();
        Date date;
        for (int i = 0; i < categorySize; i++) {
            date = null;
            try {
                date = simpleDateFormat.parse(data.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            TabLayout.Tab tabItem = createCategoryTab(tab, data.get(i), R.layout.article_detail_date_tab_item);
            tabItem.setTag(dateFormatShort.format(date));
            tab.addTab(tabItem);
        }

        // Added once, because this method is called only from onViewCreated; any month tab
        // selection reloads the history list.
        tab.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                getAuthorArticle(tabItem.getTag().toString());
            }
        });

    }

    /**
     * Position 0 shows content, 1 shows history and 2 shows about; any other position hides all
     * three.
     */
    private void showContent(int pos) {
        binding.articleDetailContentLayout.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        binding.historyView.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        binding.aboutContainer.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Inserts at fixed indices, so "new" and "all" always sit at positions 0 and 1, ahead of
     * about.
     */
    public void createDefaultList(boolean hasAbout) {
        contentList.add(0, getResources().getString(R.string.new_article));
        contentList.add(1, getResources().getString(R.string.all_article));
        if (hasAbout) {
            contentList.add(2, getResources().getString(R.string.about));
        }
    }

    /**
     * Renames the first category tab to the clicked article's date as "dd MMMM yyyy", rebuilds the
     * tabs and loads that article's content.
     */
    private void recyclerItemClicked(long newsDateInMs, int id) {
        String dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(newsDateInMs);
        contentList.set(0, dateText);
        setContentCategoryFilter(binding.articleDetailCategoryTab, contentList);
        getArticleContent(id);
        setBookmarkId(id);
    }

    /**
     * Clears the list and shows the shimmer before requesting the month. The author id is read
     * from the bound item, which setContent replaces with the loaded content. An observer is added
     * only if the returned LiveData has none, so a LiveData reused by the view model is not
     * observed twice.
     */
    private void getAuthorArticle(String date) {
        ((ZebraAdapter) binding.articleHistoryTabRecycler.getAdapter()).setData(new ArrayList<>());

        binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);
        binding.loadingWithShimmerView.placeholder.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.placeholder.startShimmer();

        monthlyArticlesRequestEvent = new MonthlyArticlesRequestEvent(binding.getItem().getAuthor().getId(), date);
        LiveData<Resource<List<ArticleMonthly>>> result = authorViewModel.getAllArticlePerMonth(monthlyArticlesRequestEvent);

        if (!result.hasObservers()) {
            result.observe(this, this::setMonthlyArticles);
        }
    }

    /**
     * Hides the content pane behind a shimmer until a SUCCESS result arrives. Loading and error
     * states are ignored, so the shimmer keeps running until success.
     */
    private void getArticleContent(int bookmarkId) {

        binding.articleDetailContentDetailLoading.setVisibility(View.VISIBLE);
        binding.articleDetailContentDetailLoading.startShimmer();
        binding.articleDetailContentLayout.setVisibility(View.GONE);

        this.bookmarkId = bookmarkId;

        authorViewModel.getArticleContent(bookmarkId).observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                setContent(bookmarkId, resource.data);
                this.contentEntity = resource.data;
                // The event is posted only after contentEntity is updated, so it describes the
                // content just shown.
                postBookMark();
            }
        });

    }

    /**
     * Sends the position, content id, bookmark model and the original entity's author id to
     * EventBus subscribers.
     */
    private void postBookMark() {
        if (contentEntity != null) {
            EventBus.getDefault().post(new ContentChangeRequestEvent(position, contentEntity.getId(), contentEntity.getBookmarkModel(), data.getAuthor().getId()));
        }
    }

    /**
     * Copies share URL, title and sound onto the current item before binding the loaded entity.
     * Cards are rebuilt from scratch, and an empty card list leaves the container blank.
     */
    private void setContent(int bookmarkId, ArticleContentEntity articleContentEntity) {
        binding.articleTitle.setText(articleContentEntity.getTitle());
        DataBindingHelper.setDateText(binding.articleDate, articleContentEntity.getNewsDateInMs(), "HH:mm dd MMMM yyyy, EEEE");
        binding.getItem().setShareUrl(articleContentEntity.getShareUrl());
        binding.getItem().setTitle(articleContentEntity.getTitle());
        binding.getItem().setSound(articleContentEntity.isSound());
        binding.setItem(articleContentEntity);

        binding.cardContainer.removeAllViews();

        CardLoader cardLoader = new CardLoader();
        if (!articleContentEntity.getCards().isEmpty()) {
            cardLoader.setOnDetailViewEventListener(this);
            cardLoader.createGroupOfCards(articleContentEntity.getCards(), binding.cardContainer);
        }

        binding.articleDetailContentLayout.setVisibility(View.VISIBLE);
        binding.articleDetailContentDetailLoading.setVisibility(View.GONE);
        binding.articleDetailContentDetailLoading.stopShimmer();
    }

    /**
     * The custom tab layout must contain a TextView with id text1, which receives the title.
     */
    public TabLayout.Tab createCategoryTab(TabLayout tab, String title, int tabCustomView) {
        TabLayout.Tab tabItem = tab.newTab();
        tabItem.setCustomView(tabCustomView);
        TextView tabText = tabItem.getCustomView().findViewById(R.id.text1);
        tabText.setText(title);
        return tabItem;
    }


    /**
     * A non-empty list goes into the adapter. An empty or missing list shows the empty_content
     * message with retry hidden. An ERROR status then overrides this with the error text and a
     * visible retry; for example, an ERROR with null data first shows empty_content, then replaces
     * it with an_error_occured.
     */
    public void setMonthlyArticles(Resource<List<ArticleMonthly>> monthlyArticles) {

        boolean hasData = (monthlyArticles != null && monthlyArticles.data != null && !monthlyArticles.data.isEmpty());

        if (hasData) {
            ((ZebraAdapter) binding.articleHistoryTabRecycler.getAdapter()).setData(monthlyArticles.data);
        } else if (binding != null) {
            binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
            binding.loadingWithShimmerView.errorView.setVisibility(View.VISIBLE);
            binding.loadingWithShimmerView.placeholder.setVisibility(View.GONE);
            binding.loadingWithShimmerView.errorText.setText(getResources().getString(R.string.empty_content));
            binding.loadingWithShimmerView.retry.setVisibility(View.GONE);
            binding.loadingWithShimmerView.placeholder.stopShimmer();

            showMonthlyWarning = monthlyArticles.data == null || monthlyArticles.data.size() == 0;
        }

        // The request is finished once any result arrives, whatever its status.
        monthlyArticlesRequestEvent = null;

        if (monthlyArticles.status == Status.ERROR && binding != null) {
            binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
            binding.loadingWithShimmerView.errorView.setVisibility(View.VISIBLE);
            binding.loadingWithShimmerView.errorText.setText(getResources().getString(R.string.an_error_occured));
            binding.loadingWithShimmerView.retry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-posts the bookmark event whenever this page becomes visible, so subscribers follow the
     * page on screen.
     */
    @Override
    public void onVisibleStateChanged() {
        if (isFragmentVisible && this.contentEntity != null) {
            postBookMark();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes the binding-null guards in the observer callbacks skip late
        // updates.
        if (binding != null) {
            binding = null;
        }

        if (subscriptionViewModel!=null) {
            subscriptionViewModel.getSubscription().removeObservers(this);
        }
    }

    /**
     * These getters read the bound item, which is the loaded content after setContent; they need a
     * live view.
     */
    public String getShareUrl() {
        return binding.getItem().getShareUrl();
    }

    public String getTitle() {
        return binding.getItem().getTitle();
    }

    public String getEntityId() {
        return binding.getItem().getEntity().getKey();
    }

    public void setOnScrollChangeListenerForDotView(NestedScrollView.OnScrollChangeListener onScrollChangeListenerForDotView) {
        this.onScrollChangeListenerForDotView = onScrollChangeListenerForDotView;
    }

    /**
     * Must be called before onViewCreated, which otherwise finishes the activity.
     */
    public void setData(ArticleContentEntity data) {
        this.data = data;
    }


    @Override
    public void onScrollChange(View v, int scrollX, int scrollY) {

    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    @Override
    public void onFullscreenClick(View self, View videoContainerView, int viewType, Object mPlayWhenFullscreen) {

    }

    @Override
    public void onMediaClicked(String mediaUrl) {

    }

    @Override
    public void onGalleryClicked(List<? extends IImage> imageList, int startIndex) {

    }

    /**
     * The only card callback that acts; it opens the video gallery for the id it receives.
     */
    @Override
    public void onVideoBtnClicked(int audioVideoId) {
        VideoGalleryActivity.start(getContext(), audioVideoId);
    }

    @Override
    public void onRelatedNewsClicked(int page) {

    }

    @Override
    public void onReactionClicked(View view) {

    }

    @Override
    public void onFullScreenClicked(PlayerView playerView, MediaSource mVideoSource, String watched_duration, long position) {

    }

    /**
     * Returns -1 until content has been requested for some id.
     */
    public int getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(int bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.article_detail_item;
    }
}
