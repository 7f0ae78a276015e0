/*
 * Switches a header between its normal view and a compact dot view as a NestedScrollView scrolls.
 * A step of more than 10 pixels down fades the second container in and the first out, slides the
 * main container up by translationSize, stretches the content container into the gap and springs
 * the arrows back to rest. A step of more than 10 pixels up reverses each part and pushes the
 * arrows apart. The second container's fade sets isAnimationRunning at its start and clears it at
 * its end. While the flag is set, no scroll trigger starts new animations.
 */
package com.belledor.jalmevex.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public class OnScrollChangeListenerForDotView implements NestedScrollView.OnScrollChangeListener {

    /**
     * Guards against stacking animations; it is cleared by a fade's end action or by
     * setAnimationRunning.
     */
    private boolean isAnimationRunning = false;

    private View firstViewContainer;
    private View secondViewContainer;
    private View mainContainer;
    private View contentContainer;

    private View leftArrow;

    private View rightArrow;

    private int translationSize;

    public OnScrollChangeListenerForDotView() {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!isAnimationRunning) {
            int scolledY = scrollY - oldScrollY;
            if (scolledY > 10) {
                secondViewContainer.animate().alpha(1).setDuration(300).withStartAction(new Runnable() {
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
                firstViewContainer.animate().alpha(0).setDuration(300).start();
                mainContainer.animate().translationY(-translationSize).setDuration(300).start();
                // With the default center pivot, a content height of 1000 and translationSize 100
                // give scale 1.1 and shift -50. The top then rises 100 to meet the raised main
                // container while the bottom edge stays put.
                contentContainer.animate().scaleY((float) (contentContainer.getHeight() + translationSize) / contentContainer.getHeight()).translationY(-translationSize / 2).setDuration(300).start();
                animateArrows(true);
            } else if (scolledY < -10) {
                secondViewContainer.animate().alpha(0).setDuration(300).withStartAction(new Runnable() {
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
                firstViewContainer.animate().alpha(1f).setDuration(300).start();
                mainContainer.animate().translationY(0).setDuration(300).start();
                contentContainer.animate().scaleY(1).translationY(0).setDuration(300).start();
                animateArrows(false);
            }
        }
    }

    /**
     * Treats scrollY itself as the step with the same 10-pixel thresholds, and plays the same
     * animations through showDotView and hideDotView.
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
        secondViewContainer.animate().alpha(1).setDuration(300).withStartAction(() -> isAnimationRunning = true).withEndAction(() -> isAnimationRunning = false).start();
        firstViewContainer.animate().alpha(0).setDuration(300).start();
        mainContainer.animate().translationY(-translationSize).setDuration(300).start();
        contentContainer.animate().scaleY((float) (contentContainer.getHeight() + translationSize) / contentContainer.getHeight()).translationY(-translationSize / 2).setDuration(300).start();
        animateArrows(true);
    }

    private void hideDotView() {
        secondViewContainer.animate().alpha(0).setDuration(300).withStartAction(() -> isAnimationRunning = true).withEndAction(() -> isAnimationRunning = false).start();
        firstViewContainer.animate().alpha(1f).setDuration(300).start();
        mainContainer.animate().translationY(0).setDuration(300).start();
        contentContainer.animate().scaleY(1).translationY(0).setDuration(300).start();
        animateArrows(false);
    }

    public boolean isAnimationRunning() {
        return isAnimationRunning;
    }

    public void setAnimationRunning(boolean animationRunning) {
        isAnimationRunning = animationRunning;
    }

    private void animateArrows(boolean isLeft) {
        // When isLeft is true, both arrows target translation 0. When false, the target is the
        // left arrow's left offset: the left arrow moves out by that much and the right arrow out
        // the other way, so a left of 40 gives -40 and 40. Stiffness 150 with damping 0.6 gives a
        // soft spring that overshoots before settling.
        int translation = !isLeft ? leftArrow.getLeft() : 0;
        SpringAnimation va = new SpringAnimation(leftArrow, DynamicAnimation.TRANSLATION_X, -translation).setSpring(new SpringForce(-translation).setStiffness(150f).setDampingRatio(0.6f));
        va.start();

        SpringAnimation va2 = new SpringAnimation(rightArrow, DynamicAnimation.TRANSLATION_X, translation).setSpring(new SpringForce(translation).setStiffness(150f).setDampingRatio(0.6f));
        va2.start();
    }

    public void setViews(View firstViewContainer, View secondViewContainer, View mainContainer, View contentContainer, View leftArrow, View rightArrow) {
        this.firstViewContainer = firstViewContainer;
        this.secondViewContainer = secondViewContainer;
        this.mainContainer = mainContainer;
        this.contentContainer = contentContainer;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    /**
     * Sets only the views showNewVersionDetail uses. The scroll paths also touch the first, main
     * and content containers, so they need the six-view setViews.
     */
    public void setViews(View secondView, View leftArrow, View rightArrow) {
        this.secondViewContainer = secondView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }


    /**
     * Fades the second container in and returns the arrows to rest, leaving the first, main and
     * content containers where they are.
     */
    private void showNewVersionDetail() {
        secondViewContainer.animate().alpha(1).setDuration(300).withStartAction(() -> isAnimationRunning = true).withEndAction(() -> isAnimationRunning = false).start();
        animateArrows(true);
    }

    public void setTranslationSize(int translationSize) {
        // Odd sizes round up, 51 to 52, so the half shift -translationSize / 2 is exact.
        this.translationSize = translationSize % 2 == 0 ? translationSize : translationSize + 1;//Int den yuvarlıyor
    }
}
