/*
 * Pans a category page's image through its image matrix while the page is off-centre, scaling the
 * drawable to fill the view width. The page must be a FrameLayout holding a RelativeLayout whose
 * first child is the ImageView.
 */
package com.belledor.jalmevex.ui;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ParallaxTransformerCategory implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		FrameLayout fLayout = (FrameLayout) view;
		RelativeLayout rLayout = (RelativeLayout) fLayout.getChildAt(0);
		ImageView newsImage = (ImageView) rLayout.getChildAt(0);	
		newsImage.refreshDrawableState();
		// A position of exactly 0, or one outside [-1, 1], leaves the image untouched, so it keeps
		// whatever matrix and scale were last set.
		if(position != 0.0f && !(position < -1) && position <= 1){
			Matrix matrix = new Matrix();
			matrix.reset();
			// Skips the transform until the image has a drawable.
			if(newsImage.getDrawable() == null){
				return;
			}
			
			float scrollWidth = newsImage.getWidth();
			float scrollHeight = newsImage.getHeight();
			float mWidth = newsImage.getDrawable().getIntrinsicWidth();
			float mHeight = newsImage.getDrawable().getIntrinsicHeight();
			float width = scrollWidth;
			float initScale = width /mWidth;
			float scale	= initScale;
			matrix.setScale(scale,scale);
			
			float height = initScale * mHeight;
			float dx	= (scrollWidth - width) / 2;
			dx	= -scrollWidth * position * 0.2f + dx;
			newsImage.setScaleType(ImageView.ScaleType.MATRIX);
			
			// preTranslate works in drawable units, so the on-screen shift is dx times scale.
			// Example: a 1000 px view, a 500 px drawable and position 0.5 give dx -100 and a 200
			// px shift to the left.
			matrix.preTranslate(dx,0);
			newsImage.setImageMatrix(matrix);
			
			newsImage.setScaleX(0.99f);
			newsImage.setScaleY(0.99f);
		}
	}

	private static float MIN_SCALE = 0.85f;

	private static float MIN_ALPHA = 0.5f;
}
