/*
 * Shows a search screen that filters a list of author articles by typed or spoken text. onCreate
 * styles the toolbar and wires the search view and microphone before it starts observing the view
 * model's filtered-authors LiveData, so text passed in through start() is already in the query
 * when the first list arrives. The first non-null list builds the adapter, and every later query
 * change is pushed into that adapter's Filter. Voice input goes through a RECORD_AUDIO permission
 * check, then a speech recognizer activity whose first result is written into the search view,
 * which reaches the same filter path.
 */
package com.belledor.jalmevex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.databinding.ActivitySearchBinding;
import com.belledor.jalmevex.ui.adapters.recycler.AuthorFilterRecyclerAdapter;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses the search layout binding for the author list; the toolbar field is assigned from the
 * binding because the overridden initToolbar does not look it up.
 */
public class AuthorSearchActivity extends BaseActivity {

    /**
     * Intent extra key under which start() passes the initial query text.
     */
    public static final String SEARCH_KEY = "search_key";
    private ActivitySearchBinding binding;
    private Intent recognizerIntent;
    private final static int REQ_CODE_SPEECH_INPUT = 61;
    private AuthorViewModel viewModel;

    private static final int REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1;
    private String searchBundeText = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                                           List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
            }
        });
        // Runs after BaseActivity.onCreate, so it replaces any toolbar color taken from the intent
        // extra.
        toolbarColor = ContextCompat.getColor(getApplicationContext(), R.color.colorWhite);
        toolbar = binding.toolbar;
        initToolbar(toolbar.getId());
        // Comes after initToolbar, which already set the status bar to toolbarColor, so this grey
        // is the color that stays.
        updateStatusBarColor(Color.parseColor("#ABABAB"));
        initSearchView();

        prepareVoice();

        viewModel = ViewModelProviders.of(this).get(AuthorViewModel.class);
        // Must follow prepareVoice: the query restored there is read by the observer once data
        // arrives.
        request();

    }

    /**
     * toggleSoftInput flips the keyboard state rather than forcing it open; focus is then moved to
     * the search view so typing lands there.
     */
    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        binding.searchView.requestFocus();
    }


    /**
     * Needs a focused view with a window token; when either is missing it returns without doing
     * anything.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null){
            if(getCurrentFocus() == null) return;
            if(getCurrentFocus().getWindowToken() == null) return;
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void prepareVoice() {
        // Falls back to the current empty string when the extra is absent.
        searchBundeText = getIntent().getExtras().getString(SEARCH_KEY, searchBundeText);

        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Konuşmaya başla");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "tr");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Up to three candidates may come back, but onActivityResult uses only the first.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);

        binding.mic.setOnClickListener(view -> {
            requestAudioPermissions();
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Before the first list arrives there is no adapter, so early text is only kept in
                // the query and applied later by the observer in request().
                if (binding.searchRecycler.getAdapter() != null) {
                    AuthorFilterRecyclerAdapter adapter =
                            (AuthorFilterRecyclerAdapter) binding.searchRecycler.getAdapter();

                    adapter.getFilter().filter(newText.toString());
                }
                return true;
            }
        });

        if (!searchBundeText.isEmpty()){
            setTextonSearchView(searchBundeText);
        }
    }

    /**
     * The hasObservers guard keeps repeated calls from stacking a second observer on the same
     * LiveData.
     */
    private void request() {
        LiveData<List<ArticleContentEntity>> liveData = viewModel.getFilteredAuthors();
        if (!liveData.hasObservers()) {
            liveData.observe(this, it -> {
                if (it != null) {
                    // setData builds the adapter only on the first list; on later emissions it
                    // leaves the adapter's list unchanged and only the current query is reapplied
                    // below.
                    setData(it);
                    if (!binding.searchView.getQuery().toString().isEmpty()){
                        AuthorFilterRecyclerAdapter adapter =
                                (AuthorFilterRecyclerAdapter) binding.searchRecycler.getAdapter();
                        adapter.getFilter().filter(binding.searchView.getQuery().toString());
                    }else{
                        // With an empty query the user is expected to type, so the keyboard is
                        // opened.
                        showKeyboard();
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Hidden before leaving so the keyboard does not remain over the previous screen.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    private void setData(List<ArticleContentEntity> entityList) {
        // Acts only while the recycler has no adapter or no layout manager, so decoration and
        // listener are added once.
        if (binding.searchRecycler.getAdapter() == null ||
                binding.searchRecycler.getLayoutManager() == null) {
            binding.searchRecycler.setBackgroundColor(Color.parseColor("#eae7e2"));
            binding.searchRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.author_list_fragment_divider));
            binding.searchRecycler.addItemDecoration(dividerItemDecoration);

            binding.searchRecycler.setAdapter(new AuthorFilterRecyclerAdapter(
                    R.layout.author_news_search_item,
                    entityList
            ));
            ((BaseRecyclerViewAdapter) binding.searchRecycler.getAdapter()).setOnClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object element, int position) {
                    ArticleContentEntity it = ((ArticleContentEntity) element);
                    // Opens the article detail screen with the tapped entry's author id and
                    // article id.
                    ArticleDetailNavigationActivity.start(AuthorSearchActivity.this,
                            it.getAuthorId(), 0, it.getId());
                }
            });
            binding.searchRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void clearRecycler() {
        ((BaseRecyclerViewAdapter) binding.searchRecycler.getAdapter()).getData().clear();
        binding.searchRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initToolbar(int toolbarId) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Unlike the base version, the home/up button is disabled; the layout's own back view
            // calls onBackPressed instead, so the keyboard is hidden first.
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setBackgroundColor(toolbarColor);
            binding.searchActivityBack.setOnClickListener(view -> onBackPressed());
        }
        updateStatusBarColor(toolbarColor);
        setAppBarLayout(findViewById(R.id.appbar));
    }

    private void initSearchView() {
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Takes the searchable configuration declared for this activity's component.
        binding.searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // setQuery with submit false still fires onQueryTextChange, so the spoken text
                    // filters the list like typed text.
                    setTextonSearchView(result.get(0));
                }
                break;
            }
        }
    }

    private void setTextonSearchView(String query) {
        binding.searchView.setQuery(query, false);
    }

    private void requestAudioPermissions() {


        // Without the permission it is requested; a toast is shown first when the system says a
        // rationale is due. The recognizer only starts here when the permission is already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                //When user pressed deny, show a message with explanation
                Toast.makeText(this, "Please grant permissions to record audio", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO_PERMISSION_CODE);
            } else
                //request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO_PERMISSION_CODE);
        } else {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                try {
                    startActivityForResult(recognizerIntent, REQ_CODE_SPEECH_INPUT);
                } catch (ActivityNotFoundException e) {
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case REQUEST_RECORD_AUDIO_PERMISSION_CODE: {

                // grantResults is empty when the request was cancelled, which is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission Granted
                    try {
                        startActivityForResult(recognizerIntent, REQ_CODE_SPEECH_INPUT);
                    } catch (ActivityNotFoundException e) {
                    }

                } else {
                    Toast.makeText(this, "Permissions Denied to record audio", Toast.LENGTH_LONG).show();
                }
            }
            break;
        }
    }

    public static void start(Activity context, View view, String bundelText) {
        Intent intent = new Intent(context, AuthorSearchActivity.class);
        intent.putExtra(SEARCH_KEY, bundelText);
        // The passed view is paired with the transition name "search_container" for the shared
        // element animation into this screen.
        context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context, Pair.create(view, "search_container")).toBundle());
    }
}
