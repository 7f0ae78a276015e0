/*
 * Gives each pager page a parallax shift by moving its image against the page offset by 30% of the
 * image width times position. The page must be a RelativeLayout whose first child is that image.
 * The image's horizontal scale is exactly 1 only on the centred page and 0.999 on any other.
 */
package com.belledor.jalmevex.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ParallaxTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		RelativeLayout rLayout = (RelativeLayout) view;
		ImageView newsImage = (ImageView) rLayout.getChildAt(0);
		int pagerWidth = newsImage.getWidth();
		float xPos = pagerWidth * position * TRANSITION_RATIO;
		newsImage.setTranslationX(-xPos);
		if(position == 0) {
			newsImage.setScaleX(1);
		}
		else {
			newsImage.setScaleX(0.999f);
		}
	}

	private static float MIN_SCALE = 0.85f;

	private static float MIN_ALPHA = 0.5f;

	private static float TRANSITION_RATIO = 0.3f;
}
