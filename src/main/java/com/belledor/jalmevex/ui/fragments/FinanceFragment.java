/*
 * The markets page shows today's date and a list of rates loaded through FinanceViewModel.
 * onCreateView sets up its toolbar, posts the scroll container for scroll-to-hide, and wires the
 * refresh icon, the retry button and an empty list. onViewCreated triggers the first load. Each
 * refresh switches to the loading state, and setFinance either fills the list or shows the error
 * state. The three state methods keep the content overlay and the toolbar's refresh icon and
 * progress bar in step, and they rely on appBarManager, set by the base class or by the
 * AppBarManagerResponseEvent handler, being present before any of them runs.
 */
package com.belledor.jalmevex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Finance;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.FinanceRequestEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.ActivityFinanceBinding;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.viewmodel.FinanceViewModel;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Markets page: today's date and one row per rate (FinanceViewModel), with a refresh icon in its
 * toolbar. Opened through SingleFragmentActivity like WeatherFragment and PrayerFragment.
 */
public class FinanceFragment extends BaseAppbarManagerFragment<ActivityFinanceBinding> {

    public static final String TOOLBAR_TAG = "FinanceFragmentToolbar";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super creates the binding; showToolbar and init both read it or appBarManager, so they
        // must come after it.
        super.onCreateView(inflater, container, savedInstanceState);
        showToolbar();
        // The null second argument is passed as is.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.scrollContainer, null));
        init();
        return binding.getRoot();
    }

    private void init() {
        // The refresh icon lives in the toolbar added by showToolbar, so showToolbar must run
        // first or the lookup fails.
        appBarManager.getCurrentToolbar().findViewById(R.id.refresh_icon).setOnClickListener(v -> refresh(true));
        binding.contentLoading.retry.setOnClickListener(v -> refresh(true));
        // The date is taken once, when the view is created, and not updated by later refreshes.
        binding.setDate(System.currentTimeMillis());
        binding.recyclerFinace.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Turned off so the list scrolls with the surrounding scroll container as one piece.
        binding.recyclerFinace.setNestedScrollingEnabled(false);
        // The adapter starts with no data; setFinance later fills it.
        binding.recyclerFinace.setAdapter(new BaseRecyclerViewAdapter(R.layout.activity_finance_item, null));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load passes reload=false, while the refresh icon and the retry button pass
        // true.
        refresh(false);
    }

    @Subscribe
    public void getAppBarManager(AppBarManagerResponseEvent appBarManagerResponseEvent) {
        appBarManager = appBarManagerResponseEvent.getAppBarManager();
    }

    public void showToolbar() {
        // The toolbar is built only once per manager and reused when the fragment is shown again.
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.finance_fragment_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.finance_toolbar_color))
                    .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.finance_toolbar_color))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_title)
                    .setTitle(R.string.finance_activity_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false));
        }
        appBarManager.show(TOOLBAR_TAG);
        toolbarAnimationDefault(appBarManager);
        // The back control finishes the whole activity, since this fragment is its only content.
        appBarManager.getCurrentToolbar().findViewById(R.id.notification_back).setOnClickListener(v -> getActivity().finish());
    }

    public void toolbarAnimationDefault(AppBarManager manager) {
        manager.toolbarAnimateMenu(manager.getAppBar().findViewById(R.id.refresh_layout), 0, 100);
        manager.toolbarAnimateMenu(manager.getAppBar().findViewById(R.id.toolbar_title), 0, 50);
    }

    private void refresh(boolean reload) {
        showLoading();
        // Scoped to this fragment, so every refresh gets the same view model instance.
        FinanceViewModel financeViewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        LiveData<Resource<List<Finance>>> liveData = financeViewModel.getFinance(new FinanceRequestEvent(0, reload));
        // The observer is added only if the returned LiveData has none, so when getFinance hands
        // back the same instance, a repeat refresh does not cause setFinance to run twice for each
        // emission.
        if (!liveData.hasObservers())
            liveData.observe(this, this::setFinance);
    }

    public void setFinance(Resource<List<Finance>> resource) {
        // A null resource, null data or an empty list are all treated as a failure, so an empty
        // market list shows the error view with a retry button.
        if (resource == null || resource.data == null || resource.data.isEmpty()) {
            errorLoading();
        } else {
            ((BaseRecyclerViewAdapter) binding.recyclerFinace.getAdapter()).setData(resource.data);
            hideLoading();
        }
    }

    private void showLoading() {
        // While loading, the overlay shows the placeholder and not the error view, and the toolbar
        // shows the progress bar in place of the refresh icon.
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.errorView.setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.VISIBLE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.GONE);
    }

    private void hideLoading() {
        // Hiding the overlay shows the list; placeholder and error view are left as they are under
        // it.
        binding.contentLoading.alertView.setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    private void errorLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        // The error view replaces the placeholder inside the visible overlay, and the refresh icon
        // comes back so the user can try again from the toolbar as well.
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        appBarManager.getAppBar().findViewById(R.id.refresh_progress_bar).setVisibility(View.GONE);
        appBarManager.getAppBar().findViewById(R.id.refresh_icon).setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_finance;
    }
}
