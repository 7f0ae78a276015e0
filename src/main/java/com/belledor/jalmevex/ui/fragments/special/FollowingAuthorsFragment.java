/*
 * Lists recent articles from the authors the user follows, with one loading overlay that shows a
 * shimmer placeholder, an empty message or an error with retry. onCreateView sets up the list and
 * view model, then getAuthorSubscriptions observes the followed-author id list and passes each
 * emitted list to request. request asks the view model for those authors' articles and observes
 * the result, which setAuthorsData puts into the adapter. Retry and activityResultCalled both
 * restart the chain at getAuthorSubscriptions. Each observer is added only when the returned
 * LiveData has none, so repeated calls that get back the same LiveData don't stack observers.
 */
package com.belledor.jalmevex.ui.fragments.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.event.article.following.FollowingAuthorRequestEvent;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.FollowersAuthorFragmnetBinding;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.adapters.recycler.NewsAndAuthorsAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.viewmodel.FollowingPageViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowingAuthorsFragment extends BaseFragment<FollowersAuthorFragmnetBinding> {

    private FollowingPageViewModel followingPageViewModel;

    public static FollowingAuthorsFragment newInstance(int position) {
        FollowingAuthorsFragment followingAuthorsFragment = new FollowingAuthorsFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        followingAuthorsFragment.setArguments(args);
        return followingAuthorsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Hands the recycler to EventBus subscribers inside a ScrollToHideEvent; the second
        // argument is null.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.recycler, null));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.addItemDecoration(new ItemDecoration(0, 10, 0, 0));
        // The adapter starts with no data; items arrive later through setAuthorsData.
        binding.recycler.setAdapter(new NewsAndAuthorsAdapter(R.layout.author_news_search_item, null));
        ((BaseRecyclerViewAdapter) binding.recycler.getAdapter()).setOnClickListener((data, position) -> {
            ArticleContentEntity item = (ArticleContentEntity) data;
            // Opens the article screen with the item's author id, the ARSIV category id and the
            // article id.
            ArticleDetailNavigationActivity.start(getContext(), item.getAuthorId(), AuthorCategory.ARSIV.getCategoryId(), item.getId());
        });
        binding.contentLoading.retry.setOnClickListener(v -> getAuthorSubscriptions());
        // The view model has to exist before getAuthorSubscriptions runs on the next line, since
        // that method reads it.
        followingPageViewModel = ViewModelProviders.of(this).get(FollowingPageViewModel.class);
        getAuthorSubscriptions();
        return binding.getRoot();
    }

    private void request(List<String> followingAuthorIds) {
        // Following nobody is not an error: the empty message is shown without a retry button, and
        // no article request is made.
        if (followingAuthorIds == null || followingAuthorIds.size() == 0) {
            showEmptyContent();
            return;
        }
        showLoading();
        // The id list's size goes in as the third argument, so following 3 authors passes 3.
        FollowingAuthorRequestEvent requestEvent = new FollowingAuthorRequestEvent(followingAuthorIds, false, followingAuthorIds.size(), 0);
        LiveData<Resource<List<ArticleContentEntity>>> authorsLiveData = followingPageViewModel.getFollowingAuthors(requestEvent);
        if (!authorsLiveData.hasObservers()) {
            authorsLiveData.observe(this, data -> {
                if (data != null) {
                    setAuthorsData(data);
                }
            });
        }
    }

    public void setAuthorsData(Resource<List<ArticleContentEntity>> newsList) {
        // An empty article result shows the error view with retry, unlike an empty id list, which
        // shows the empty message.
        if (newsList == null || newsList.data == null || newsList.data.isEmpty()) {
            errorLoading();
            return;
        }
        hideLoading();
        ((NewsAndAuthorsAdapter) binding.recycler.getAdapter()).setData(newsList.data);
    }

    /**
     * Shows the overlay with a running shimmer and hides any earlier error or empty message.
     */
    private void showLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.startShimmer();
        binding.contentLoading.errorView.setVisibility(View.GONE);
    }

    /**
     * The retry button is hidden because an empty following list gives nothing to retry.
     */
    private void showEmptyContent() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.stopShimmer();
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        binding.contentLoading.retry.setVisibility(View.GONE);
        binding.contentLoading.errorText.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setText(getResources().getString(R.string.empty_content));
    }

    /**
     * Hides the whole overlay and stops the shimmer; the placeholder's own visibility is left as
     * it is.
     */
    private void hideLoading() {
        binding.contentLoading.alertView.setVisibility(View.GONE);
        binding.contentLoading.placeholder.stopShimmer();
    }

    /**
     * Shows the error text and retry button in place of the placeholder.
     */
    private void errorLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        binding.contentLoading.retry.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setVisibility(View.VISIBLE);
        binding.contentLoading.errorText.setText(getResources().getString(R.string.an_error_occured));
    }

    private void getAuthorSubscriptions() {
        LiveData<Resource<List<String>>> authorIdsLiveData = followingPageViewModel.getAuthorSubscriptions();
        if (!authorIdsLiveData.hasObservers()) {
            authorIdsLiveData.observe(this, data -> {
                // A resource without an id list, as an error gives, shows the error view with retry;
                // a null resource is ignored.
                if (data != null && data.data != null) {
                    request(data.data);
                } else if (data != null) {
                    errorLoading();
                }
            });
        }
    }

    @Override
    public void activityResultCalled(int requestCode) {
        super.activityResultCalled(requestCode);
        getAuthorSubscriptions();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.followers_author_fragmnet;
    }
}
