/*
 * Supplies the helpers that the account screens extend: email format checking, progress dialog and
 * keyboard control, and two dialog flows around email verification. verifiedMailOrChangeMail hides
 * progress and offers cancel, change or retry. Retry shows progress again and calls sendMail,
 * which asks ServiceHelper to send the activation email and then shows an info dialog whose OK
 * ends the activity. Subclasses pass in their own ProgressDialog, so the progress state lives with
 * the caller.
 */
package com.belledor.piriidui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.services.ServiceHelper;
import com.belledor.piriidui.views.AlertDialogBuilder;

public class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Both progress helpers check the dialog's showing state first, so repeated calls do nothing
     * and a null dialog is ignored.
     */
    public void hideProgress(ProgressDialog pd) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    public void showProgress(ProgressDialog pd) {
        if (pd != null && !pd.isShowing()) {
            pd.setMessage(getResources().getString(R.string.wait));
            pd.show();
        }
    }

    public void hideKeyboard() {
        // Any failure here is swallowed. Nothing happens when no view has focus, because there is
        // then no window token to hide the keyboard from.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does not show progress itself; callers show pd before calling, and both result paths hide
     * it. The dialog is built up front so the failure path can add a retry button to the same
     * builder.
     */
    public void sendMail(final String userToken, final ProgressDialog pd) {
        final AlertDialog.Builder alert = new AlertDialogBuilder(BaseActivity.this)
                .infoDialog(getResources().getString(R.string.invalid_mail_title),
                        getResources().getString(R.string.sended_emaid_verification_info));
        alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                finish();
            }
        });
        ServiceHelper helper = new ServiceHelper(BaseActivity.this);
        helper.activationEmail(userToken, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The request is asynchronous, so the activity may be closing when it returns; in
                // that case the dialog is not shown.
                if (!isFinishing()) {
                    hideProgress(pd);
                    alert.show();
                }
            }


            @Override
            public void onFailure(Exception ex) {
                if (!isFinishing()) {
                    hideProgress(pd);
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    alert.setNegativeButton(R.string.retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Retry starts a fresh request with a new builder. Progress is not
                            // shown again on this path.
                            sendMail(userToken, pd);
                        }
                    });
                    alert.show();
                }
            }
        });
    }

    public void verifiedMailOrChangeMail(final String usertoken, final ProgressDialog pd) {
        hideProgress(pd);
        AlertDialog.Builder alert = new AlertDialogBuilder(BaseActivity.this)
                .infoDialog(getResources().getString(R.string.invalid_mail_title),
                        getResources().getString(R.string.sended_emaid_verification_info));

        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Back or a touch outside cancels the dialog and signs out, the same as the cancel
                // button.
                PiriIdLogin.getInstance(getApplicationContext()).signOut();
            }
        });

        alert.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // dismiss does not fire the cancel listener, so sign-out is called here
                // explicitly.
                PiriIdLogin.getInstance(getApplicationContext()).signOut();
                dialogInterface.dismiss();
            }
        });

        alert.setPositiveButton(R.string.change, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Change dismisses without signing out, so the session is kept for the email
                // completion screen.
                startActivity(new Intent(BaseActivity.this, CompleteEmailActivity.class));
            }
        });

        alert.setNegativeButton(R.string.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                showProgress(pd);
                sendMail(usertoken, pd);
            }
        });
        alert.show();
    }
}
