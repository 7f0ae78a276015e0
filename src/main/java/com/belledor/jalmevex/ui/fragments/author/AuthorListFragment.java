/*
 * Shows the authors of one category in a filterable list, with a row of first-letter filter tabs
 * placed in the shared app bar. The author list comes from AuthorViewModel and is observed through
 * requestData, which shows a shimmer placeholder, then either the list or an empty message. The
 * first delivery builds the list adapter, its click listener and the follow-state observer, and
 * later deliveries only swap its data. The app bar manager arrives asynchronously through an
 * EventBus response event, and prepareToolbar builds the filter tabs once it is present.
 * createDateCategoryFilter fills those tabs only after both the tab layout and the data exist.
 */
package com.belledor.jalmevex.ui.fragments.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.tabs.TabLayout;
import com.belledor.authorbar.AuthorBarRecView;
import com.belledor.authorbar.adapter.HolderRecyclerFilterAdapter;
import com.belledor.authorbar.interfaces.IAuthorClickListener;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.ConnectionStatusChangedEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.AuthorListFragmentLayoutBinding;
import com.belledor.jalmevex.helper.TabLayoutHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.ui.listener.SimpleOnTabSelectedListener;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuthorListFragment extends BaseFragment<AuthorListFragmentLayoutBinding> {

    /**
     * Bundle key for the category id that selects which authors are loaded and that is forwarded
     * to the article detail screen.
     */
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private AuthorViewModel viewModel;
    private AppBarManager appBarManager;
    private TabLayout searchFilterTabLayout;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * The most recently observed author source, kept so that a repeated request can detach the
     * previous one.
     */
    private LiveData<?> authorsLiveData;

    public static AuthorListFragment newInstance(int position,int id){
        Bundle args = new Bundle();
        args.putInt("POSITION",position);
        args.putInt(CATEGORY_ID,id);
        AuthorListFragment fragment = new AuthorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Without a manager, a request is posted carrying the parent fragment's tag, and
        // setAppBarManager builds the toolbar when the response arrives; otherwise the toolbar is
        // built at once.
        if (appBarManager == null) {
            EventBus.getDefault().post(new AppBarManagerRequestEvent(getParentFragment() != null ? getParentFragment().getTag() : null));
        } else {
            prepareToolbar();
        }
        return binding.getRoot();
    }

    public View getScrollView() {
        return binding != null ? binding.authors : null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.author_list_fragment_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestData reads viewModel, so the first load can only start after it is created here.
        viewModel = ViewModelProviders.of(this).get(AuthorViewModel.class);
        requestData();
    }

    private void initView() {
        binding.authors.getRecycler().setClipToPadding(false);
        // A zero change duration stops rows from cross-fading when updateSubscription refreshes
        // the whole adapter.
        binding.authors.getRecycler().getItemAnimator().setChangeDuration(0);
        binding.authors.getRecycler().setClipChildren(false);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        binding.loadingWithShimmerView.retry.setOnClickListener(view -> requestData());
        // The recycler is handed to whatever subscriber handles ScrollToHideEvent, so scrolling it
        // can drive that behaviour.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.authors.getRecycler(), null));
    }

    private void prepareTabFilterData(List<ArticleContentEntity> itemList) {
        if (itemList == null || itemList.isEmpty())
            return;

        // one filter tab per distinct first letter of the author names
        List<String> categoryTitleList = new ArrayList<>();
        for (ArticleContentEntity item : itemList) {
            // Each item needs an author with a non-empty name, because charAt(0) throws on an
            // empty string. For the names Zeynep, Ahmet, Ayşe and Çetin, the loop collects Z, A
            // and Ç, and skips the second A.
            String category = String.valueOf(item.getAuthor().getName().charAt(0));
            if (!categoryTitleList.contains(category)) {
                categoryTitleList.add(category);
            }
        }

        // The letters are uppercased and compared with a Turkish collator, so the example above
        // sorts as A, Ç, Z, with Ç placed after C rather than at the end.
        Collections.sort(categoryTitleList, (o1, o2) ->
                Collator.getInstance(new Locale("tr", "TR")).
                        compare(o1.toUpperCase(), o2.toUpperCase())
        );

        // The fixed entry at index 0 is the tab that onTabSelected maps to an empty filter, so the
        // example becomes that entry followed by A, Ç, Z.
        categoryTitleList.add(0, "TÜMÜ");
        createDateCategoryFilter(categoryTitleList);
        if (searchFilterTabLayout != null) {
            searchFilterTabLayout.setVisibility(itemList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void setData(List<ArticleContentEntity> itemList){
        binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
        binding.loadingWithShimmerView.placeholder.stopShimmer();
        binding.authors.setVisibility(View.VISIBLE);
        // setDataForFilter creates the adapter on the first delivery, so the decoration, listener
        // and subscription observer below are added only once. Later deliveries just replace the
        // adapter's list.
        if(binding.authors.getAdapter()==null){
            binding.authors.setDataForFilter(itemList, AuthorBarRecView.RowType.VIEW_TYPE_AUTHOR_NEWS_LIST_CARD, 1);

            subscriptionViewModel.updateSubscriptions().observe(this, (Resource<List<String>> resource) -> {
                updateSubscription(resource.data);
            });

            binding.authors.setListener(new IAuthorClickListener() {
                @Override
                public void onClick(Integer id) {
                    Intent intent =  new Intent(getActivity(), ArticleDetailNavigationActivity.class);
                    intent.putExtra("newsId", id);
                    intent.putExtra("Category_id", getArguments().getInt(CATEGORY_ID));
                    startActivity(intent);
                }

                @Override
                public void onAuthorFolllowClick(Integer id, boolean isSubscribtion, int position) {
                    // The notification tag is the author_tag string with the id appended, so id 42
                    // gives that prefix followed by 42.
                    String authorTag = getString(R.string.author_tag)+id;
                    addOrRemoveSubscription(authorTag,isSubscribtion);
                }

                @Override
                public void onAudioClick(Integer id, Integer mediaId, String audioUrl) {
                    // The media is opened whenever an audio url is present; the url's value is not
                    // checked.
                    if (audioUrl != null) {
                        VideoGalleryActivity.start(getContext(), mediaId);
                    }
                }
            });
            DividerItemDecoration decoration = new
                    DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.author_list_fragment_divider));
            binding.authors.getRecycler().addItemDecoration(decoration);
        }else {
            ((HolderRecyclerFilterAdapter) binding.authors.getAdapter()).setData(itemList);
        }
    }

    private void addOrRemoveSubscription(String tag, boolean isSubscribe){
        // The flag is the author's current follow state, so true unsubscribes and false
        // subscribes.
        if(isSubscribe){
            subscriptionViewModel.removeNotificationSubscription(tag);
        }else{
            subscriptionViewModel.addNotificationSubscription(tag);
        }
    }

    private void updateSubscription(List<String> list){
        // Does nothing if the view is gone, the adapter is not built yet, or the resource carries
        // no list. The full refresh redraws every row's follow state.
        if(binding != null && binding.authors.getAdapter() != null && list!= null) {
            ((HolderRecyclerFilterAdapter) binding.authors.getAdapter()).setSubscriptionList(list);
            binding.authors.getAdapter().notifyDataSetChanged();
        }
    }

    private void requestData(){
        // Resets to the loading state before each fetch, because this also runs on retry and on
        // reconnection.
        binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);
        binding.loadingWithShimmerView.placeholder.setVisibility(View.VISIBLE);
        binding.loadingWithShimmerView.placeholder.startShimmer();
        binding.authors.setVisibility(View.GONE);

        // replaceAuthorsSource detaches the previous source, so repeated calls do not leave
        // several observers writing into the same views.
        replaceAuthorsSource(viewModel.getAuthorsByCategory(getArguments().getInt(CATEGORY_ID))).observe(AuthorListFragment.this,resource -> {
            if (resource.status == Status.SUCCESS) {
                // An empty successful result replaces the shimmer with a message and hides the
                // retry button.
                if((resource.data == null || resource.data.isEmpty())&& resource.status == Status.SUCCESS){
                    binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
                    binding.loadingWithShimmerView.errorView.setVisibility(View.VISIBLE);
                    binding.loadingWithShimmerView.placeholder.setVisibility(View.GONE);
                    binding.loadingWithShimmerView.placeholder.stopShimmer();
                    binding.loadingWithShimmerView.errorText.setText("Herhangi bir yazı yok");
                    binding.loadingWithShimmerView.retry.setVisibility(View.GONE);
                }
            }

            // Data is shown whenever it is non-empty, regardless of status.
            if(resource.data != null && !resource.data.isEmpty()){
                setData(resource.data);
                prepareTabFilterData(resource.data);
            }
        });
    }

    /**
     * Removes only the observers owned by this fragment from the previous source, then remembers
     * the new one.
     */
    private <T> LiveData<T> replaceAuthorsSource(LiveData<T> source) {
        if (authorsLiveData != null) {
            authorsLiveData.removeObservers(this);
        }
        authorsLiveData = source;
        return source;
    }

    @Subscribe
    public void setAppBarManager(AppBarManagerResponseEvent event) {
        // Every response replaces the stored manager, and a null manager leaves the toolbar
        // untouched.
        appBarManager = event.getAppBarManager();
        if (appBarManager != null) {
            prepareToolbar();
        }
    }

    public void prepareToolbar() {
        // The null check makes the tab layout and its extra view be created only once per view
        // instance.
        if (searchFilterTabLayout == null) {
            searchFilterTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.filter_tab_layout, appBarManager.getAppBar(), false);

            TabLayoutHelper.createTabLayout(searchFilterTabLayout, TabLayout.GRAVITY_CENTER, TabLayout.MODE_SCROLLABLE,
                    ContextCompat.getDrawable(getContext(), R.drawable.tab_indicator),
                    ContextCompat.getColor(getContext(), R.color.colorWhite));
            // Kept hidden until prepareTabFilterData has tabs to show.
            searchFilterTabLayout.setVisibility(View.GONE);
            searchFilterTabLayout.setTag("" + appBarManager.getCurrentToolbarTag() + position);
            searchFilterTabLayout.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each tab's tag holds its letter, set in createDateCategoryFilter, and that
                    // letter becomes the adapter's filter constraint.
                    if (tab.getPosition() == 0) {
                        ((HolderRecyclerFilterAdapter) binding.authors.getAdapter()).getFilter().filter("");
                    } else {
                        ((HolderRecyclerFilterAdapter) binding.authors.getAdapter()).getFilter().filter(tab.getTag().toString());
                    }
                }
            });

            // Uses the same "<index>-<categoryId>" form as the toolbar tags in AuthorsFragment, so
            // position 2 with category 17 gives "2-17".
            String tag = position + "-" + getArguments().getInt(CATEGORY_ID);
            appBarManager.addExtraView(tag, new ExtraViewBuilder()
                    .view(searchFilterTabLayout)
                    .animated(true)
                    .backgroundColor(ContextCompat.getColor(getContext(), R.color.author_detail_color_dark))
                    .colorLock(false));
            appBarManager.show(tag);
        }
    }



    public void createDateCategoryFilter(List<String> categoryTitleList) {
        // Does nothing until prepareToolbar has built the tab layout.
        if (searchFilterTabLayout == null) {
            return;
        }

        // Clearing first keeps repeated data deliveries from stacking duplicate tabs.
        searchFilterTabLayout.removeAllTabs();
        for (String title : categoryTitleList) {
            TabLayout.Tab tab = TabLayoutHelper.createCategoryTab(searchFilterTabLayout, title, R.layout.filter_tab_item);
            tab.setTag(title);
            searchFilterTabLayout.addTab(tab);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(subscriptionViewModel!= null) {
            // Detaches this fragment's observers from the subscription data when the view is torn
            // down.
            if (subscriptionViewModel.getSubscription().hasObservers()) {
                subscriptionViewModel.getSubscription().removeObservers(this);
            }
        }
    }

    @Override
    @Subscribe
    public void onConnectionStatusChanged(ConnectionStatusChangedEvent event) {
        super.onConnectionStatusChanged(event);
        // Only a regained connection triggers a reload, which restarts the loading state.
        if(event.isNetworkConnected()){
            requestData();
        }
    }
}
