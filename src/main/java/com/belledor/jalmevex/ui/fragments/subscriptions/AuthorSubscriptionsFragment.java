/*
 * Lists authors, each with a subscribe toggle, and turns each toggle into a notification topic
 * subscription through SubscriptionViewModel. onCreateView builds the adapter and RecyclerView,
 * gets the view model and then starts two observers. One watches the user's current subscription
 * list, which marks the toggles. The other watches the author list, which fills the rows and hides
 * the loading indicator.
 */
package com.belledor.jalmevex.ui.fragments.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.AuthorSubscriptionsFragmentBinding;
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;

import java.util.List;

public class AuthorSubscriptionsFragment extends BaseFragment<AuthorSubscriptionsFragmentBinding> {

    public static final String TOOLBAR_TAG = "SubscriptionsFragmentToolbar";


    /**
     * The position is stored in the arguments under "POSITION", and nothing shown here reads it.
     */
    public static AuthorSubscriptionsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        AuthorSubscriptionsFragment fragment = new AuthorSubscriptionsFragment();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private AuthorSubscriptionAdapter adapter;
    private SubscriptionViewModel subscriptionViewModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Starts with no data, and rows arrive later through setAuthorData.
        adapter = new AuthorSubscriptionAdapter(R.layout.author_subscription_item, null);
        adapter.setHasStableIds(true);
        adapter.setOnSubscriptionChangeListener(new AuthorSubscriptionAdapter.OnSubscriptionChangeListener() {
            @Override
            public void onChange(Object item, Boolean isSubscribed) {
                // The topic is the author_tag string followed by the author id, so id 42 yields
                // the author_tag text plus "42". Subscribe and unsubscribe both use this same
                // string.
                String notificationText = getString(R.string.author_tag) + ((AuthorSmallEntity) item).getId();
                if (isSubscribed) {
                    subscriptionViewModel.addNotificationSubscription(notificationText);
                } else {
                    subscriptionViewModel.removeNotificationSubscription(notificationText);
                }
            }

            @Override
            public void onSettingsClicked(Object item) {

            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext
                ()));
        binding.recycler.addItemDecoration(new ItemDecoration(0, 0, 0, 10,
                ContextCompat.getColor(getContext(),
                        R.color.ap_transparent)));
        binding.recycler.setAdapter(adapter);
        // The view model must exist before updateSubscriptions and requestData, because both call
        // it. The change listener above only reads it when a toggle fires.
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        updateSubscriptions();
        requestData();
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.author_onboarding_bg));
        return binding.getRoot();
    }

    private void requestData() {
        binding.contentLoading.setVisibility(View.VISIBLE);
        LiveData<Resource<List<AuthorSmallEntity>>> subscriptionsData =
                subscriptionViewModel.getAuthorList();
        // Skips adding a second observer when the returned LiveData already has one. Observing
        // with the view lifecycle owner removes the observer when the view is destroyed.
        if (!subscriptionsData.hasObservers()) {
            subscriptionsData.observe(getViewLifecycleOwner(), this::setAuthorData);
        }
    }

    public void setAuthorData(Resource<List<AuthorSmallEntity>> listResource) {
        // Null, missing or empty data leaves the loading indicator visible and the adapter
        // unchanged.
        if (listResource != null && listResource.data != null && !listResource.data.isEmpty()) {
            binding.contentLoading.setVisibility(View.GONE);
            adapter.setData(listResource.data);
        }
    }

    protected void updateSubscriptions() {
        LiveData<Resource<List<String>>> subscriptionLiveData = subscriptionViewModel.updateSubscriptions();
        if (!subscriptionLiveData.hasObservers()) {
            // Observed with the fragment itself as owner, so the observer outlives view
            // recreation. notifyDataSetChanged redraws every row so the toggles reflect the new
            // subscription list.
            subscriptionLiveData.observe(this, listResource -> {
                if (listResource != null && listResource.data != null) {
                    adapter.setSubscriptions(listResource.data);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.author_subscriptions_fragment;
    }


}
