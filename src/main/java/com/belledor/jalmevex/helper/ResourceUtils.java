package com.belledor.jalmevex.helper;

import android.content.Context;

/**
 * Looks up resources by their name.
 */
public class ResourceUtils {

    /**
     * The string resource named name, or "" when the app has no string of that name.
     */
    public static String byIdName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
