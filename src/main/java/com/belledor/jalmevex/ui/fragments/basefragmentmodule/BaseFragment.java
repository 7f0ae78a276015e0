/*
 * Base for fragments that inflate a data-binding layout chosen by getLayoutRes and keep an integer
 * position across recreation. The position comes from saved state, then from the arguments, then
 * defaults to 1. The fragment subscribes to the default EventBus in onCreate, unsubscribes in
 * onPause and onDestroy, and subscribes again in onResume, so events arrive mainly while it is
 * resumed. Pager visibility hints and show/hide changes both update isFragmentVisible and then
 * call the onVisibleStateChanged hook. A connection event shows or dismisses an indefinite
 * snackbar on the fragment's view.
 */
package com.belledor.jalmevex.ui.fragments.basefragmentmodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.ConnectionStatusChangedEvent;

import javax.annotation.OverridingMethodsMustInvokeSuper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    /**
     * Key shared by the arguments bundle and the saved-state bundle, so both sources fill the same
     * field.
     */
    public static final String FRAGMENT_POSITION = "POSITION";
    protected int position;

    /**
     * Set from either setUserVisibleHint or onHiddenChanged, whichever the hosting container uses.
     */
    protected boolean isFragmentVisible;

    public DB binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers early so events posted before the first resume still reach the fragment.
        EventBus.getDefault().register(this);

        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(FRAGMENT_POSITION);
        } else {
            // With no saved state and no arguments the position defaults to 1. An argument bundle
            // that lacks the key yields 0 from getInt.
            position = getArguments() != null ? getArguments().getInt(FRAGMENT_POSITION) : 1;
        }
    }


    @Override
    public void onResume() {
        // The isRegistered check is needed because the bus would reject a second registration of
        // the same subscriber, and onCreate has already registered on the first resume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops event delivery while the fragment is paused. onResume re-subscribes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(FRAGMENT_POSITION, position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restores position a second time, which covers restoration paths where onCreate got no
        // bundle.
        if (savedInstanceState != null)
            position = savedInstanceState.getInt(FRAGMENT_POSITION);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers destruction without a preceding pause. The check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        onVisibleStateChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden maps to not visible, so isFragmentVisible is always the inverse of the hidden
        // flag.
        isFragmentVisible = !hidden;
        onVisibleStateChanged();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Empty hook that subclasses override. It runs after isFragmentVisible has already been
     * updated.
     */
    public void onVisibleStateChanged() {

    }

    public void hideEmptyView(View view) {
        view.setVisibility(View.GONE);
    }

    public void showElementView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void activityResultCalled(int requestCode) {

    }

    private Snackbar snackbar;

    /**
     * Delivered on the main thread, which the snackbar view calls need. Overrides must call super
     * to keep the snackbar behaviour.
     */
    @OverridingMethodsMustInvokeSuper
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChanged(ConnectionStatusChangedEvent event) {
        if (!event.isNetworkConnected()) {
            // Without a view there is nothing to anchor the snackbar to, for example before
            // onCreateView or after the view is destroyed.
            if (getView() == null) return;
            // The field keeps only the latest snackbar, and a later connected event dismisses that
            // one.
            snackbar = Snackbar.make(getView(), "Bağlantı hatası. Lütfen internet bağlantınızı kontrol ediniz.", Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow_card_color));
            // snackbar_text is the message TextView inside the material snackbar layout.
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.red_card_color));
            snackbar.setAction(R.string.ok, view -> snackbar.dismiss()).show();
        } else if (snackbar != null) {
            snackbar.dismiss();
        }
    }

}
