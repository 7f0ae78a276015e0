package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.belledor.jalmevex.client.entity.News;

/**
 * The pull-to-refresh news list of the older screens. The owner feeds it its list's scroll events.
 */
public class PullListView extends PullListViewBase<News> {

    public PullListView(Context context) {
        super(context);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
