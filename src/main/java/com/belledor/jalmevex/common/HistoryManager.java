package com.belledor.jalmevex.common;

import android.app.Activity;

import com.belledor.jalmevex.model.ActivityHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The back history of the older screens: each screen opened without "activityBack" is added;
 * going back drops the current one and closes its activity, uncovering the one before.
 */
public class HistoryManager {

    private final List<ActivityHistoryModel> history = new ArrayList<>();

    public void add(ActivityHistoryModel model) {
        history.add(model);
    }

    public void clear() {
        history.clear();
    }

    public void goBack(Activity activity) {
        if (!history.isEmpty()) history.remove(history.size() - 1);
        activity.finish();
    }
}
