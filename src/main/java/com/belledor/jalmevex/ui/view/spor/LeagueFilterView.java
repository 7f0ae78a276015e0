/*
 * Builds a drop-down league picker: a card holding a search box and a vertical list of leagues
 * that slides in from above. On creation it inflates the layout, wires the list adapter and search
 * box, and subscribes to the league list held by the activity-scoped LeagueViewModel. Each
 * non-empty load replaces the adapter data, selects the first league and reports it to the
 * listener. A row click or the close button is forwarded through OnItemSelectedListener, and
 * typing in the search box filters the adapter.
 */
package com.belledor.jalmevex.ui.view.spor;

import android.animation.Animator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.LeagueFilterViewBinding;
import com.belledor.jalmevex.ui.adapters.recycler.FilterPopupRecyclerViewAdapter;
import com.belledor.jalmevex.viewmodel.LeagueViewModel;

import java.util.List;

public class LeagueFilterView extends FrameLayout implements SearchView.OnQueryTextListener {

    private LeagueFilterViewBinding binding;
    /**
     * Set by a row click, by each data load (to the first row) or by setSelectedLeague.
     */
    private League selectedLeague;
    private OnItemSelectedListener itemSelectedListener;

    /**
     * Holds the most recent non-empty list delivered by the LiveData; empty or null results leave
     * it unchanged.
     */
    private List<League> footballLeagues;

    private LiveData<Resource<List<League>>> leagueList;
    private final Observer<Resource<List<League>>> leagueObserver = res -> setData(res);


    public LeagueFilterView(@NonNull Context context) {
        this(context, null);
    }

    public LeagueFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeagueFilterView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor preview no inflation, ViewModel lookup or observation happens, so
        // the view stays empty.
        if (!isInEditMode()) {
            initView();
        }
    }

    private void initView() {
        setClipChildren(true);
        setClipToPadding(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.league_filter_view, LeagueFilterView.this, true);
        clearFocus();

        binding.leagueListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        binding.leagueListRecyclerView.addItemDecoration(new ItemDecoration(0, 0, 0, 2, ContextCompat.getColor(getContext(), R.color.decoration_color)));
        // A row click stores the item as the selection and reports it with fromUser set to false.
        RecyclerView.Adapter<RecyclerViewBindingHolder> adapter = new FilterPopupRecyclerViewAdapter(R.layout.filter_popup_item, null, (item, position) -> {
            selectedLeague = (League) item;
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected((League) item, false);
            }
        });

        binding.filterCloseButton.setOnClickListener(view -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.onCloseClicked();
            }
        });
        // Must come before setAdapter: RecyclerView rejects changing stable IDs once the adapter
        // has registered observers.
        adapter.setHasStableIds(true);
        binding.leagueListRecyclerView.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(this);

        // Keeps the search field expanded, then drops focus so the keyboard does not open when the
        // view is built.
        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();

        LeagueViewModel leagueViewModel = ViewModelProviders.of(scanForActivity(getContext())).get(LeagueViewModel.class);
        LiveData<Resource<List<League>>> list = leagueViewModel.getLeagueList();
        leagueList = list;
        // The LiveData lives in an activity-scoped ViewModel, so each instance registers its own
        // observer and removes it when detached from the window.
        list.observe(scanForActivity(getContext()), leagueObserver);

        // Looks up the platform's internal search plate by resource name and gives it an empty
        // ColorDrawable, which is transparent.
        int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        ViewGroup searchPlate = binding.searchView.findViewById(searchPlateId);
        searchPlate.setBackground(new ColorDrawable());

        ViewGroup.LayoutParams params = binding.leagueListRecyclerView.getLayoutParams();
        // Dividing before multiplying truncates first, for example a 1919 px screen gives 383 * 2
        // = 766 px.
        params.height = (ScreenMeasure.getScreenHeight() / 5) * 2;
        binding.leagueListRecyclerView.setLayoutParams(params);

        // Starts the card shifted up by the list height, so it is hidden until showFilterBottom
        // animates it to 0.
        binding.leagueListCard.setTranslationY(-params.height);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (leagueList != null) {
            // LiveData ignores a repeat observe with the same observer and owner, so the first
            // attach after the constructor's registration adds no duplicate.
            leagueList.observe(scanForActivity(getContext()), leagueObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (leagueList != null) {
            leagueList.removeObserver(leagueObserver);
        }
        super.onDetachedFromWindow();
    }

    private void setData(Resource<List<League>> res) {
        // Only non-empty results pass, which guarantees that setFilter's getData(0) has a first
        // row to read.
        if (res != null && res.data != null && !res.data.isEmpty()) {
            footballLeagues = res.data;
            setFilter(footballLeagues, true, true);
        }
    }


    /**
     * Replaces the adapter rows and makes the first row the selection; notify controls whether the
     * listener hears about it.
     */
    private void setFilter(List<League> leagues, boolean notify, boolean fromUser) {
        if (leagues == null)
            return;
        ((FilterPopupRecyclerViewAdapter) binding.leagueListRecyclerView.getAdapter()).setData(leagues);
        selectedLeague = ((FilterPopupRecyclerViewAdapter) binding.leagueListRecyclerView.getAdapter()).getData(0);
        if (notify) {
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(selectedLeague, fromUser);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; filtering already happens on every
        // keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ((FilterPopupRecyclerViewAdapter) binding.leagueListRecyclerView.getAdapter()).getFilter().filter(newText);
        return true;
    }

    public League getSelectedLeague() {
        return selectedLeague;
    }


    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


    public void setSelectedLeague(League selectedLeague) {
        // Only stores the value; the list and listener are not updated.
        this.selectedLeague = selectedLeague;
    }

    public void showFilterBottom() {
        binding.leagueListCard.animate().translationY(0).setDuration(200).start();
    }

    /**
     * Slides the card up by its current height over 200 ms, then starts the given animator. When
     * that animator ends, the query is cleared without submitting, which feeds an empty string to
     * the filter.
     */
    public void hideFilterBottom(Animator animator) {
        binding.leagueListCard.animate().translationY(-binding.leagueListCard.getHeight()).setDuration(200).withEndAction(() -> {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.searchView.setQuery("", false);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            animator.start();
        }).start();
    }

    /**
     * Walks the ContextWrapper chain down to a FragmentActivity, returning null if the chain ends
     * without one.
     */
    private FragmentActivity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof FragmentActivity)
            return (FragmentActivity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        return null;
    }

    public void setFocusOnSearchBox() {
        // Finds the SearchView's internal text field by its platform resource name, focuses it and
        // forces the soft keyboard open.
        int searchEditId = getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText editText = binding.searchView.findViewById(searchEditId);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * fromUser is false for a row click and true when a data load picks the first row.
         */
        void onItemSelected(League item, boolean fromUser);

        void onCloseClicked();
    }
}
