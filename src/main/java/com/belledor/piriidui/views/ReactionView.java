package com.belledor.piriidui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidui.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The board of emotions that springs up over a reaction bar. A long press on the starter view, or
 * show(), opens it; a touch (direct, or forwarded to onTouchEvent from the starter, the touch view
 * or a host's button) that ends on an emotion toggles it in the selected items, tells the listener
 * and closes the board; a touch that starts off the emotions closes it. Several emotions may be
 * selected at once.
 */
public class ReactionView extends FrameLayout {

    public interface SelectionListener {
        void selectedEmotion(Emotion emotion, List<String> selectedItems);

        void removedEmotion(Emotion emotion, List<String> selectedItems);
    }

    private final LinearLayout board;
    private int animationHeight;
    private List<Emotion> emotions = Collections.emptyList();
    private List<String> selectedItems = new ArrayList<>();
    private SelectionListener selectionListener;
    private View touchView;

    public ReactionView(Context context) {
        this(context, null);
    }

    public ReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        board = new LinearLayout(context);
        board.setGravity(Gravity.CENTER);
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public LinearLayout getBoard() {
        return board;
    }

    public void setBoardGravity(int gravity) {
        board.setGravity(gravity);
    }

    /** How far below its place (px) the board starts when it springs up. */
    public int getAnimationHeight() {
        return animationHeight;
    }

    public void setAnimationHeight(int animationHeight) {
        this.animationHeight = animationHeight;
    }

    public List<Emotion> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<Emotion> emotions) {
        this.emotions = emotions;
        prepareEmotions(selectedItems);
    }

    /** Ids of the selected emotions, in the order chosen; the list itself may be changed. */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> ids) {
        selectedItems = new ArrayList<>(ids);
    }

    public void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    /** A view (usually transparent, over the screen) whose touches are handled here while open. */
    public void setTouchView(View view) {
        touchView = view;
        if (view != null) view.setOnTouchListener((v, event) -> getVisibility() == VISIBLE && onTouchEvent(event));
    }

    /** A long press on the starter opens the board; the rest of that press is handled here. */
    public void setStarterView(View view) {
        view.setOnLongClickListener(v -> {
            show();
            return true;
        });
        view.setOnTouchListener((v, event) -> getVisibility() == VISIBLE && onTouchEvent(event));
    }

    /** Selects exactly the ids given and redraws the board. */
    public void prepareEmotions(List<String> ids) {
        selectedItems = new ArrayList<>(ids);
        board.removeAllViews();
        int size = Util.dpToPx(40);
        for (Emotion emotion : emotions) {
            emotion.isSelected = selectedItems.contains(emotion.getId());
            ImageView icon = new ImageView(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            try {
                background.setColor(Color.parseColor(emotion.isSelected ? emotion.getActiveColor() : emotion.getPassiveColor()));
            } catch (RuntimeException ignored) {
                // no colour given: the icon stays without a background colour
            }
            icon.setBackground(background);
            DataBindingHelper.loadImage(icon, emotion.isSelected ? emotion.getActiveUrl() : emotion.getPassiveUrl(), null, -1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            board.addView(icon, params);
        }
    }

    public void addSelected(String id) {
        if (!selectedItems.contains(id)) selectedItems.add(id);
    }

    public void removeSelected(String id) {
        selectedItems.remove(id);
    }

    public void show() {
        prepareEmotions(selectedItems);
        if (getParent() instanceof View) ((View) getParent()).setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        if (touchView != null) touchView.setVisibility(VISIBLE);
        board.setTranslationY(animationHeight);
        new SpringAnimation(board, DynamicAnimation.TRANSLATION_Y, 0f).start();
    }

    /**
     * Closes the board, at once or letting it fall back first. A parent left with nothing shown
     * (a container holding only this board) is hidden with it.
     */
    public void hideSpring(boolean withSpring) {
        if (withSpring && getVisibility() == VISIBLE) {
            new SpringAnimation(board, DynamicAnimation.TRANSLATION_Y, animationHeight)
                    .addEndListener((animation, canceled, value, velocity) -> hideSpring(false)).start();
            return;
        }
        if (touchView != null) touchView.setVisibility(GONE);
        setVisibility(GONE);
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup container = (ViewGroup) getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == VISIBLE) return;
        }
        container.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = emotionAt(event.getRawX(), event.getRawY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (index < 0) hideSpring(false);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < board.getChildCount(); i++) {
                    board.getChildAt(i).setScaleX(i == index ? 1.3f : 1f);
                    board.getChildAt(i).setScaleY(i == index ? 1.3f : 1f);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (index >= 0) {
                    toggle(emotions.get(index));
                    hideSpring(false);
                }
                break;
        }
        return true;
    }

    private void toggle(Emotion emotion) {
        if (selectedItems.remove(emotion.getId())) {
            emotion.isSelected = false;
            if (selectionListener != null) selectionListener.removedEmotion(emotion, selectedItems);
        } else {
            selectedItems.add(emotion.getId());
            emotion.isSelected = true;
            if (selectionListener != null) selectionListener.selectedEmotion(emotion, selectedItems);
        }
    }

    private int emotionAt(float x, float y) {
        int[] location = new int[2];
        for (int i = 0; i < Math.min(board.getChildCount(), emotions.size()); i++) {
            View icon = board.getChildAt(i);
            icon.getLocationOnScreen(location);
            if (x >= location[0] && x < location[0] + icon.getWidth() && y >= location[1] && y < location[1] + icon.getHeight()) {
                return i;
            }
        }
        return -1;
    }
}
