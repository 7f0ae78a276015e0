/*
 * Lets a signed-in user replace their email. The current address is prefilled, and the new one is
 * entered twice and validated; PiriIdLogin.changeEmailToUser is then called while progress shows.
 * The result arrives through the LoginListener callbacks, which are registered on create and
 * cleared on destroy. Code 0 closes the screen, and a user collision error shows an alert.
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
import com.belledor.piriidui.databinding.ActivityChangeEmailBinding;
import com.belledor.piriidui.views.AlertDialogBuilder;

public class ChangeEmailActivity extends BaseActivity implements View.OnClickListener, LoginListener {

    private ActivityChangeEmailBinding binding;
    private ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChangeEmailActivity.this, R.layout.activity_change_email);
        binding.toolbarLayout.back.setOnClickListener(this);
        binding.toolbarLayout.title.setText(getResources().getString(R.string.piri_id_change_email_activity));
        binding.changeEmail.setOnClickListener(this);
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(this);
        // The old email field is never read back; the comparison below calls getMail again.
        binding.oldEmailLayout.getEditText().setText(PiriIdLogin.getInstance(getApplicationContext()).getMail());
        pd = new ProgressDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops callbacks from reaching this activity once it is destroyed.
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.toolbarLayout.back) {
            finish();
        } else if (view == binding.changeEmail) {
            // The checks run in order and only the first failure sets an error. For example, a
            // valid new email with a different repeat stops at the match check and marks the
            // repeat field.
            if (TextUtils.isEmpty(binding.newEmailLayout.getEditText().getText())) {
                binding.newEmailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (!isEmailValid(binding.newEmailLayout.getEditText().getText())) {
                binding.newEmailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (TextUtils.isEmpty(binding.newEmailAgainLayout.getEditText().getText())) {
                binding.newEmailAgainLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (!isEmailValid(binding.newEmailAgainLayout.getEditText().getText())) {
                binding.newEmailAgainLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (!binding.newEmailLayout.getEditText().getText().toString().equals(binding.newEmailAgainLayout.getEditText().getText().toString())) {
                binding.newEmailAgainLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (PiriIdLogin.getInstance(getApplicationContext()).getMail().equals(binding.newEmailLayout.getEditText().getText().toString())) {
                binding.newEmailLayout.getEditText().setError(getResources().getString(R.string.new_email_error));
            } else {
                hideKeyboard();
                showProgress(pd);
                // Progress stays up until a LoginListener callback arrives.
                PiriIdLogin.getInstance(getApplicationContext()).changeEmailToUser(binding.newEmailLayout.getEditText().getText().toString());
            }
        }
    }

    @Override
    public void onLoginCompleted(int codes) {
        // Only code 0 hides progress and closes the screen; any other completion code leaves the
        // dialog showing.
        if (codes == 0) {
            hideProgress(pd);
            finish();
        }
    }

    @Override
    public void onLoginError(int code, Exception e) {
        // Progress is hidden on every error, but only a user collision is reported, with a fixed
        // title and message; other errors leave the screen silent.
        hideProgress(pd);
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
