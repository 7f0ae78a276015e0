package com.belledor.piriidui.views;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The account screens' dialogs: a title and a message, to which callers add their buttons.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialog.Builder infoDialog(String title, String message) {
        return setTitle(title).setMessage(message);
    }
}
