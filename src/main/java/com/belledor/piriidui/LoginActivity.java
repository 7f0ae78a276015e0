/*
 * Validates the form in onClick and then starts a Firebase sign-in or account creation. The task
 * result comes back in onAuthenticated. That method either finishes at once or first fetches a
 * user token and hands it, together with the progress dialog pd, to verifiedMailOrChangeMail or
 * sendMail. isLogin, read once in onCreate, picks the Firebase call, the shown fields and every
 * later branch.
 */
package com.belledor.piriidui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.interfaces.UserTokenCallback;
import com.belledor.piriidui.views.AlertDialogBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

/**
 * Logs in (extra IS_LOGIN true, or no extra) or signs up (false) with an e-mail and a password.
 * A log-in with a verified address returns RESULT_OK to the caller; with an unverified one the
 * user is asked to verify it (verifiedMailOrChangeMail). A new account returns RESULT_OK and gets
 * the verification mail (sendMail), whose dialog closes the screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE = 1000;

    private boolean isLogin;
    private TextInputLayout emailLayout, passwordLayout, passwordAgainLayout;
    private ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Defaults to true, so an intent without the extra opens the log-in form.
        isLogin = getIntent().getBooleanExtra("IS_LOGIN", true);
        emailLayout = findViewById(R.id.email_layout);
        passwordLayout = findViewById(R.id.password_layout);
        passwordAgainLayout = findViewById(R.id.password_again_layout);
        // The repeat-password field is shown only for sign-up, and only then is it compared at
        // submit.
        passwordAgainLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        int title = isLogin ? R.string.piri_id_login : R.string.piri_id_sign_up;
        ((TextView) findViewById(R.id.title)).setText(title);
        Button action = findViewById(R.id.action_button);
        action.setText(title);
        action.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        View forgotPassword = findViewById(R.id.forgot_password);
        forgotPassword.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        forgotPassword.setOnClickListener(this);
        pd = new ProgressDialog(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.forgot_password) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else {
            // The e-mail is trimmed but the password is not, so leading and trailing spaces count
            // as password characters.
            String email = emailLayout.getEditText().getText().toString().trim();
            String password = passwordLayout.getEditText().getText().toString();
            // Only the first failing check is marked: a bad address plus a short password shows
            // only the e-mail error.
            if (!isEmailValid(email)) {
                emailLayout.getEditText().setError(getString(R.string.email_error));
            } else if (password.length() < 6) {
                passwordLayout.getEditText().setError(getString(R.string.piri_id_password_error));
            } else if (!isLogin && !password.equals(passwordAgainLayout.getEditText().getText().toString())) {
                passwordAgainLayout.getEditText().setError(getString(R.string.piri_id_password_mismatch));
            } else {
                hideKeyboard();
                // From here pd stays up until a failure hides it, a verified log-in finishes, or
                // it is passed on to verifiedMailOrChangeMail or sendMail.
                showProgress(pd);
                FirebaseAuth auth = FirebaseHelper.getAuth(this);
                Task<AuthResult> task = isLogin ? auth.signInWithEmailAndPassword(email, password)
                        : auth.createUserWithEmailAndPassword(email, password);
                task.addOnCompleteListener(result -> {
                    // If the user left the screen while the task ran, the result is dropped so no
                    // dialog is shown on a finishing activity.
                    if (!isFinishing()) onAuthenticated(result);
                });
            }
        }
    }

    private void onAuthenticated(Task<AuthResult> result) {
        if (!result.isSuccessful()) {
            hideProgress(pd);
            showError(result.getException());
        } else if (isLogin && result.getResult().getUser().isEmailVerified()) {
            hideProgress(pd);
            setResult(RESULT_OK);
            finish();
        } else {
            // For sign-up RESULT_OK is set before the token and mail steps, and a later token
            // failure does not clear it.
            if (!isLogin) setResult(RESULT_OK);
            PiriIdLogin.getInstance(getApplicationContext()).getUserToken(new UserTokenCallback() {
                @Override
                public void onSuccess(String token) {
                    // pd is passed on, so the called method is responsible for hiding it.
                    if (isLogin) verifiedMailOrChangeMail(token, pd);
                    else sendMail(token, pd);
                }

                @Override
                public void onFailure(Exception e) {
                    hideProgress(pd);
                    showError(e);
                }
            });
        }
    }

    /** A wrong password is marked on its field; other failures are told in a dialog. */
    private void showError(Exception e) {
        // Only a FirebaseAuthException carrying that error code is marked on the field; a null
        // exception reaches the dialog with a null message.
        if (e instanceof FirebaseAuthException && "ERROR_WRONG_PASSWORD".equals(((FirebaseAuthException) e).getErrorCode())) {
            passwordLayout.getEditText().setError(getString(R.string.piri_id_wrong_password));
        } else {
            new AlertDialogBuilder(this)
                    .infoDialog(getString(R.string.piri_id_error), e == null ? null : e.getMessage())
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
