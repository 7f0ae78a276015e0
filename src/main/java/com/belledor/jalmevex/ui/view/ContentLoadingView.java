/*
 * Overlay frame that shows a loading spinner, an error or empty message with an optional retry
 * button, or nothing, and can play a circular reveal followed by a circular close. A reveal that
 * ends while a load listener is set chains straight into a close. The start of that close fires
 * the listener once and clears it, and its end hides the view. setState picks which child views
 * show, and setVisibility is routed through it, so visibility and state stay linked.
 */
package com.belledor.jalmevex.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.ContentLoadingLayoutBinding;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

public class ContentLoadingView extends RevealFrameLayout {
    /**
     * The contentLoadingState attribute reaches setState as a raw int, so XML values must use
     * these numbers. 3 is not a state.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_CONNECTION_ERROR = 2;
    public static final int STATE_NO_CONTENT = 4;
    public static final int STATE_NO_CONTENT_WITH_RETRY = 5;

    private ContentLoadingLayoutBinding binding;
    /**
     * A nonzero resource id takes priority over the matching string when the state is shown. The
     * string setters set it to 0.
     */
    @StringRes
    private int connectionErrorTextResId = R.string.content_connection_error;
    @StringRes
    private int noContentTextResId = R.string.empty_content;
    private String connectionErrorText;
    private String noContentText;
    private int currentState = STATE_HIDDEN;
    /**
     * Set when an animation starts and cleared only in onAnimationEnd, not on cancel.
     */
    private boolean revealAnimationRunning;
    private boolean closeAnimationRunning;
    private OnLoadDataListener loadDataListener;
    private OnReloadDataListener reloadDataListener;
    private Animator.AnimatorListener revealAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            revealAnimationRunning = true;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            revealAnimationRunning = false;
            // While a load listener is still pending, the reveal hands over to a new close
            // animator, so data loads behind the closing circle.
            if (loadDataListener != null) getCloseAnimator().start();
        }
    };
    private Animator.AnimatorListener closeAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            closeAnimationRunning = true;
            // The listener runs once and is cleared here, so the same check in onAnimationEnd
            // fires only for a listener set while the close was running.
            if (loadDataListener != null) loadDataListener.onLoadData();
            loadDataListener = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            closeAnimationRunning = false;
            if (loadDataListener != null) loadDataListener.onLoadData();
            loadDataListener = null;
            // Calls setState instead of setVisibility, because the override of setVisibility would
            // call setState again.
            setState(STATE_HIDDEN);
        }
    };

    public ContentLoadingView(Context context) {
        this(context, null);
    }

    public ContentLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing is inflated, so binding stays null and the attributes are
        // not read.
        if (!isInEditMode()) {
            initView();
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContentLoadingView, 0, 0);
                // Any failure while reading attributes is swallowed, leaving the defaults in
                // place. This runs after initView, so setState already has a binding.
                try {
                    if (a.hasValue(R.styleable.ContentLoadingView_contentErrorText))
                        setConnectionErrorText(a.getString(R.styleable.ContentLoadingView_contentErrorText));
                    if (a.hasValue(R.styleable.ContentLoadingView_contentNoContentText))
                        setNoContentText(a.getString(R.styleable.ContentLoadingView_contentNoContentText));
                    if (a.hasValue(R.styleable.ContentLoadingView_contentLoadingState))
                        setState(a.getInt(R.styleable.ContentLoadingView_contentLoadingState, STATE_HIDDEN));
                    if (a.hasValue(R.styleable.ContentLoadingView_contentRevealColor))
                        binding.contentRevealLoading.setBackgroundColor(a.getColor(R.styleable.ContentLoadingView_contentRevealColor, Color.parseColor("#f4f9f7")));
                    a.recycle();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void initView() {
        // Inflated with attachToRoot true, so the loading layout is added to this frame and its
        // root is what the reveal animations clip.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.content_loading_layout, this, true);
        binding.retry.setOnClickListener(view -> {
            if (reloadDataListener != null) reloadDataListener.onReloadData();
        });
    }

    public void setConnectionErrorText(String connectionErrorText) {
        this.connectionErrorText = connectionErrorText;
        this.connectionErrorTextResId = 0;
    }

    public void setConnectionErrorText(@StringRes int connectionErrorTextResId) {
        // The resource id now wins in setState, and the string is cleared.
        this.connectionErrorText = "";
        this.connectionErrorTextResId = connectionErrorTextResId;
    }

    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
        this.noContentTextResId = 0;
    }

    public void setNoContentText(@StringRes int noContentTextResId) {
        this.noContentText = "";
        this.noContentTextResId = noContentTextResId;
    }

    public int getState() {
        return currentState;
    }

    /**
     * An unknown value matches no branch but is still stored as the current state.
     */
    public void setState(int state) {

        switch (state) {
            case STATE_HIDDEN:
                // super.setVisibility is used in every branch so the overridden setVisibility,
                // which calls back into setState, is not entered again.
                super.setVisibility(GONE);
                break;
            case STATE_LOADING:
                super.setVisibility(VISIBLE);
                binding.contentProgressBar.setVisibility(VISIBLE);
                binding.errorGroup.setVisibility(GONE);
                break;
            case STATE_CONNECTION_ERROR:
                super.setVisibility(VISIBLE);
                if (connectionErrorTextResId != 0)
                    binding.errorText.setText(connectionErrorTextResId);
                else
                    binding.errorText.setText(connectionErrorText);
                binding.contentProgressBar.setVisibility(GONE);
                binding.errorGroup.setVisibility(VISIBLE);
                binding.retry.setVisibility(VISIBLE);
                break;
            // Unlike the loading and error states, the two no-content states leave the view's own
            // visibility unchanged, so they appear only if the view is already visible.
            case STATE_NO_CONTENT:
                if (noContentTextResId != 0)
                    binding.errorText.setText(noContentTextResId);
                else
                    binding.errorText.setText(noContentText);
                binding.contentProgressBar.setVisibility(GONE);
                binding.errorGroup.setVisibility(VISIBLE);
                binding.errorText.setVisibility(VISIBLE);
                binding.retry.setVisibility(GONE);
                break;
            // Does not touch errorText visibility.
            case STATE_NO_CONTENT_WITH_RETRY:
                if (noContentTextResId != 0)
                    binding.errorText.setText(noContentTextResId);
                else
                    binding.errorText.setText(noContentText);
                binding.contentProgressBar.setVisibility(GONE);
                binding.errorGroup.setVisibility(VISIBLE);
                binding.retry.setVisibility(VISIBLE);
                break;
        }
        currentState = state;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE, INVISIBLE included, ends as STATE_HIDDEN and so as GONE.
        if (visibility == View.VISIBLE) setState(STATE_LOADING);
        else setState(STATE_HIDDEN);
    }

    public boolean isRevealAnimatorRunning() {
        return revealAnimationRunning;
    }

    public void startRevealAnimator() {
        // Does nothing before the first layout, since the radius depends on the current size.
        if (ViewCompat.isLaidOut(this)) getRevealAnimator().start();
    }

    public boolean isCloseAnimatorRunning() {
        return closeAnimationRunning;
    }

    public void startCloseAnimator() {
        if (ViewCompat.isLaidOut(this)) getCloseAnimator().start();
        // A close asked for before layout runs once the view is laid out.
        else OneShotPreDrawListener.add(this, this::startCloseAnimator);
    }

    public Animator getRevealAnimator() {
        // The radius grows from 0 to the diagonal, for example 500 for a 300 by 400 view, centred
        // at getLeft() and getTop().
        return getAnimator(0, (int) Math.hypot(getWidth(), getHeight()), getLeft(), getTop(), revealAnimatorListener);
    }

    public Animator getCloseAnimator() {
        // The reverse of the reveal, shrinking from the diagonal to 0 around getRight() and
        // getBottom().
        return getAnimator((int) Math.hypot(getWidth(), getHeight()), 0, getRight(), getBottom(), closeAnimatorListener);
    }

    private Animator getAnimator(int startRadius, int endRadius, int left, int top, Animator.AnimatorListener listener) {
        // Each call builds a new animator on the binding root. The shared listeners keep the
        // running flags across animators.
        Animator animator = ViewAnimationUtils.createCircularReveal(binding.getRoot(), left, top, startRadius, endRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.addListener(listener);
        return animator;
    }

    /**
     * Used by the next close animation, which fires and clears it when it starts.
     */
    public void setOnLoadDataListener(OnLoadDataListener listener) {
        loadDataListener = listener;
    }

    /**
     * Called each time the retry button is tapped.
     */
    public void setOnReloadDataListener(OnReloadDataListener listener) {
        reloadDataListener = listener;
    }

    public interface OnLoadDataListener {
        void onLoadData();
    }

    public interface OnReloadDataListener {
        void onReloadData();
    }
}
