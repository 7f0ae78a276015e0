/*
 * Collects an email for the signed-in account and then sends a verification mail to it. A valid
 * address goes to PiriIdLogin.changeEmailToUser, and completion code 0 fetches the user token and
 * hands it to sendMail from BaseActivity, whose dialog closes the screen. finish is overridden to
 * dismiss progress and sign out. Each exit therefore signs out: the back button, system back, the
 * sendMail dialog and a cancel error.
 */
package com.belledor.piriidui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.interfaces.LoginListener;
import com.belledor.piriidcore.interfaces.UserTokenCallback;
import com.belledor.piriidui.databinding.ActivityCompleteMailBinding;
import com.belledor.piriidui.views.AlertDialogBuilder;

public class CompleteEmailActivity extends BaseActivity implements View.OnClickListener, LoginListener {

    ActivityCompleteMailBinding binding;
    private ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_mail);
        binding.toolbarLayout.back.setOnClickListener(this);
        binding.updateMailButton.setOnClickListener(this);
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(this);
        pd = new ProgressDialog(this);
    }

    @Override
    public void onClick(View view) {
        // Back goes through onLoginError with 64, whose 0x40 bit makes it call finish and so sign
        // out.
        if (view == binding.toolbarLayout.back) {
            // 64 is the cancelled code
            onLoginError(64, new Exception("Cancelled"));
        } else if (view == binding.updateMailButton) {
            if (TextUtils.isEmpty(binding.emailLayout.getEditText().getText())) {
                binding.emailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (!isEmailValid(binding.emailLayout.getEditText().getText())) {
                binding.emailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else {
                // Progress stays until a listener callback. On success it is hidden only when
                // sendMail finishes.
                showProgress(pd);
                hideKeyboard();

                PiriIdLogin.getInstance(getApplicationContext()).changeEmailToUser(binding.emailLayout.getEditText().getText().toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routing system back to finish makes it take the same sign-out path.
        finish();
    }

    @Override
    public void finish() {
        // pd is dismissed here because the activity may close while a request is still in flight.
        if (pd != null)
            pd.dismiss();
        PiriIdLogin.getInstance(getApplicationContext()).signOut();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared in onDestroy, not in finish, so callbacks can still reach the
        // activity while it is finishing.
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(null);
        super.onDestroy();
    }

    @Override
    public void onLoginCompleted(int codes) {
        switch (codes) {
            case 0:
                // The token is fetched only after the change succeeds. If it cannot be fetched,
                // the screen closes without sending mail.
                PiriIdLogin.getInstance(getApplicationContext()).getUserToken(new UserTokenCallback() {
                    @Override
                    public void onSuccess(String token) {
                        sendMail(token, pd);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (pd != null)
                            pd.dismiss();
                        finish();
                    }
                });
                break;
            default:
                // Other completion codes are ignored and leave progress showing.
                break;
        }
    }

    @Override
    public void onLoginError(int code, Exception e) {
        hideProgress(pd);
        // The two checks are independent: finishing on bit 0x40 does not stop the collision alert.
        if ((code & 0x40) != 0) {
            finish();
        }
        if (e instanceof FirebaseAuthUserCollisionException) {
            showAlert("Hata!", "Bu hesap bir başka hesap ile bağlantılı.");
        }
    }

    private void showAlert(String title, String message) {
        new AlertDialogBuilder(this)
                .infoDialog(title, message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
