// Stand-in for the launcher badge helper bundled in the OneSignal push SDK (3.x): keeps the count; no launcher is reached.
package com.onesignal.shortcutbadger;

import android.content.Context;

public final class ShortcutBadger {
    private static int count;

    public static boolean applyCount(Context context, int badgeCount) {
        count = badgeCount;
        return true;
    }

    public static boolean removeCount(Context context) {
        return applyCount(context, 0);
    }
}
