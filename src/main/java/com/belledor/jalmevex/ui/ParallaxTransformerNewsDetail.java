/*
 * Moves a news detail page's image against the page offset during swipes, by 30% of the detail
 * scroll view's width times position. The page must contain both the news image and the scroll
 * view.
 */
package com.belledor.jalmevex.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.belledor.jalmevex.R;

public class ParallaxTransformerNewsDetail implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		
		ImageView newsImage = (ImageView) view.findViewById(R.id.newsImage);

		ScrollView newsDetailScroll = (ScrollView) view.findViewById(R.id.newsdetail_scroll);
		
		int pagerWidth = newsDetailScroll.getWidth();
		
		float xPos = pagerWidth * position * TRANSITION_RATIO;
		
		newsImage.setTranslationX(-xPos);
		
		// The scroll view's horizontal scale is exactly 1 only on the centred page and 0.999 on
		// any other.
		if(position == 0) {
			newsDetailScroll.setScaleX(1);
		}
		else {
			newsDetailScroll.setScaleX(0.999f);
		}
	}

	private static float MIN_SCALE = 0.85f;

	private static float MIN_ALPHA = 0.5f;

	private static float TRANSITION_RATIO = 0.3f;
}
