/*
 * A FrameLayout composite with a row of one-character filter items, an "all" button, a search icon
 * and a search bar that opens and closes with a circular reveal animation. Every event goes
 * through one OnItemSelectedListener. Letter items take it as their click handler when they are
 * inflated, the two buttons report an Action, and the end of the show animation reports
 * onShowAnimationEnded(true). Call setItemSelectedListener before prepareAlphabet, because each
 * item keeps the listener it was given at inflation. searchHideAnimation has no effect until
 * searchShowAnimation has recorded a starter view.
 */
package com.belledor.jalmevex.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.circularreveal.CircularRevealCompat;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.SearchFilterItemBinding;
import com.belledor.jalmevex.databinding.SearchFilterViewBinding;

public class SearchFilterView extends FrameLayout{

    /**
     * The shown buttons send ALL (the all button) and SEARCH_ACTION (the search icon) to
     * onActionClicked.
     */
    public enum Action{
        ALL,
        BACK_ACTION,
        SEARCH_ACTION
    }

    public interface OnItemSelectedListener{
        void onItemSelected(View view,String item);
        void onActionClicked(Action action);
        void onShowAnimationEnded(boolean isShown);
    }

    /**
     * Stays null when the view is built in edit mode, because initView is skipped there.
     */
    private SearchFilterViewBinding binding;
    private OnItemSelectedListener itemSelectedListener;
    /**
     * The view the last reveal started from. The hide animation reuses it, so the bar collapses to
     * the same point. While it is null, searchHideAnimation does nothing.
     */
    private View animatonStarter;

    public SearchFilterView(@NonNull Context context) {
        this(context,null);
    }

    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skips inflation and the click wiring in the layout editor preview.
        if(!isInEditMode()){
            initView();
        }
    }

    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_filter_view, this, true);
        // With no listener the click does nothing, and the query is not cleared either. Otherwise
        // the query is cleared before ALL is reported.
        binding.allButton.setOnClickListener((v)->{
            if(itemSelectedListener!=null){
                setSearchViewText("");
                itemSelectedListener.onActionClicked(Action.ALL);
            }
        });

        // The bar is cleared and revealed whether or not a listener is set. Only the SEARCH_ACTION
        // notification depends on one.
        binding.searchIcon.setOnClickListener((v)->{
            binding.searchBarContainer.setVisibility(INVISIBLE);
            setSearchViewText("");
            searchShowAnimation(binding.searchIcon);
            if(itemSelectedListener!=null){
                itemSelectedListener.onActionClicked(Action.SEARCH_ACTION);
            }
        });

        // The search field can still take focus, but not from a touch while in touch mode. The
        // clearFocus call drops any focus it already has.
        binding.searchView.setFocusableInTouchMode(false);
        binding.searchView.setFocusable(true);
        binding.searchView.clearFocus();
        setFocusable(false);
        setFocusableInTouchMode(false);


    }


    public void prepareAlphabet(String alphabet)
    {
        // one clickable item per letter
        for(char c:alphabet.toCharArray()){
            // Each item is attached to the container, so a second call appends another set and an
            // empty string adds none. For example, "ABC" adds items "A", "B" and "C", each bound
            // to the current listener.
            SearchFilterItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.search_filter_item,binding.container,true);
            item.setItem(String.valueOf(c));
            item.setClickHandler(itemSelectedListener);
        }
    }

    public void setItemSelectedListener(OnItemSelectedListener listener){
        this.itemSelectedListener = listener;
    }

    public void searchShowAnimation(View animationStarter){
        animatonStarter = animationStarter;
        binding.searchBarContainer.setVisibility(INVISIBLE);
        // Posting defers the reveal until the container has been laid out, so getWidth() returns
        // the real width used as the end radius.
        binding.searchBarContainer.post(new Runnable() {
            @Override
            public void run() {

                binding.searchBarContainer.setVisibility(VISIBLE);
                int locations[] = new int[2];
                animatonStarter.getLocationOnScreen(locations);

                // reveal the search bar outward from the centre of the starter view
                AnimatorSet set = new AnimatorSet();
                // The centre x is the starter's on-screen x plus half its width. For a starter at
                // x 40 that is 48 wide, that gives 64. The radius grows from 10 to the container
                // width over 300 ms.
                Animator animator = CircularRevealCompat.createCircularReveal(binding.searchBarContainer,locations[0]+animatonStarter.getWidth()/2,animatonStarter.getY()+animatonStarter.getHeight()/2,10,binding.searchBarContainer.getWidth());
                set.playTogether(animator);
                set.setDuration(300l);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Fires only when the animation ends. No notification is sent on start or
                        // cancel.
                        if(itemSelectedListener!=null)
                            itemSelectedListener.onShowAnimationEnded(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                set.start();
            }
        });
    }

    public void searchHideAnimation(){
        // Runs only after a show has set the starter, and only while the bar is visible. Otherwise
        // the call is a no-op.
        if(binding.searchBarContainer!=null && animatonStarter!=null && binding.searchBarContainer.getVisibility()==VISIBLE) {
            binding.searchBarContainer.post(new Runnable() {
                @Override
                public void run() {

                    binding.searchBarContainer.setVisibility(VISIBLE);
                    int locations[] = new int[2];
                    animatonStarter.getLocationOnScreen(locations);

                    // shrink the search bar back into the starter view, then hide it
                    AnimatorSet set = new AnimatorSet();
                    // The radius shrinks from the container width to 0 around the same centre as
                    // the show.
                    Animator animator = CircularRevealCompat.createCircularReveal(binding.searchBarContainer, locations[0] + animatonStarter.getWidth() / 2, animatonStarter.getY() + animatonStarter.getHeight() / 2, binding.searchBarContainer.getWidth(), 0);
                    set.playTogether(animator);
                    set.setDuration(300l);
                    set.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                                // Once the bar is GONE, later hide calls fail the visibility check
                                // until the next show. No listener callback reports the hide.
                                binding.searchBarContainer.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    set.start();
                }
            });
        }
    }

    public void setSearchViewText(String searchViewText){
        // Passing false replaces the text without submitting the query.
        binding.searchView.setQuery(searchViewText,false);
    }

    public String getSearchViewText(){
        return binding.searchView.getQuery().toString();
    }
}
