/*
 * Base container that keeps at most one content view. setContent drops the current view, adds the
 * new one with default layout params and returns it, or returns null once cleared. BehindContainer
 * overrides setContent to size and align its menu.
 */
package com.belledor.jalmevex.ui.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SlidingContainer extends RelativeLayout {

    protected View content;

    public SlidingContainer(Context context) {
	super(context);
    }

    public SlidingContainer(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public SlidingContainer(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
    }

    public View setContent(View view) {
	if (content != null) {
	    removeView(content);
	    content = null;
	}

	if (view != null) {
	    content = view;
	    addView(content);
	}

	return content;
    }

    public View getContent() {
	return content;
    }
}
