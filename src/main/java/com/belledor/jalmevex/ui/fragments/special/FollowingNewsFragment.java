package com.belledor.jalmevex.ui.fragments.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.LoadMoreModel;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.interfaces.IArticleAndHeadlineSorter;
import com.belledor.jalmevex.data.model.news.FollowingNews;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.FollowersNewsFragmnetBinding;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.adapters.recycler.NewsAndAuthorsAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.viewmodel.FollowingPageViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowingNewsFragment extends BaseFragment<FollowersNewsFragmnetBinding> {

    private FollowingPageViewModel followingPageViewModel;
    /**
     * Both callbacks are kept in fields only so that onDestroyView can unregister the same
     * instances.
     */
    private Observable.OnPropertyChangedCallback loadingCallback;
    private Observable.OnPropertyChangedCallback emptyContentCallback;

    public static FollowingNewsFragment newInstance(int position) {
        FollowingNewsFragment followingNewsFragment = new FollowingNewsFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        followingNewsFragment.setArguments(args);
        return followingNewsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().post(new ScrollToHideEvent(binding.recycler, null));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.addItemDecoration(new ItemDecoration(0, 10, 0, 0));
        // The same adapter shows two item types, so the click listener below decides by type.
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = new NewsAndAuthorsAdapter(R.layout.headline_item, null);
        binding.recycler.setAdapter(baseRecyclerViewAdapter);
        baseRecyclerViewAdapter.setOnClickListener((data, position) -> {
            // Articles open the article screen and news items open the news screen; any other
            // item, such as the LoadMoreModel, does nothing on click.
            if (data instanceof ArticleContentEntity) {
                ArticleContentEntity item = (ArticleContentEntity) data;
                ArticleDetailNavigationActivity.start(getContext(), item.getAuthorId(), AuthorCategory.ARSIV.getCategoryId(), item.getId());
            } else if (data instanceof FollowingNews) {
                FollowingNews news = (FollowingNews) data;
                // Opens the news screen with the item's category color, main category name and id,
                // null as the fourth argument, and NewsCategory.MAIN.
                NewsDetailActivity.start(getContext(), news.getCategoryColor(), news.getMainCategoryName(), news.getId(), null, NewsCategory.MAIN);
            }
        });
        // A load-more call reruns request; if the view model returns the LiveData that is already
        // observed, no second observer is added.
        baseRecyclerViewAdapter.setLoadMoreListener(this::request);
        followingPageViewModel = ViewModelProviders.of(this).get(FollowingPageViewModel.class);
        // The assignment inside the call stores the callback and registers it at once.
        followingPageViewModel.loadingVisible.addOnPropertyChangedCallback(loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (followingPageViewModel.loadingVisible.get())
                    showLoading();
                else
                    hideLoading();
            }
        });
        followingPageViewModel.emptyContentVisible.addOnPropertyChangedCallback(emptyContentCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a true value acts; when the flag turns false, the overlay is left to the
                // loading callback and to setSyncData.
                if (followingPageViewModel.emptyContentVisible.get())
                    showEmptyContent();
            }
        });
        // The data observer is registered before the subscription fetch is started on the next
        // line.
        request();
        getSubscriptions();
        return binding.getRoot();
    }

    private void showLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.startShimmer();
        binding.contentLoading.errorView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        binding.contentLoading.alertView.setVisibility(View.GONE);
        binding.contentLoading.placeholder.stopShimmer();
    }

    private void showEmptyContent() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.stopShimmer();
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        binding.contentLoading.retry.setVisibility(View.GONE);
        binding.contentLoading.errorText.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setText(getResources().getString(R.string.empty_content));
    }


    private void errorLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        binding.contentLoading.retry.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setText(getResources().getString(R.string.an_error_occured));

    }

    private void getSubscriptions() {
        // The view model call's result, if any, is not used here.
        followingPageViewModel.getAuthorAndNewsSubscriptions();
    }

    private void request() {
        LiveData<Resource<List<IArticleAndHeadlineSorter>>> newsList = followingPageViewModel.getAuthorAndNewsData();
        if (!newsList.hasObservers()) {
            newsList.observe(this, data -> {
                if (data != null) {
                    setSyncData(data);
                }
            });
        }
    }

    private void setSyncData(Resource<List<IArticleAndHeadlineSorter>> response) {
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) binding.recycler.getAdapter();
        // On the first batch (empty adapter, non-empty response) a LoadMoreModel is added to the
        // response list, so that list must be mutable and the load-more item ends up last.
        if (adapter != null && adapter.getItemCount() == 0 && response.data.size() > 0)
            response.data.add(new LoadMoreModel());

        hideLoading();
        // Later batches go in before the trailing load-more item: with 5 items plus load-more (6
        // in all), 4 new items are inserted at index 5, giving 10 with load-more still last. An
        // empty adapter inserts at 0.
        adapter.addData(adapter.getData().size() > 0 ? adapter.getItemCount() - 1 : 0, response.data);
        // The empty message appears only when the adapter list and the response are both empty.
        if (adapter.getData().isEmpty() && response.data.isEmpty()) {
            showEmptyContent();
        }
    }

    /**
     * Clears the adapter's backing list directly and then notifies the adapter; afterwards
     * getItemCount is 0, so the next batch gets a new LoadMoreModel.
     */
    private void clearAdapter() {
        if (binding.recycler.getAdapter() != null) {
            ((BaseRecyclerViewAdapter) binding.recycler.getAdapter()).getData().clear();
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void activityResultCalled(int requestCode) {
        super.activityResultCalled(requestCode);
        // Clearing first means results for the changed subscriptions don't mix with the old items.
        clearAdapter();
        getSubscriptions();
    }

    @Override
    public void onDestroyView() {
        // The view model can outlive this view, so the callbacks are removed before the view goes;
        // otherwise they would keep touching a binding that is gone.
        followingPageViewModel.loadingVisible.removeOnPropertyChangedCallback(loadingCallback);
        followingPageViewModel.emptyContentVisible.removeOnPropertyChangedCallback(emptyContentCallback);
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.followers_news_fragmnet;
    }
}
