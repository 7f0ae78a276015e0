/*
 * Search screen that grows open from a shared element, runs paged queries through a view model as
 * the user types or speaks, and shrinks away before finishing. A query of three or more characters
 * resets paging and replaces the list, while the adapter's load-more callback asks for the next
 * page, which is appended. The shared event field carries key, page and reload flag between the
 * typing path, the load-more path and the result observer, which reads the flag to choose between
 * setting and adding data. Voice input passes a microphone permission check, then writes the
 * recognizer's first result into the search field, which triggers the typing path.
 */
package com.belledor.jalmevex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.event.search.SearchRequestEvent;
import com.belledor.jalmevex.data.model.search.SearchItemModel;
import com.belledor.jalmevex.data.model.search.SearchModel;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.ActivitySearchBinding;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.jalmevex.viewmodel.SearchViewModel;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    private Intent recognizerIntent;
    /**
     * Request code for the speech recognizer, matched in onActivityResult.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 61;
    /**
     * Request code for the microphone permission, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1;
    /**
     * Set when the collapse animation starts so further back presses do not start a second
     * collapse; it is never cleared because the collapse ends by finishing the activity.
     */
    private boolean isExitAnimating;
    private ActivitySearchBinding binding;
    /**
     * Page index for load-more: each qualifying text change sets it to 0, and each load-more
     * increments it before the request, so the first appended page is 1.
     */
    private int pageCount = 0;
    /**
     * One mutable request shared by both request paths and the result observer; the observer reads
     * isReload when a result arrives, so it sees the flag of the latest request.
     */
    private SearchRequestEvent event;
    SearchViewModel searchViewModel;

    /**
     * From Lollipop on, the given view becomes a shared element named "searh_container" (spelled
     * as is), and the entering view needs the same transition name for the two to be paired.
     */
    public static void start(Activity activity, View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    Pair.create(view, "searh_container")).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Orientation is left unspecified only on API 26; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // toolbarColor and toolbar are inherited fields that initToolbar reads, so both must be
        // set before that call.
        toolbarColor = ContextCompat.getColor(getApplicationContext(), R.color.colorWhite);
        toolbar = binding.toolbar;
        startToinit(savedInstanceState);
        initToolbar(binding.toolbar.getId());
        updateStatusBarColor(toolbarColor);
        // Starts with an empty key, page 0 and reload true, so a result that arrives before any
        // typing replaces the adapter data.
        event = new SearchRequestEvent("", 0, true);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        searchViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                binding.loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });
        // The adapter is created in prepareRecycler, after this observer is registered, and the
        // casts below expect it to be set by the time a successful result arrives.
        searchViewModel.getSearch(new SearchRequestEvent("", 0, true)).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Keyboard is hidden only when the list already shows items, so with an empty list
                // the first results leave it open.
                if(binding.searchRecycler.getAdapter() != null && binding.searchRecycler.getAdapter().getItemCount() != 0){
                    hideKeyboard();
                }
                // Reload requests replace the list, load-more requests append to it.
                if(event.isReload()) {
                    ((BaseRecyclerViewAdapter) binding.searchRecycler.getAdapter()).setData(resource.data.getSearchResult());
                }else{
                    ((BaseRecyclerViewAdapter) binding.searchRecycler.getAdapter()).addData(resource.data.getSearchResult());
                }
            }
        });


        initSearchView();


        prepareRecycler();
        prepareVoice();
    }

    private void prepareRecycler() {
        BaseRecyclerViewAdapter adapter =
                new BaseRecyclerViewAdapter(R.layout.search_activity_recycler_item, null);
        // Uses the same trim and lowercase as the text listener so paging stays on the same key;
        // after typing "Ankara " a load-more sends "ankara" with page 1 and reload false.
        adapter.setLoadMoreListener(() -> {
            pageCount++;
            String res = binding.searchView.getQuery().toString();
            res = res != null ? res.trim().toLowerCase() : res;
            event.setSearchKey(res);
            event.setPage(pageCount);
            event.setReload(false);
            request(event);
        });
        adapter.setOnClickListener((o, position) -> {
            Log.d("","");
            SearchItemModel item = (SearchItemModel) o;
            // Content type 4 opens a video gallery, 1 news detail with a fixed red color, 3 a
            // photo gallery fragment given its id under "gallery_id", and 5 article detail; any
            // other type is ignored.
            switch (item.getContentType()) {
                case 4:
                    VideoGalleryActivity.start(SearchActivity.this, item.getId());
                    break;
                case 1:
                    NewsDetailActivity.start(SearchActivity.this,
                            "#FF0000",
                            item.getMainCategoryName(),
                            item.getId(),
                            null,
                            null);
                    break;
                case 3:
                    Bundle bundleOb = new Bundle();
                    bundleOb.putInt("gallery_id",item.getId());
                    SingleFragmentActivity.start(SearchActivity.this,
                            NewPhotoGallery.class.getName(),
                            bundleOb
                    );
                    break;
                case 5:
                    ArticleDetailNavigationActivity.start(SearchActivity.this, -1, -1, item.getId());
                    break;
            }
        });
        // Touching the list drops focus from the search field; returning false lets the touch
        // still reach scrolling and item clicks.
        binding.searchRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.searchView.hasFocus()) {
                    binding.searchView.clearFocus();
                }
                return false;
            }
        });
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.search_list_divider));
        binding.searchRecycler.addItemDecoration(dividerItemDecoration);
        binding.searchRecycler.setAdapter(adapter);
    }

    /**
     * The value getSearch returns is discarded here.
     */
    private void request(SearchRequestEvent event) {
        searchViewModel.getSearch(event);
    }

    private void prepareVoice() {
        // Built once and reused by both the direct mic path and the permission callback; prompt
        // and language preference are Turkish, and up to three results are asked for though only
        // the first is used.
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Konuşmaya başla");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "tr");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        binding.mic.setOnClickListener((view) -> {
            requestAudioPermissions();
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.d("onQueryTextSubmit", "[" + s + "]");
                // Returning false leaves submission to SearchView's own handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                Log.d("onQueryTextChange", "[" + newText + "]");
                // Length is checked on the untrimmed text, so "ab " (length 3) passes and searches
                // for "ab"; shorter or blank text leaves the list unchanged.
                if (newText != null && !newText.trim().isEmpty() && newText.length() > 2) {
                    pageCount = 0;
                    event.setSearchKey(newText.trim().toLowerCase());
                    event.setPage(pageCount);
                    event.setReload(true);
                    request(event);
                }
                // Returning true marks every change as handled, including ones too short to
                // search.
                return true;
            }


        });

    }

    @Override
    protected void initToolbar(int appbarId) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setBackgroundColor(toolbarColor);
            binding.searchActivityBack.setOnClickListener((view) -> {
                SearchActivity.this.onBackPressed();
            });
        }
        // updateStatusBarColor is overridden below to do nothing, so this call has no effect on
        // this screen.
        updateStatusBarColor(toolbarColor);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        setAppBarLayout(appBarLayout);
    }

    /**
     * Binds the field to this activity's searchable configuration and tints its close button grey.
     */
    private void initSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        binding.searchView.setSearchableInfo(searchManager.
                getSearchableInfo(getComponentName()));
        ImageView closeButton = (ImageView) binding.searchView.findViewById(R.id.search_close_btn);
        int colorRes = ContextCompat.getColor(this, R.color.search_activity_grey);
        closeButton.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
        // Kept unfocusable until the enter animation ends, where expand makes it focusable and
        // opens the keyboard.
        binding.searchView.setFocusable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS);
                // The first entry is the recognizer's best match; setQuery without submit fires
                // onQueryTextChange, which searches if the text is long enough.
                String speechText = result.get(0);
                setTextonSearchView(speechText);
            }
        }
    }

    private void setTextonSearchView(String speechText) {
        binding.searchView.setQuery(speechText, false);
    }

    // Requesting microphone permission
    private void requestAudioPermissions() {

        // Without the permission both branches ask for it, the rationale branch showing a toast
        // first; with it, the recognizer starts directly, and an ActivityNotFoundException is
        // swallowed, so the mic does nothing when no recognizer can handle the intent.
        if (ContextCompat.checkSelfPermission(SearchActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(SearchActivity.this, Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(SearchActivity.this, "Please grant permissions to record audio", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(SearchActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO_PERMISSION_CODE);
            } else {
                ActivityCompat.requestPermissions(SearchActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO_PERMISSION_CODE);
            }
        } else if (ContextCompat.checkSelfPermission(SearchActivity.this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            try {
                startActivityForResult(recognizerIntent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO_PERMISSION_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startActivityForResult(recognizerIntent, REQ_CODE_SPEECH_INPUT);
                    } catch (ActivityNotFoundException a) {
                    }
                } else {
                    Toast.makeText(SearchActivity.this, "Permissions Denied to record audio", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void updateStatusBarColor(int color) {
        // The status bar color is left unchanged on this screen.
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is dropped but the field stays focusable, so a tap can edit the query again.
        binding.searchView.clearFocus();
        // Hides the input method attached to the search field's window; flag 0 means no extra
        // conditions.
        imm.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0);
    }

    private void showKeyboard() {
        // Toggles the soft input, then focuses the field; it is only called after the enter
        // animation has made the field focusable.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        binding.searchView.requestFocus();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * super is not called; the activity finishes from the collapse animation's end instead, so
     * back is ignored while a collapse runs.
     */
    @Override
    public void onBackPressed() {
        if (!isExitAnimating) {
            runExitAnimation();
        }
    }

    public void runExitAnimation() {
        hideKeyboard();
        collapse(binding.rootView);
    }

    private void startToinit(Bundle savedInstanceState) {
        // Only a fresh start animates: the root is shrunk to 1 pixel and made visible so expand
        // grows it from the top; after a restore no enter animation runs.
        if (savedInstanceState == null) {
            int height = ScreenMeasure.getScreenHeight();
            binding.rootView.getLayoutParams().height = 1;
            binding.rootView.setVisibility(View.VISIBLE);
            runEnterAnimation(height);
        }
    }

    public void runEnterAnimation(int height) {
        expand(binding.rootView, height);
    }

    /**
     * Height grows as targetHeight times the interpolated fraction, e.g. 1920 at fraction 0.5
     * gives 960; on the last frame it switches to MATCH_PARENT so the view fills its parent
     * instead of a fixed pixel height. When done, the window turns white and the search field
     * becomes focusable with the keyboard shown.
     */
    public void expand(final View v, int targetHeight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getWindow().getDecorView().setBackgroundColor(Color.WHITE);
                binding.searchView.setFocusable(true);
                showKeyboard();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(a);
    }

    /**
     * Height shrinks from the screen height toward zero over 500 ms, e.g. 2000 at fraction 0.25
     * gives 1500; resizing stops once the view is shorter than the toolbar, and the final frame is
     * skipped.
     */
    public void collapse(final View v) {
        final int initialHeight = ScreenMeasure.getScreenHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime != 1 && v.getHeight() >= binding.toolbar.getHeight()) {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(500);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The flag is set at start so back presses during the 500 ms are ignored, and the
                // transparent background lets the screen beneath show as the view shrinks.
                isExitAnimating = true;
                getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

                hideKeyboard();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SearchActivity.this.finish();
                // Called right after finish so this activity leaves with left_fade_out; 0 gives
                // the screen being returned to no enter animation.
                SearchActivity.this.overridePendingTransition(0, R.anim.left_fade_out);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(a);
    }
}
