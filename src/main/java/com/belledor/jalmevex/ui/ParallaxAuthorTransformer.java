/*
 * Shifts the author image against the page offset during ViewPager swipes to give a parallax
 * effect. Each page must contain both the author image and the detail scroll view, because neither
 * lookup is null-checked.
 */
package com.belledor.jalmevex.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.belledor.jalmevex.R;

public class ParallaxAuthorTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {

		ImageView newsImage = (ImageView) view.findViewById(R.id.author_img);

		ScrollView newsDetailScroll = (ScrollView) view.findViewById(R.id.newsdetail_scroll);

		int pagerWidth = newsDetailScroll.getWidth();

		// A pager width of 1000 at position 0.5 gives 150, so the image is moved back by 150 px.
		float xPos = pagerWidth * position * TRANSITION_RATIO;

		newsImage.setTranslationX(-xPos);

		if (position == 0) {
			newsDetailScroll.setScaleX(1);
		}
		else {
			newsDetailScroll.setScaleX(0.999f);
		}
	}

	private static float TRANSITION_RATIO = 0.3f;
}
