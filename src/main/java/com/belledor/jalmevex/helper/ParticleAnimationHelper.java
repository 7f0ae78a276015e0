/*
 * Plays a one-shot dot burst on a DotsView. It sets the two dot colours, resets progress to 0,
 * then animates the dots-progress property from 0 to 1 over 300 ms, speeding up toward the end.
 */
package com.belledor.jalmevex.helper;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;

import com.belledor.piriidui.views.DotsView;

public class ParticleAnimationHelper {

  public static void particleAnimation(DotsView dotsView) {

    dotsView.setColors(Color.parseColor("#34DDDD"),Color.parseColor("#38c172"));
    dotsView.setCurrentProgress(0);
    ObjectAnimator animator = ObjectAnimator.ofFloat(dotsView, DotsView.getDOTS_PROGRESS(), 0, 1);
    animator.setDuration(300);
    animator.setInterpolator(new AccelerateInterpolator());
    animator.start();

  }
}
