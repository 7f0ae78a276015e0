/*
 * Collapses and restores an author header as a NestedScrollView scrolls. A step of more than 10
 * pixels down fades the first container out, slides the main container up by translationSize and
 * stretches the content container into the freed space. A step of more than 10 pixels up reverses
 * all three. The fade's start and end actions set and clear isAnimationRunning, which blocks new
 * triggers until that 300 ms fade ends. setViews must run before any scroll event or animateArrows
 * call, and translationSize stays 0 until setTranslationSize.
 */
package com.belledor.jalmevex.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public class OnScrollChangeListenerForAuthorDetailToolbar implements NestedScrollView.OnScrollChangeListener {

    /**
     * Set only by the fade callbacks in the NestedScrollView path or by setAnimationRunning; the
     * three-argument onScrollChange reads it but never sets it.
     */
    private boolean isAnimationRunning = false;

    private View firstViewContainer;

    private View translationMainContainer;

    private View contentContainer;

    private View leftArrow;

    private View rightArrow;

    private int translationSize;


    public OnScrollChangeListenerForAuthorDetailToolbar() {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!isAnimationRunning) {
            int scolledY = scrollY - oldScrollY;
            if (scolledY > 10) {
                firstViewContainer.animate().alpha(0).setDuration(300).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        isAnimationRunning = true;
                    }
                }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        isAnimationRunning = false;
                    }
                }).start();
                translationMainContainer.animate().translationY(-translationSize).setDuration(300).start();
                // With the default center pivot, scaling by (H + T) / H grows the view by T, half
                // above and half below, and shifting it up by T / 2 keeps its bottom edge fixed.
                // For H 1000 and T 100 the scale is 1.1 and the top rises by 100, matching the
                // main container's slide.
                contentContainer.animate().scaleY((float) (contentContainer.getHeight() + translationSize) / contentContainer.getHeight()).translationY(-translationSize / 2).setDuration(300).start();

            } else if (scolledY < -10) {
                firstViewContainer.animate().alpha(1f).setDuration(300).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        isAnimationRunning = true;
                    }
                }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        isAnimationRunning = false;
                    }
                }).start();
                translationMainContainer.animate().translationY(0).setDuration(300).start();
                contentContainer.animate().scaleY(1).translationY(0).setDuration(300).start();
            }
        }
    }

    /**
     * Here scrollY itself is compared with the 10-pixel step thresholds, not treated as an offset
     * from the top.
     */
    public void onScrollChange(View v, int scrollX, int scrollY) {
        if (!isAnimationRunning) {
            if (scrollY > 10) {
                showDotView();
            } else if (scrollY < -10) {
                hideDotView();
            }
        }
    }

    private void showDotView() {
        firstViewContainer.animate().alpha(0).setDuration(300).start();
        translationMainContainer.animate().translationY(-translationSize).setDuration(300).start();
        contentContainer.animate().scaleY((float) (contentContainer.getHeight() + translationSize) / contentContainer.getHeight()).translationY(-translationSize / 2).setDuration(300).start();
    }

    private void hideDotView() {
        firstViewContainer.animate().alpha(1f).setDuration(300).start();
        translationMainContainer.animate().translationY(0).setDuration(300).start();
        contentContainer.animate().scaleY(1).translationY(0).setDuration(300).start();
    }

    public boolean isAnimationRunning() {
        return isAnimationRunning;
    }

    public void setAnimationRunning(boolean animationRunning) {
        isAnimationRunning = animationRunning;
    }

    public void animateArrows(boolean isLeft) {
        // When isLeft is true, both arrows go back to translation 0. When false, the left arrow
        // moves left by its own left offset, to the parent's edge, and the right arrow moves right
        // by the same amount, so a left of 40 gives -40 and 40. A damping ratio below 1 lets both
        // springs overshoot before settling.
        int translation = !isLeft ? leftArrow.getLeft() : 0;
        SpringAnimation va = new SpringAnimation(leftArrow, DynamicAnimation.TRANSLATION_X, -translation).setSpring(new SpringForce(-translation).setStiffness(150f).setDampingRatio(0.6f));
        va.start();

        SpringAnimation va2 = new SpringAnimation(rightArrow, DynamicAnimation.TRANSLATION_X, translation).setSpring(new SpringForce(translation).setStiffness(150f).setDampingRatio(0.6f));
        va2.start();
    }

    public void setViews(View firstViewContainer, View translationMainContainer, View contentContainer, View leftArrow, View rightArrow) {
        this.firstViewContainer = firstViewContainer;
        this.translationMainContainer = translationMainContainer;
        this.contentContainer = contentContainer;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    public void setTranslationSize(int translationSize) {
        // Rounds odd sizes up, 51 to 52, so translationSize / 2 in the content shift is exact.
        this.translationSize = translationSize % 2 == 0 ? translationSize : translationSize + 1;//Int den yuvarlıyor
    }
}
