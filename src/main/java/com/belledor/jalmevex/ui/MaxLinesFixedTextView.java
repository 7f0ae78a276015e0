/*
 * Trims a TextView's measured height whenever the height spec is not EXACTLY. The last line then
 * takes only the font's own spacing instead of a full line height.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class MaxLinesFixedTextView extends TextView {
	public MaxLinesFixedTextView(Context context) {
		super(context);
	}

	public MaxLinesFixedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaxLinesFixedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int specModeH = View.MeasureSpec.getMode(heightMeasureSpec);

		if (specModeH != View.MeasureSpec.EXACTLY) {
			// The layout exists only after super.onMeasure has run, which is why the measure call
			// comes first.
			int lineCount = getLayout().getLineCount();

			if (lineCount >= 1) {
				int height = getMeasuredHeight();
				int width = getMeasuredWidth();

				if (height >= 1) {
					int fontHeight = getPaint().getFontMetricsInt(null);
					int lineHeight = getLineHeight();

					if (fontHeight >= 1) {
						// Last line only needs the font height, not the full line spacing
						int correctHeight = ((int) Math.round(height * 1.0 / lineHeight) - 1) * lineHeight + fontHeight;

						setMeasuredDimension(width, correctHeight);
					}
				}
			}
		}
	}
}
