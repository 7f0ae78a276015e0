/*
 * Sends a password reset email. After the address passes the empty and format checks,
 * ServiceHelper.resetEmailPassWord posts it; success shows an info dialog whose OK closes the
 * screen, and failure shows a toast. The activity also listens to PiriIdLogin: completion code 0
 * swaps the form for the reset info text, and an error carrying bit 0x40 closes the screen.
 */
package com.belledor.piriidui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.interfaces.LoginListener;
import com.belledor.piriidcore.services.ServiceHelper;
import com.belledor.piriidcore.services.models.ResetPassword;
import com.belledor.piriidui.databinding.ActivityChangePasswordBinding;
import com.belledor.piriidui.views.AlertDialogBuilder;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, LoginListener {

    private ActivityChangePasswordBinding binding;
    private ProgressDialog pd;
    private ServiceHelper serviceHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.toolbarLayout.back.setOnClickListener(this);
        binding.toolbarLayout.title.setText(getResources().getString(R.string.piri_id_password_reset));
        binding.changePasswordButton.setOnClickListener(this);
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(this);
        pd = new ProgressDialog(this);
        serviceHelper = new ServiceHelper(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener keeps PiriIdLogin from calling into this activity after it is
        // gone.
        PiriIdLogin.getInstance(getApplicationContext()).setLoginListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Back reuses the error path: 64 is 0x40, so onLoginError hides progress and finishes.
        if (view == binding.toolbarLayout.back) {
            // 64 is the cancelled code
            onLoginError(64, new Exception("Cancelled"));
        } else if (view == binding.changePasswordButton) {
            // Only the first failing check marks the field, so an empty field never reaches the
            // format check.
            if (TextUtils.isEmpty(binding.emailLayout.getEditText().getText())) {
                binding.emailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else if (!isEmailValid(binding.emailLayout.getEditText().getText())) {
                binding.emailLayout.getEditText().setError(getResources().getString(R.string.email_error));
            } else {
                hideKeyboard();
                showProgress(pd);
                // The reset request goes through ServiceHelper, not PiriIdLogin, so its result
                // comes back through this Callback rather than through the LoginListener methods.
                serviceHelper.resetEmailPassWord(new ResetPassword(binding.emailLayout.getEditText().getText().toString()), new Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        hideProgress(pd);
                        sentMailInfo();
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        hideProgress(pd);
                        String message = ex.getLocalizedMessage();
                        // TextUtils.isEmpty is true for null as well, so an exception without a
                        // localized message shows its toString instead.
                        Toast.makeText(ChangePasswordActivity.this, TextUtils.isEmpty(message) ? ex.toString() : message, Toast.LENGTH_LONG).show();
                    }
                });

            }
        }
    }

    @Override
    public void onLoginCompleted(int codes) {
        if (codes == 0) {
            hideProgress(pd);
            // Code 0 replaces the form with the reset info text. Other codes change nothing, not
            // even the progress dialog.
            binding.paswordResetInfo.setVisibility(View.VISIBLE);
            binding.changePasswordButton.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginError(int code, Exception e) {
        hideProgress(pd);
        // Any code with bit 0x40 set finishes the screen, e.g. 64 or 65; code 1 only hides
        // progress.
        if ((code & 0x40) != 0) {
            finish();
        }
    }

    private void sentMailInfo() {
        AlertDialog.Builder alert = new AlertDialogBuilder(ChangePasswordActivity.this)
                .infoDialog(getResources().getString(R.string.reset_password_info_title),
                        getResources().getString(R.string.reset_password_info));
        alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                finish();
            }
        });
        alert.show();
    }

}
