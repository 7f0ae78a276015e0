/*
 * Lists news categories with subscribe toggles, reusing the author subscription binding, layout
 * and adapter with a category row layout. Each toggle becomes a "News-" topic subscription in
 * SubscriptionViewModel. onCreateView wires the RecyclerView and creates the view model. It then
 * observes the current subscriptions, which mark the toggles, and the category list, which fills
 * the rows and hides the loading indicator.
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

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.notifications.NotificationCategory;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.AuthorSubscriptionsFragmentBinding;
import com.belledor.jalmevex.ui.adapters.recycler.AuthorSubscriptionAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseFragment;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;

import java.util.List;

public class CategorySubscriptionsFragment extends BaseFragment<AuthorSubscriptionsFragmentBinding> {

    public static final String TOOLBAR_TAG = "CategorySubscriptionsFragmentToolbar";

    /**
     * Puts the position under "POSITION" in the arguments, and nothing shown here reads it.
     */
    public static CategorySubscriptionsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        CategorySubscriptionsFragment fragment = new CategorySubscriptionsFragment();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    private AuthorSubscriptionAdapter adapter;
    SubscriptionViewModel subscriptionViewModel;
    private ListenerRegistration listenerRegistration;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Rows start empty and are filled later by setCategoryData.
        adapter = new AuthorSubscriptionAdapter(R.layout.category_subscription_item, null);
        adapter.setHasStableIds(true);
        adapter.setOnSubscriptionChangeListener(new AuthorSubscriptionAdapter.OnSubscriptionChangeListener() {
            @Override
            public void onChange(Object item, Boolean isSubscribed) {
                // Topic names are "News-" plus the category id, so category id 7 subscribes or
                // unsubscribes "News-7".
                String notificationText = "News-" + ((NotificationCategory) item).getId();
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
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new ItemDecoration(0, 0, 0, 10,
                ContextCompat.getColor(getContext(),
                        R.color.ap_transparent)));
        // Created before updateSubscriptions and requestData, because both use it. The toggle
        // listener only reaches it on user interaction.
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        updateSubscriptions();
        requestData();
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_category_bg));
        return binding.getRoot();
    }

    private void requestData() {
        // The loading indicator stays visible until a non-empty category list arrives.
        binding.contentLoading.setVisibility(View.VISIBLE);
        LiveData<Resource<List<NotificationCategory>>> subscriptionsData =
                subscriptionViewModel.getCategoryList();
        // The hasObservers check avoids stacking observers on the same LiveData. The view
        // lifecycle owner detaches this observer when the view is destroyed.
        if (!subscriptionsData.hasObservers()) {
            subscriptionsData.observe(getViewLifecycleOwner(), this::setCategoryData);
        }
    }

    public void setCategoryData(Resource<List<NotificationCategory>> listResource) {
        // Null resources, null data and empty lists are ignored, which leaves earlier rows in
        // place.
        if (listResource != null && listResource.data != null && !listResource.data.isEmpty()) {
            binding.contentLoading.setVisibility(View.GONE);
            adapter.setData(listResource.data);
        }
    }

    protected void updateSubscriptions() {
        LiveData<Resource<List<String>>> subscriptionLiveData = subscriptionViewModel.updateSubscriptions();
        if (!subscriptionLiveData.hasObservers()) {
            // Tied to the fragment's lifecycle rather than its view, so one observer survives view
            // recreation. Each update replaces the subscribed id list and redraws all rows.
            subscriptionLiveData.observe(this, listResource -> {
                if (listResource != null && listResource.data != null) {
                    adapter.setSubscriptions(listResource.data);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Shares the author screen's layout, which matches the AuthorSubscriptionsFragmentBinding
     * type.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.author_subscriptions_fragment;
    }


}
