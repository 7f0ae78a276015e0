/*
 * Opens the system share chooser with plain text: the title as subject, and title, space and link
 * as body.
 */
package com.belledor.pirimobile.android.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text and its link through the system's share sheet.
 */
public class SocialShareHelper {

    public static void shareOperationOnSystem(Context context, String title, String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        Intent chooser = Intent.createChooser(share, title);
        // NEW_TASK lets a context that is not an Activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
