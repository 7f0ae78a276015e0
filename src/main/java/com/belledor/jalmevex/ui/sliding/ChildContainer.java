/*
 * Holds at most one child view, stretched to fill this RelativeLayout. setContent removes any
 * earlier view before adding the new one, null just clears it, and the result is the view now
 * held. AboveContainer uses three of these for its padders and content slot.
 */
package com.belledor.jalmevex.ui.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

class ChildContainer extends RelativeLayout {

    protected View content;

    public ChildContainer(Context context) {
	super(context);
    }

    public ChildContainer(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public ChildContainer(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
    }

    public View getContent() {
	return content;
    }

    public View setContent(View view) {
	if (content != null) {
	    removeView(content);
	    content = null;
	}

	if (view != null) {
	    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	    content = view;
	    addView(content, lp);
	}
	return content;
    }
}
