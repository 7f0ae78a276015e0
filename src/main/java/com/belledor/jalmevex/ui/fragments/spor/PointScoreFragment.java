/*
 * Shows a league standings table in a RecyclerView. It adds two tab strips to the shared app bar,
 * one for rounds (weeks) and one for status categories, and uses a league filter panel owned by
 * the host activity. Data flows from requestData through the fragment-scoped PointScoreViewModel's
 * LiveData into setPointScoreData. That method rebuilds the tab strips when the tournament
 * changes, sorts the teams and calls loadPointScoreData to flatten the groups into adapter rows.
 * The fields pointScore, currentRound and weekInitCheck are shared by these steps and by the tab
 * listeners. prepareToolbar must create the tab strips before any filter can be built, and the
 * filter panel opens and closes only through setSelectedFilter.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.android.helper.SocialShareHelper;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.AppBarChangedEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.event.spor.LeagueFilterChangeEvent;
import com.belledor.jalmevex.data.model.event.spor.PointScoreRequestEvent;
import com.belledor.jalmevex.data.model.spor.Categories;
import com.belledor.jalmevex.data.model.spor.GroupStanding;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.PointScore;
import com.belledor.jalmevex.data.model.spor.PointScoreTeams;
import com.belledor.jalmevex.data.model.spor.Round;
import com.belledor.jalmevex.data.model.spor.Team;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.PointScoresActivityBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ExtraViewBuilder;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarAndLeagFilterActivity;
import com.belledor.jalmevex.ui.adapters.recycler.ZebraHeaderAdapter;
import com.belledor.jalmevex.ui.view.spor.LeagueFilterView;
import com.belledor.jalmevex.viewmodel.PointScoreViewModel;

import io.codetail.animation.ViewAnimationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PointScoreFragment extends SporBaseFragment<PointScoresActivityBinding>{


    /**
     * Key under which this fragment's toolbar is registered with the app bar manager;
     * onAppBarChanged compares the current toolbar tag against it.
     */
    public static final String TOOLBAR_TAG          = "PointScoreToolbar";

    public static final String SCROLL_TO_HIDE       = "SCROLL_TO_HIDE";
    public static final String LEAGUE_ID            = "LEAGUE_ID";
    /**
     * When this argument is true, onCreateView requests data at once for the LEAGUE_ID argument
     * instead of waiting for a league filter event.
     */
    public static final String INDEPENDENT          = "INDEPENDENT";

    /**
     * Set as the event id of every request built here, so setPointScoreData drops results that
     * carry any other id. It is also set as the tag of both tab strips.
     */
    public static final int POINT_SCORE_FRAGMENT_ID=101;

    private TabLayout dateFilterTabLayout;
    private TabLayout statusTabLayout;


    /**
     * False while tab strips are being rebuilt. The first date tab selection then skips its
     * network request and sets the flag back to true.
     */
    private boolean weekInitCheck;
    /**
     * Last standings received. Status tab changes re-render from it without a new request.
     */
    private PointScore pointScore;
    private Round currentRound = null;
    private LeagueFilterView leagueFilterView;
    private Integer highlightedTeamId ;


    /**
     * Stores the pager position under "POSITION" and starts the fragment with its user-visible
     * hint off. SCROLL_TO_HIDE is not set, so initRecyclerView treats it as true.
     */
    public static PointScoreFragment newInstance(int pos){
        PointScoreFragment pointScoreFragment = new PointScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION",pos);
        pointScoreFragment.setUserVisibleHint(false);
        pointScoreFragment.setArguments(bundle);
        return pointScoreFragment;
    }

    /**
     * Same as the single-argument factory, but also stores whether the list should be registered
     * for scroll-to-hide behaviour.
     */
    public static PointScoreFragment newInstance(int pos, boolean scrollToHide){
        PointScoreFragment pointScoreFragment = new PointScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION",pos);
        bundle.putBoolean(SCROLL_TO_HIDE, scrollToHide);
        pointScoreFragment.setUserVisibleHint(false);
        pointScoreFragment.setArguments(bundle);
        return pointScoreFragment;
    }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);


            // The toolbar and its tab strips are set up before the list exists. Tab and filter
            // wiring therefore does not depend on the adapter.
            showToolbar();


            // An independent instance loads its league immediately; without a LEAGUE_ID argument
            // it falls back to league 1.
            if(getArguments() != null)
                if(getArguments().getBoolean(INDEPENDENT, false))
                    requestData(getArguments().getInt(LEAGUE_ID, 1), null);


            initRecyclerView();


            return binding.getRoot();
        }

        @Subscribe
        public void showToolbar(){
            // The toolbar is registered only once per tag, so later calls reuse it and only re-run
            // the tab, filter and listener setup below.
            if(!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)){
                appBarManager.addToolbar(new ToolbarBuilder().setTag(TOOLBAR_TAG)
                        .setToolbarLayout(R.layout.spor_fragment_toolbar_layout)
                        .setToolbarColor(ContextCompat.getColor(getContext(), R.color.spor_toolbar_color))
                        .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.spor_toolbar_color))
                        .setToolbarId(R.id.toolbar)
                        .setTitleId(R.id.toolbar_title)
                        .setTitle(R.string.pointscore_activity_title)
                        .setDisplayHomeAsUpEnabled(false)
                        .setDisplayShowHomeEnabled(false)
                        .setHomeButtonEnabled(false));
            }


            prepareToolbar();
            initFilter();
            appBarManager.show(TOOLBAR_TAG);
            toolbarAnimationDefault(appBarManager);

            // Click listeners are looked up on whatever toolbar is current after
            // show(TOOLBAR_TAG). They are reassigned on every call, which replaces the previous
            // ones rather than stacking them.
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

            appBarManager.getCurrentToolbar().findViewById(R.id.toolbar_filter_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The filter icon toggles the panel: a visible panel is closed, and any other
                    // state opens it.
                    if(getLeagFilterView().getVisibility() == View.VISIBLE){
                        setSelectedFilter(false);
                    }else{
                        setSelectedFilter(true);
                    }
                }
            });
        }

    private void initFilter() {
        // Tapping the dimmed backdrop behind the open panel closes it.
        binding.dimView.setOnClickListener((v)-> setSelectedFilter(false));

        getLeagFilterView().setItemSelectedListener(new LeagueFilterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull League league, boolean isSelected) {
                // A selected item sends -1 as the second event argument and a deselected one sends
                // 0. Either way setSelectedLeague only reacts if the league id differs from the
                // current one.
                int selectedid = (isSelected) ? -1 : 0;
                setSelectedLeague(new LeagueFilterChangeEvent(league, selectedid, -1));
                setSelectedFilter(false);
            }

            @Override
            public void onCloseClicked() {
                setSelectedFilter(false);
            }
        });

        // A league already chosen in the shared filter is posted on the bus for other subscribers
        // and applied here directly. This fragment then loads the same league.
        if (getLeagFilterView().getSelectedLeague() != null){
            EventBus.getDefault().post(new LeagueFilterChangeEvent(getLeagFilterView().getSelectedLeague(), 0, -1));
            setSelectedLeague(new LeagueFilterChangeEvent(getLeagFilterView().getSelectedLeague(), 0, -1));
        }

        // Ends with the panel closed, which also hides the keyboard and blocks focus inside the
        // panel.
        setSelectedFilter(false);
    }

    /**
     * Fetched lazily from the host activity and cached. The host must be a
     * SingleFragmentWithToolBarAndLeagFilterActivity, otherwise the cast throws.
     */
    private LeagueFilterView getLeagFilterView(){
        if (leagueFilterView == null){
           SingleFragmentWithToolBarAndLeagFilterActivity activity = (SingleFragmentWithToolBarAndLeagFilterActivity) getActivity();
            leagueFilterView = activity.getLeagFilterViews();
        }

        return leagueFilterView;
    }

    private void initRecyclerView(){
        // Scroll-to-hide is registered unless the arguments explicitly set SCROLL_TO_HIDE to
        // false; missing arguments count as true.
        if(getArguments() == null || getArguments().getBoolean(SCROLL_TO_HIDE, true))
            EventBus.getDefault().post(new ScrollToHideEvent(binding.pointScoresActivityRecyclerView, null));

        binding.pointScoresActivityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

       // Three row layouts are given: team row, table head and league/stage name. There is no
       // initial data; rows arrive through setData in loadPointScoreData.
       ZebraHeaderAdapter adapter = new ZebraHeaderAdapter(
                                        R.layout.point_score_table_item,
                                        R.layout.point_score_item_head,
                                        R.layout.pointscore_teams_league_name_item, null);
       adapter.setHasFooter(true);
       adapter.setOnClickListener((view,postionX)->{


       });


       adapter.setHasStableIds(true);

        binding.pointScoresActivityRecyclerView.setAdapter(adapter);

        // Spacing depends on row types. A type-0 row gets a 2 px bottom gap unless the next row's
        // type is -1, 1 or 2. Example: type 0 followed by type 0 gets the gap, while type 0
        // followed by type 2 gets none. Type 2 is the number loadPointScoreData gives cup stage
        // rows, and those rows get a 14 dp top offset instead.
        binding.pointScoresActivityRecyclerView.addItemDecoration(new ItemDecoration(0, 1, 0, 0, ContextCompat.getColor(getContext(), R.color.decoration_color)) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);


                if(binding.pointScoresActivityRecyclerView.getAdapter().getItemViewType(position) == 0){
                    int nextItemViewType = binding.pointScoresActivityRecyclerView.getAdapter().getItemViewType(position + 1);

                    if(nextItemViewType != -1 &&
                            nextItemViewType != 1 &&
                            nextItemViewType != 2)
                        outRect.bottom = 2;
                } else if(binding.pointScoresActivityRecyclerView.getAdapter().getItemViewType(position) == 2){
                    outRect.top = ScreenMeasure.dpToPx(14);
                }
            }
        });

        binding.pointScoresActivityRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Remembers the requested round and asks the view model for standings of that league and
     * round; a null round is passed through as is.
     */
    public void requestData(Integer leagueId, Round round){

        currentRound = round;

        PointScoreRequestEvent requestEvent = new PointScoreRequestEvent(null, leagueId, round, 0, POINT_SCORE_FRAGMENT_ID, true);
        LiveData<Resource<PointScore>> pointScoreLive = ViewModelProviders.of(this).get(PointScoreViewModel.class).getPointScoreLive(requestEvent);

        // An observer is attached only when the returned LiveData has none. Repeated calls
        // therefore never deliver the same result twice. The lambda keeps the requestEvent of the
        // call that attached it.
        if(!pointScoreLive.hasObservers())
            pointScoreLive.observe(this, (pointScoreResource)->{
                setPointScoreData(pointScoreResource, requestEvent);
            });

    }

    @Subscribe
    public void setAppBarManager(AppBarManagerResponseEvent appBarManagerResponseEvent) {
        appBarManager = appBarManagerResponseEvent.getAppBarManager();
            prepareToolbar();
    }

    /**
     * Runs its body only once, guarded by dateFilterTabLayout being null. It inflates the date
     * strip and the status strip, tags both with the fragment id and adds them under this
     * toolbar's tag. Only the date strip gets its own background colour; the status strip's colour
     * is locked.
     */
    private void prepareToolbar(){
        if(dateFilterTabLayout == null) {
            ViewGroup appBar = appBarManager.getAppBar();
            dateFilterTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.date_category_tab, appBar, false);
            dateFilterTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            dateFilterTabLayout.setTag(POINT_SCORE_FRAGMENT_ID);
            // The status layout is a wrapper view. The TabLayout is found inside it, but the
            // wrapper is what gets added to the app bar.
            View statusTabLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.status_category_tab, appBar, false);
            statusTabLayout = statusTabLayoutView.findViewById(R.id.status_filter_tab_layout);
            statusTabLayout.setTabMode(TabLayout.MODE_FIXED);
            statusTabLayout.setTag(POINT_SCORE_FRAGMENT_ID);
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder().view(dateFilterTabLayout).animated(true).backgroundColor(ContextCompat.getColor(getContext(), R.color.category_filter_tab_date_unselected)).colorLock(false));
            appBarManager.addExtraView(TOOLBAR_TAG, new ExtraViewBuilder().view(statusTabLayoutView).animated(true).colorLock(true));
        }
    }

    public void setPointScoreData(Resource<PointScore> pointScoreResource, PointScoreRequestEvent request){
        // Results from requests with another event id are ignored.
        if(request.getEventId() != POINT_SCORE_FRAGMENT_ID)
            return;


        // When data is empty for the league already shown, only the rows are cleared and the tabs
        // stay. When it is empty for a different league, the tabs are cleared too and the cached
        // standings are dropped.
        if(pointScoreResource == null || pointScoreResource.data == null){
            if(pointScore != null && request.getLeagueId() == pointScore.getTournament().getIntId()){
                ((ZebraHeaderAdapter)binding.pointScoresActivityRecyclerView.getAdapter()).setData(new ArrayList<>());
            }else{
                clearDataForEmpty();
                pointScore = null;
            }
            return;
        }

       // The tab strips are rebuilt only on the first result or when the tournament id changes.
       // Round changes within the same tournament keep the existing tabs.
       if(pointScore == null || pointScoreResource.data.getTournament().getIntId()!= pointScore.getTournament().getIntId()){
            weekInitCheck = false;
           createDateAndStatusCategoryFilter(pointScoreResource.data);
       }

        pointScore = pointScoreResource.data;
        shareUrl = pointScore.getShareUrl();

        // Without a league from the filter, one is built from the standings so that sharing and
        // analytics have an id and a name.
        if(league == null){
            league = new League();
            league.setId(pointScore.getIntId());
            league.setName(pointScore.getTournamentName());
        }

        for (GroupStanding groupStanding: pointScore.getGroupStandings()){
            for (Categories categories: groupStanding.getCategories()){
                // Teams in each category are sorted ascending by position in place, so a list
                // arriving as positions 3, 1, 2 renders as 1, 2, 3.
                Collections.sort(categories.getTeams(),(o1,o2) ->  o1.getPos() -  o2.getPos());
            }
        }

        // Keeps the status category the user has selected. If no tab is selected, the strip
        // reports -1, and loadPointScoreData clamps that to 0.
        loadPointScoreData(pointScore, (statusTabLayout != null)? statusTabLayout.getSelectedTabPosition():0);

    }

   private void clearDataForEmpty() {
       dateFilterTabLayout.clearOnTabSelectedListeners();
       dateFilterTabLayout.removeAllTabs();

       statusTabLayout.clearOnTabSelectedListeners();
       statusTabLayout.removeAllTabs();

       ((ZebraHeaderAdapter) binding.pointScoresActivityRecyclerView.getAdapter()).setData(new ArrayList<>());
    }

    /**
     * Does nothing until prepareToolbar has created the strips, or when the standings have no
     * rounds. It also replaces the cached pointScore.
     */
    public void createDateAndStatusCategoryFilter(PointScore pointScore) {
        if(pointScore.getStagesRounds() == null || pointScore.getStagesRounds().isEmpty() || dateFilterTabLayout == null)
            return;

        currentRound = pointScore.getActiveStageRound();
        statusTabLayout.removeAllTabs();

        this.pointScore = pointScore;

        List<GroupStanding> groupStandingList = this.pointScore.getGroupStandings();
        TabLayout.Tab tab;

        // Status tabs come from the first group's categories only, and each tab is tagged with its
        // category id. Every group must list at least as many categories, in the same order,
        // because loadPointScoreData picks categories by tab position.
        for(Categories categories: groupStandingList.get(0).getCategories()){
            tab = createStatatusCategoryTab(statusTabLayout, categories.getName().toUpperCase(Locale.getDefault()), R.layout.status_tab_item);
            tab.setTag(categories.getId());
            statusTabLayout.addTab(tab);
        }

        setStatusCategoryFilterListener();

        dateFilterTabLayout.removeAllTabs();
        dateFilterTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        boolean isCup = pointScore.isCup();

        // Rounds are added in order and the loop stops after the first active round. Later rounds
        // never get a tab, and the active one is selected as it is added.
        for (int i = 0; i < pointScore.getStagesRounds().size(); i++) {
            Round round = pointScore.getStagesRounds().get(i);

            // For cups, only group rounds get a tab; they carry the fixed title literal with the
            // round name beneath at a smaller text size.
            if(isCup && !round.isGroup())
                continue;

            if(isCup) {
                tab = addTapItem(dateFilterTabLayout, round, round.isGroup() ? "Gruplar" : round.getShortName(), round.isGroup() ? round.getName() : " ");
                TextView titleText = tab.getCustomView().findViewById(R.id.text1);
                titleText.setTextSize(12f);
            } else {
                // League rounds are labelled with their 1-based index, e.g. the round at i = 2
                // shows "3" above the week caption.
                tab = addTapItem(dateFilterTabLayout, round, Integer.toString(i+1), getResources().getString(R.string.big_week));
            }

            dateFilterTabLayout.addTab(tab, round.getActive());

            if(round.getActive())
                break;
        }

        updateTabLayoutForAnimation();
    }

    private void updateTabLayoutForAnimation(){
        // Posted so it runs after the new tabs are laid out. It selects the last tab, which is the
        // active round when one exists, and only then attaches the date listener. Because the
        // listener is added after the selection, this selection never triggers a request.
        dateFilterTabLayout.post(() -> {

            if(dateFilterTabLayout.getTabCount() <= 0)
                return;

            if(dateFilterTabLayout != null && dateFilterTabLayout.getTabCount() > 0) {
                dateFilterTabLayout.getTabAt(dateFilterTabLayout.getTabCount() - 1).select();
            } else{
                dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).select();
            }

            // The round stored as the tag of the selected tab becomes currentRound for later
            // requests.
            currentRound = (Round) dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).getTag();
            setDateCategoryFilterListener();
            weekInitCheck = true;
        });
    }

    private void setTabClipSettings(ViewGroup viewGroup, boolean clipSetting){
        ViewGroup tempVg = viewGroup;
        do {
            tempVg.setClipChildren(clipSetting);
            if(android.os.Build.VERSION.SDK_INT >= 21) {
                tempVg.setClipToPadding(clipSetting);
            }
            tempVg = (ViewGroup) tempVg.getParent();
        }while(!(tempVg instanceof TabLayout) && tempVg != null);
    }

    private void setDateCategoryFilterListener() {
        // Old listeners are cleared first, so rebuilding the strips never leaves two listeners
        // firing two requests per tap.
        dateFilterTabLayout.clearOnTabSelectedListeners();
        dateFilterTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection after the initial one loads the tapped round for the current
                // league.
                if(weekInitCheck)
                    requestData(getCurrentLeagueId(), (Round) tab.getTag());
                weekInitCheck = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void setStatusCategoryFilterListener() {
        statusTabLayout.clearOnTabSelectedListeners();
        statusTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A status change re-renders from the cached standings at the tapped position,
                // without a network request.
                if(pointScore != null && tab.getTag() != null){
                    loadPointScoreData(pointScore, tab.getPosition());

                    if(dateFilterTabLayout != null && dateFilterTabLayout.getSelectedTabPosition() >= 0){
                        String roundAndCat = "" + dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).getTag();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setSelectedLeague(LeagueFilterChangeEvent event){

        // Events for the live score fragment are ignored here.
        if(event.getTargetId() == FixtureFragment.LIVE_SCORE_FRAGMENT_ID){
            return;
        }

        // A request is made only when no league is set yet or the event names a different league
        // id. Re-selecting the current league changes nothing.
        if(league == null || ( event.getLeague() != null && league.getId()!= event.getLeague().getId())) {
            league = event.getLeague();
            if (league != null) {
                // Cleared so the tab selection caused by the coming rebuild does not start a
                // second request.
                weekInitCheck = false;
                requestData(league.getId(), null);
            }
        }
    }

    public void onShareClicked() {
        // Sharing works only while the fragment is visible and the league has a name. The text is
        // the league name, a space and the point_score string, sent with the last shareUrl.
        if(isFragmentVisible) {
            if (league != null && league.getName()!=null) {
                SocialShareHelper.shareOperationOnSystem(getContext(), league.getName() + " " + getResources().getString(R.string.point_score), shareUrl);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.point_scores_activity;
    }

    @Override
    public void onTabChanged(TabLayout tabLayout) {

        // Shows the loading view and reloads the current league with no round, which lets the
        // server pick the round.
        if(binding.pointScoreContentLoading != null) {
            binding.pointScoreContentLoading.setVisibility(View.VISIBLE);
        }
        currentRound = null;
        requestData(getCurrentLeagueId(), currentRound);
    }

    private Integer getCurrentLeagueId() {
        // Falls back to the LEAGUE_ID argument with a default of 6, while onCreateView uses 1 as
        // the default.
        return (league != null)? league.getId():getArguments().getInt(LEAGUE_ID, 6);
    }

    /**
     * Flattens every group into one list for the chosen category index. For each group a cup adds
     * a stage row (type 2, id and name from the stage), then every group adds a table head row
     * (item type 3) followed by its teams. Example: a cup with two groups of four gives 2 × (1 + 1
     * + 4) = 12 rows; a league with one 18-team table gives 19.
     */
    private void loadPointScoreData(PointScore pointScore, Integer status){

        if(pointScore == null)
            return;

        if(pointScore.getGroupStandings() == null || pointScore.getGroupStandings().isEmpty())
            return;

        // A TabLayout reports -1 when nothing is selected; that is read as the first category.
        if(status < 0)
            status = 0;

        List<Object> rows = new ArrayList<>();

        boolean isCup = pointScore.isCup();

        PointScoreTeams listItem;

        for (GroupStanding groupStanding: pointScore.getGroupStandings()){

            if(isCup){
                listItem = new PointScoreTeams();
                Team team = new Team();

                team.setId(groupStanding.getStage().getId());
                listItem.setTeam(team);
                listItem.setItemViewType(2);
                listItem.setTeamName(groupStanding.getStage().getName());
                rows.add(listItem);


            }

            listItem = new PointScoreTeams();
            listItem.setItemType(3);
            rows.add(listItem);

            // Indexes the category by tab position in every group, so a position beyond a group's
            // category list throws.
            rows.addAll(groupStanding.getCategories().get(status).getTeams());

        }

        if(highlightedTeamId!=null) {
            ((ZebraHeaderAdapter) binding.pointScoresActivityRecyclerView.getAdapter()).setTeamId(highlightedTeamId);
        }
        ((ZebraHeaderAdapter)binding.pointScoresActivityRecyclerView.getAdapter()).setData(rows);

        // The loading view is hidden only after rows are set, and not at all on the early returns
        // above.
        binding.pointScoreContentLoading.setVisibility(View.GONE);
    }

    @Subscribe
    public void onAppBarChanged(AppBarChangedEvent appBarChangedEvent) {

        // The manager carried by the event is adopted only when none is held yet.
        if(appBarManager == null){
            appBarManager = appBarChangedEvent.getAppBarManager();
        }

        // While this fragment's toolbar is current, the list's top padding follows the app bar
        // height so the first row starts below it. Padding is set only when the height differs.
        if(appBarManager != null && appBarManager.getCurrentToolbarTag()!= null && appBarManager.getCurrentToolbarTag().equals(TOOLBAR_TAG)){
            if(appBarManager.getAppBar().getHeight() !=  binding.pointScoresActivityRecyclerView.getPaddingTop()){
                binding.pointScoresActivityRecyclerView.setPadding(binding.pointScoresActivityRecyclerView.getPaddingLeft(), appBarManager.getAppBar().getHeight(), binding.pointScoresActivityRecyclerView.getPaddingRight(), binding.pointScoresActivityRecyclerView.getPaddingBottom());
            }
        }
    }



    @Override
    public void onVisibleStateChanged() {
        super.onVisibleStateChanged();

        // The screen event is sent only when visible with a known league and a selected tab in
        // both strips. It is labelled with the date tab's tag plus the week suffix literal and the
        // status tab's text.
        if(isFragmentVisible) {

            if(league != null) {

                if (dateFilterTabLayout != null && statusTabLayout != null) {
                    if (dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()) != null &&
                            statusTabLayout.getTabAt(statusTabLayout.getSelectedTabPosition()) != null) {

                        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(),
                                this.getClass(),
                                league.getId(),
                                league.getName(),
                                new String[]{
                                        dateFilterTabLayout.getTabAt(dateFilterTabLayout.getSelectedTabPosition()).getTag() + ". Hafta",
                                        ((TextView) statusTabLayout.getTabAt(statusTabLayout.getSelectedTabPosition()).getCustomView().findViewById(R.id.text1)).getText().toString()});
                    }
                }
            }
        }
    }

    private void setTitle(String title){
    }

    private void setSelectedFilter(boolean isOpen){
        // Opening reveals the panel in a circle centred at the screen's right edge, 25 dp down,
        // growing from radius 0 to the screen width in 200 ms. The panel is made visible before
        // the animation starts so the reveal is drawn.
        if(isOpen) {
            Animator animator =
                    ViewAnimationUtils.createCircularReveal(getLeagFilterView(),
                            ScreenMeasure.getScreenWidth(),
                            ScreenMeasure.dpToPx(25),
                            0,
                            ScreenMeasure.getScreenWidth());
            animator.setDuration(200);
            getLeagFilterView().setVisibility(View.VISIBLE);
            getLeagFilterView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The search box takes focus when the reveal starts, and the bottom part of
                    // the panel is shown once the reveal ends.
                    getLeagFilterView().setFocusOnSearchBox();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    getLeagFilterView().showFilterBottom();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.start();
            // The backdrop becomes visible and clickable at the start of its fade-in, so taps
            // behind the panel reach dimView's close handler.
            binding.dimView.animate().alpha(1f).withStartAction(() -> {binding.dimView.setClickable(true);binding.dimView.setVisibility(View.VISIBLE);} ).start();

        }else{
            // Closing always unselects the filter icon, hides the keyboard and blocks focus in the
            // panel, even if the panel is already gone.
            View filterView = appBarManager.getAppBar().findViewById(R.id.toolbar_filter_icon);
            if(filterView!=null)
                filterView.setSelected(false);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if(imm != null)
                imm.hideSoftInputFromWindow(getLeagFilterView().getWindowToken(), 0);

            getLeagFilterView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // The shrinking reveal runs only when the panel is not already gone. The panel is set
            // to GONE at the end of the animation, so it stays drawn while shrinking.
            if(getLeagFilterView().getVisibility() != View.GONE) {
                Animator animator =
                        ViewAnimationUtils.createCircularReveal(getLeagFilterView(),
                                ScreenMeasure.getScreenWidth(),
                                ScreenMeasure.dpToPx(25),
                                ScreenMeasure.getScreenWidth(),
                                0);
                animator.setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {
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

                // The animator is handed to hideFilterBottom rather than started here.
                getLeagFilterView().hideFilterBottom(animator);
                // The backdrop stops taking clicks and is hidden only after its fade-out ends.
                binding.dimView.animate().alpha(0f).withEndAction(()->{binding.dimView.setClickable(false); binding.dimView.setVisibility(View.GONE);}).start();
            }
        }
    }
    @Override
    public boolean onBackPressed(){
        // Back first closes an open filter panel and consumes the event; otherwise the base class
        // decides.
        if(leagueFilterView != null && leagueFilterView.getVisibility() == View.VISIBLE){
            setSelectedFilter(false);
            return true;
        } else {
            return super.onBackPressed();
        }
    }
    /**
     * Calls toolbarAnimateMenu on the title, share and filter views with 0 and a third argument of
     * 50, 100 and 150 respectively.
     */
    public void   toolbarAnimationDefault(AppBarManager appBarManager){
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_share_layout), 0, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_filter_icon), 0, 150);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_title), 0, 50);

    }


}
