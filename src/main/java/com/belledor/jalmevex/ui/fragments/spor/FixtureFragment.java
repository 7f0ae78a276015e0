/*
 * Shows one league's fixture: its matches in a list, plus a strip of round or stage tabs placed in
 * the shared app bar. Fixture data comes from FixtureViewModel as LiveData, and setFixtureData
 * turns each response into the list state and, on first load or on a league change, a rebuilt tab
 * strip. Selecting a tab, picking a league in the host activity's filter view or pressing retry
 * all go through requestData, so every reload follows the same path. The app bar manager arrives
 * over EventBus: it is requested when missing, and a sticky ShowToolbarEvent is replayed once the
 * manager is known, so the toolbar can be shown whichever comes first.
 */
package com.belledor.jalmevex.ui.fragments.spor;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.android.helper.SocialShareHelper;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarChangedEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.FixtureRequestEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.data.model.event.spor.LeagueFilterChangeEvent;
import com.belledor.jalmevex.data.model.spor.Fixture;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.Match;
import com.belledor.jalmevex.data.model.spor.Round;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.FixtureActivityBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;
import com.belledor.jalmevex.ui.adapters.recycler.LiveScoreCardAdapter;
import com.belledor.jalmevex.ui.view.ContentLoadingView;
import com.belledor.jalmevex.ui.view.spor.LeagueFilterView;
import com.belledor.jalmevex.viewmodel.FixtureViewModel;
import com.belledor.jalmevex.viewmodel.LeagueViewModel;

import io.codetail.animation.ViewAnimationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FixtureFragment extends SporBaseFragment<FixtureActivityBinding>  {

    /**
     * Round sent on the first request and on retry; replaced by each response's active round, so a
     * retry asks for the round last reported by the server.
     */
    private Round lastRoundInfo = new Round();
    private TabLayout dateFilterTabLayout;
    /**
     * -1 means no league was passed in the arguments; responses overwrite it with the fixture's
     * own id.
     */
    private int leagueId = -1;
    public static final int FIXTURE_FRAGMENT_ID = 100;
    /**
     * League filter events aimed at this target id are ignored by setSelectedLeague.
     */
    public static final int LIVE_SCORE_FRAGMENT_ID = 102;
    public static final String TOOLBAR_TAG = "FixtureToolbar";
    private FixtureViewModel fixtureViewModel;
    private LeagueFilterView leagueFilterView;
    /**
     * Forces the tab strip to be built on the first response even when its league id matches the
     * one passed in.
     */
    boolean isFirstToLoad = true;
    public static final String INDEPENDENT = "INDEPENDENT";

    public static final String LEAGUE_ID = "LEAGUE_ID";



    private boolean silentTabChange = false;

    public static final String DATE_TAB_BACKGROUND = "DATE_TAB_BACKGROUND";

    public static final String CURRENT_WEEK = "currentweek";

    public static FixtureFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("POSITION", position);

        FixtureFragment fragment = new FixtureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getLeagFilterView();
        if(getArguments()!=null) {
            // With no LEAGUE_ID argument no request is made here; data then waits for a league
            // from the filter view.
            leagueId = getArguments().getInt(LEAGUE_ID,-1);
            int round = getArguments().getInt(CURRENT_WEEK,0);
            // A week of 0 means no particular round, so the round id stays null; week 5 becomes
            // the id "5".
            lastRoundInfo.setRoundId(round==0?null:round+"");
        }
        fixtureViewModel = ViewModelProviders.of(this).get(FixtureViewModel.class);
        LeagueViewModel leagueViewModel = ViewModelProviders.of(this).get(LeagueViewModel.class);
        if(leagueId!=-1){
            LiveData<League> live = leagueViewModel.getLeague(leagueId);
            // Skips adding a second observer when the view model hands back a LiveData this
            // fragment already observes.
            if(!live.hasObservers()) {
                live.observe(this, new Observer<League>() {
                    @Override
                    public void onChanged(@Nullable final League leagues) {
                        league = leagues;
                    }
                });
            }
            requestData(leagueId,lastRoundInfo);
        }

        // A ShowToolbarEvent posted before this view existed is replayed here if the manager is
        // already set, then removed so it is not shown twice.
        ShowToolbarEvent showToolbarEvent = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if(showToolbarEvent!=null&&appBarManager!=null){
            showToolbar(showToolbarEvent);
            EventBus.getDefault().removeStickyEvent(showToolbarEvent);
        }
        // Without a manager the toolbar cannot be built yet; the response arrives in
        // setAppBarManager, which replays any pending show event.
        if(appBarManager==null)
            EventBus.getDefault().post(new AppBarManagerRequestEvent(TOOLBAR_TAG));
        if(getArguments()!=null&&getArguments().getBoolean(INDEPENDENT,false)) {
            // When started on its own, the loading overlay is revealed at once rather than waiting
            // for the first request's state change.
            binding.contentLoading.startRevealAnimator();
            binding.contentLoading.setState(ContentLoadingView.STATE_LOADING);
        }
        // Retry reuses the current league id and lastRoundInfo, so it repeats the most recent
        // request rather than the first one.
        binding.contentLoading.setOnReloadDataListener(() -> requestData(leagueId,lastRoundInfo));
        return binding.getRoot();
    }

    private void requestFixture(final FixtureRequestEvent fixtureRequestEvent){
        LiveData<Resource<Fixture>> liveData = fixtureViewModel.getFixture(fixtureRequestEvent);
        // Each request builds a new FixtureRequestEvent; the check only stops a duplicate observer
        // if the view model returns a LiveData already observed here.
        if(!liveData.hasObservers()) {
            liveData.observe(this, new Observer<Resource<Fixture>>() {
                @Override
                public void onChanged(@Nullable final Resource<Fixture> resource) {
                    setFixtureData(resource, fixtureRequestEvent);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView(){
        // Hands the list to whatever listens for ScrollToHideEvent, before the adapter is
        // attached.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.fixtureActivityRecyclerView,null));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.fixtureActivityRecyclerView.setLayoutManager(layoutManager);
        LiveScoreCardAdapter adapter = new LiveScoreCardAdapter(R.layout.fixture_item_two_card, null);
        adapter.setHasFooter(true);
        // Stable ids let the list keep item views across data updates instead of rebinding
        // everything.
        adapter.setHasStableIds(true);
        binding.fixtureActivityRecyclerView.setAdapter(adapter);
        binding.fixtureActivityRecyclerView.addItemDecoration(new ItemDecoration(0, 0, 0, 0) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Rows whose view type is 1 get 14 dp of space above them; every other row gets no
                // offset.
                if (binding.fixtureActivityRecyclerView.getAdapter().getItemViewType(position) == 1) {
                    outRect.top = ScreenMeasure.dpToPx(14);
                }
            }
        });
        adapter.setOnClickListener((o, pos) -> ((Match) o).getItemType());
    }

    @Override
    public void onTabChanged(TabLayout tabLayout) {
        int selectedLeagueId;
        if (tabLayout.getTabCount() > 0 || tabLayout.getTabCount() > tabLayout.getSelectedTabPosition()) {
            // The league picked from the filter wins over the id from the arguments or the last
            // response.
            selectedLeagueId = league != null ? league.getId() : leagueId;
            // The selected tab's tag is the Round it was built from, so the request asks for
            // exactly that round.
            requestData(selectedLeagueId,(Round) dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).getTag());
        }
    }

    public void requestData(int leagueId, Round round){
        // A missing or invalid id (for example -1) falls back to league 1, so a request is always
        // sent.
        if(leagueId<=0)
            leagueId=1;
        // Moves the overlay into its loading state before the request starts; there is no data to
        // show yet, hence null.
        updateMainView(true,false,null);
        requestFixture(new FixtureRequestEvent(null, leagueId, round, false, null, true));
    }

    @Subscribe
    public void setAppBarManager(AppBarManagerResponseEvent event) {
        // Stores the manager and adds the tab strip to it at once, so tabs exist before the first
        // fixture arrives.
        appBarManager = event.getAppBarManager();
        prepareToolbar();
        ShowToolbarEvent pendingShowEvent = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
        if(pendingShowEvent!=null){
            showToolbar(pendingShowEvent);
            EventBus.getDefault().removeStickyEvent(pendingShowEvent);
        }
    }

    private void prepareToolbar() {
        // The tab strip is inflated only once; later calls, including from showToolbar, reuse it.
        if (dateFilterTabLayout == null) {
            dateFilterTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.date_category_tab, appBarManager.getAppBar(), false);
            dateFilterTabLayout.setSmoothScrollingEnabled(true);
            dateFilterTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The tag marks this strip as belonging to the fixture screen.
            dateFilterTabLayout.setTag(FIXTURE_FRAGMENT_ID);
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder()
                    .view(dateFilterTabLayout)
                    .animated(true)
                    .backgroundColor(ContextCompat.getColor(getContext(), R.color.category_filter_tab_date_unselected))
                    .colorLock(false));
        }
    }

    public void onShareClicked(){
        if(league!=null&&league.getName()!=null&&getContext()!=null)
            SocialShareHelper.shareOperationOnSystem(getContext(),league.getName()+" "+getResources().getString(R.string.fixture),shareUrl);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fixture_activity;
    }

    public void setFixtureData(Resource<Fixture> fixtureResource,FixtureRequestEvent request){
        if(fixtureResource!=null&&fixtureResource.data!=null){
            // lastRoundInfo follows the server's active round, so a later retry asks for that
            // round.
            lastRoundInfo = fixtureResource.data.getActiveStageRound();
            // Tabs are rebuilt only for a new league or the first response; switching rounds
            // within one league keeps the existing strip and selection.
            if(leagueId!=fixtureResource.data.getIntId()||isFirstToLoad) {
                silentTabChange = true;
                isFirstToLoad = false;
                leagueId = fixtureResource.data.getIntId();
                createDateCategoryFilter(fixtureResource.data);
            }
            this.shareUrl = fixtureResource.data.getShareUrl();
            // A fixture with a null or empty match list shows the no-content state instead of an
            // empty list.
            if(fixtureResource.data.getMatches()!=null&&fixtureResource.data.getMatches().size()>0)
                updateMainView(false,false,fixtureResource.data);
            else
                updateMainView(false,true,fixtureResource.data);

            // The screen event goes out only when the league, the strip and a selected tab all
            // exist; the tab's tag names the round.
            if(league!=null&&dateFilterTabLayout!=null&&dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition())!=null) {
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), getClass(), null, league.getName(), new String[]{dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).getTag() + ". Hafta"});
            }

        } else if (binding != null) {
            // A failed request shows the error, whose retry repeats it.
            binding.contentLoading.setState(ContentLoadingView.STATE_CONNECTION_ERROR);
        }
    }



    public void setSelectedLeague(LeagueFilterChangeEvent leagueChange){
        // Events aimed at the live score screen belong to another fragment and are dropped.
        if(leagueChange.getTargetId()!=LIVE_SCORE_FRAGMENT_ID) {
            if (league == null || leagueChange.getLeague() != null) {
                // Same league with a week given: only the tab at that index is selected, and the
                // tab listener then requests that round.
                if (league != null && leagueChange.getLeague() != null && league.getId() ==  leagueChange.getLeague().getId()&&leagueChange.getWeek()!=null)
                    dateFilterTabLayout.getTabAt(leagueChange.getWeek()).select();
                else if (leagueChange.getLeague() != null) {
                    // A different league replaces the current one and loads the round carried by
                    // the event.
                    league = leagueChange.getLeague();
                    requestData(league.getId(), leagueChange.getRound());
                }
            }
        }
    }

    public void createDateCategoryFilter(Fixture fixtureDetail) {
        if (fixtureDetail != null) {
            if(dateFilterTabLayout!=null) {
                // The listener is detached while tabs are rebuilt, so adding a tab with
                // select=true does not start a request for every matching tab.
                removeDateCategoryFilterListener();
                dateFilterTabLayout.removeAllTabs();
                dateFilterTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                boolean isCup;
                // Cup fixtures get one tab per stage, labelled by the stage; leagues get one tab
                // per round, numbered from 1.
                isCup = fixtureDetail.isCup();
                Round activeRound = fixtureDetail.getActiveStageRound();
                for(int i = 0; i< fixtureDetail.getStagesRounds().size(); i++) {
                    Round round = fixtureDetail.getStagesRounds().get(i);
                    boolean select = false;
                    if (isCup) {
                        // Cup tabs are per stage, so the active stage decides the selection
                        TabLayout.Tab tab;
                        // Group rounds share the label "Gruplar" with the round name below it;
                        // other stages show their short name over a blank line.
                        tab = addTapItem(dateFilterTabLayout, round, round.isGroup() ? "Gruplar" : round.getShortName(),round.isGroup()?round.getName():" ");
                        ((TextView) tab.getCustomView().findViewById(R.id.text1)).setTextSize(12);
                        if (activeRound != null)
                            select = activeRound.getStageId().equals(round.getStageId());

                        dateFilterTabLayout.addTab(tab, select);

                    } else {
                        TabLayout.Tab tab;
                        tab = addTapItem(dateFilterTabLayout, round,
                                Integer.toString(i + 1),getResources().getString(R.string.big_week));

                        if (activeRound != null)
                            select = activeRound.getRoundId().equals(round.getRoundId());

                        dateFilterTabLayout.addTab(tab, select);
                    }
                }

                // Fall back to the last week when no tab matched the active round
                if(dateFilterTabLayout.getSelectedTabPosition()<0&&dateFilterTabLayout.getTabCount()>0)
                    dateFilterTabLayout.getTabAt(dateFilterTabLayout.getTabCount() - 1).select();

                // Reattached only after the selection is settled, so building the strip costs no
                // extra requests.
                setDateCategoryFilterListener();
                // Runs after layout; the tab is already selected, so TabLayout treats it as a
                // reselect, which the listener ignores, and brings the tab into view.
                dateFilterTabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dateFilterTabLayout != null && dateFilterTabLayout.getTabCount() > 0) {
                            dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).select();
                        }
                    }
                });
            }
        }
    }

    private Match createDateTypeMatch(int itemType,String dayOfWeek,String dayName,long dateInMs){
        Match match = new Match();
        match.setLiveScoreStatus(0);
        match.setTournamentName(dayOfWeek);
        match.setLeagueInfo(dayName);
        match.setDateInMs(dateInMs);
        match.setItemType(itemType);
        return match;
    }

    /**
     * Kept as a field so the same instance can be removed and re-added around each rebuild.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
                        // Any newly selected tab reloads data for that tab's Round.
                        onTabChanged(dateFilterTabLayout);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void setDateCategoryFilterListener(){

        dateFilterTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void removeDateCategoryFilterListener(){
        dateFilterTabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * isLoading asks for the loading state, isEmpty for the no-content state; viewItems holds the
     * data to show once loading ends.
     */
    private void updateMainView(boolean isLoading,boolean isEmpty,Fixture viewItems){
        if(binding==null)
            return;

        // Read before any change so the code can tell whether the overlay is currently hidden.
        int currentState  = binding.contentLoading.getState();
        if(!isEmpty) {
            if(isLoading) {
                binding.contentLoading.setState(ContentLoadingView.STATE_LOADING);
            }
            // A hidden overlay is revealed first; matches are handed over only on a call where it
            // is already visible.
            if (currentState == ContentLoadingView.STATE_HIDDEN)
                binding.contentLoading.startRevealAnimator();
            else {
                // Matches reach the adapter only through this listener given to the overlay, not
                // by a direct setData call here.
                binding.contentLoading.setOnLoadDataListener(() -> ((BaseRecyclerViewAdapter)binding.fixtureActivityRecyclerView.getAdapter()).setData(viewItems.getMatches()));
                // Closing starts only after loading and while no reveal or close is running, so
                // two animations never overlap here.
                if (!isLoading&&!binding.contentLoading.isRevealAnimatorRunning() && !binding.contentLoading.isCloseAnimatorRunning())
                    binding.contentLoading.startCloseAnimator();
            }
        }else{
            // The no-content state clears the load listener so an earlier fixture's matches are
            // not pushed into the list.
            binding.contentLoading.setState(ContentLoadingView.STATE_NO_CONTENT);
            binding.contentLoading.setOnLoadDataListener(null);
            if(currentState == ContentLoadingView.STATE_HIDDEN)
                binding.contentLoading.startRevealAnimator();
        }
    }
    @Subscribe
    public void onAppBarChanged(AppBarChangedEvent appBarChangedEvent) {
        // Top padding follows the app bar height so the first rows are not hidden under it; only
        // while the fragment is visible.
        if(isFragmentVisible)
            binding.fixtureActivityRecyclerView.setPadding(binding.fixtureActivityRecyclerView.getPaddingLeft(), appBarChangedEvent.getAppBarManager().getAppBar().getHeight(), binding.fixtureActivityRecyclerView.getPaddingRight(), binding.fixtureActivityRecyclerView.getPaddingBottom());
    }

    @Subscribe
    public void showToolbar(ShowToolbarEvent showEvent){
        // The toolbar is registered once by tag; later show events reuse it.
        if(!appBarManager.isManagerHasToolbar(TOOLBAR_TAG))
            appBarManager.addToolbar(new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.spor_fragment_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.spor_toolbar_color))
                    .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.spor_toolbar_color))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_title)
                    .setTitle(R.string.fixture_activity_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false));
        // The tab strip and filter are set up before the toolbar is shown, so both are in place
        // when it appears.
        prepareToolbar();
        initFilter();
        appBarManager.show(TOOLBAR_TAG);
        toolbarAnimationDefault(appBarManager);
        // The back, share and filter views are looked up in the current toolbar, which must
        // contain them after show().
        appBarManager.getCurrentToolbar().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        appBarManager.getCurrentToolbar().findViewById(R.id.toolbar_share_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClicked();
            }
        });

        appBarManager.getCurrentToolbar().findViewById(R.id.toolbar_filter_icon).setOnClickListener(view -> {
            // The filter icon toggles the filter view: open when hidden, closed when visible.
            if(getLeagFilterView().getVisibility() == View.VISIBLE)
                setSelectedFilter(false);
            else
                setSelectedFilter(true);
        });
    }

    private LeagueFilterView getLeagFilterView(){
        if(leagueFilterView==null){
            // Cached on first use; the cast means the host activity must be a
            // SingleFragmentWithToolBarAndLeagFilterActivity.
            leagueFilterView = ((SingleFragmentWithToolBarAndLeagFilterActivity)getActivity()).getLeagFilterViews();
        }
        return leagueFilterView;
    }

    private void initFilter(){
        binding.dimView.setOnClickListener(v -> setSelectedFilter(false));

        getLeagFilterView().setItemSelectedListener(new LeagueFilterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(League league, boolean hasSubMenu) {
                // An entry with a submenu keeps the filter open so the user can go deeper; only a
                // leaf closes it and loads that league.
                if(!hasSubMenu){
                    setSelectedFilter(false);
                    setSelectedLeague(new LeagueFilterChangeEvent(league,0,-1));
                }
            }

            @Override
            public void onCloseClicked() {
                setSelectedFilter(false);
            }
        });

        // A league already chosen in the shared filter view is applied when the toolbar is shown,
        // before the filter is closed.
        if(getLeagFilterView().getSelectedLeague()!=null){
            setSelectedLeague(new LeagueFilterChangeEvent(getLeagFilterView().getSelectedLeague(),0,-1));
        }
        setSelectedFilter(false);
    }

    private void setSelectedFilter(boolean isFilterVisible){
        if(isFilterVisible) {
            // Circle centred at the right screen edge, 25 dp down, growing from radius 0 to the
            // screen width over 200 ms.
            Animator anim = ViewAnimationUtils.createCircularReveal(getLeagFilterView(), ScreenMeasure.getScreenWidth(), ScreenMeasure.dpToPx(25), 0, ScreenMeasure.getScreenWidth());
            anim.setDuration(200);
            getLeagFilterView().setVisibility(View.VISIBLE);
            // Descendants can take focus again while open; closing blocks them so the hidden
            // search box cannot hold focus.
            getLeagFilterView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Focus goes to the search box as soon as the reveal starts; the lower part of
                    // the filter is shown only once it ends.
                    getLeagFilterView().setFocusOnSearchBox();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    getLeagFilterView().showFilterBottom();;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
            // The dim view becomes visible and clickable before it fades in, so a tap on it closes
            // the filter.
            binding.dimView.animate().alpha(1.0f).withStartAction(() -> {
                binding.dimView.setClickable(true);
                binding.dimView.setVisibility(View.VISIBLE);
            }).start();
        }else{
            // The filter icon is unselected even if the filter is already gone.
            View searchImage = appBarManager.getAppBar().findViewById(R.id.toolbar_filter_icon);
            if(searchImage!=null)
                searchImage.setSelected(false);

            // The keyboard opened by the search box is hidden using the filter view's window
            // token.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm!=null)
                imm.hideSoftInputFromWindow(getLeagFilterView().getWindowToken(), 0);
            getLeagFilterView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // A filter that is already gone is not animated again, so repeated close calls only
            // reset focus, icon and keyboard.
            if(getLeagFilterView().getVisibility()!=View.GONE) {
                // Same circle as the reveal, shrinking from screen width to 0, after which the
                // view is set to GONE.
                Animator anim = ViewAnimationUtils.createCircularReveal(getLeagFilterView(), ScreenMeasure.getScreenWidth(), ScreenMeasure.dpToPx(25), ScreenMeasure.getScreenWidth(), 0);
                anim.setDuration(200);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getLeagFilterView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // The close animation is passed to hideFilterBottom rather than started here.
                getLeagFilterView().hideFilterBottom(anim);
                // Clickability and visibility are dropped only after the fade ends, so the dim
                // view stays in place during it.
                binding.dimView.animate().alpha(0).withEndAction(() -> {
                    binding.dimView.setClickable(false);
                    binding.dimView.setVisibility(View.GONE);
                }).start();
            }
        }
    }

    public void toolbarAnimationDefault(AppBarManager appBar){
        // The share icon, filter icon and title are each animated with their own value, 100, 150
        // and 50.
        appBar.toolbarAnimateMenu(appBar.getAppBar().findViewById(R.id.toolbar_share_layout),0,100);
        appBar.toolbarAnimateMenu(appBar.getAppBar().findViewById(R.id.toolbar_filter_icon),0,150);
        appBar.toolbarAnimateMenu(appBar.getAppBar().findViewById(R.id.toolbar_title),0,50);
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open filter and consumes the press; otherwise the parent class
        // decides.
        if(leagueFilterView!=null&&leagueFilterView.getVisibility()==View.VISIBLE) {
            setSelectedFilter(false);
            return true;
        }else
            return super.onBackPressed();
    }
}
