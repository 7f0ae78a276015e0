package com.belledor.piriidui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

/**
 * Account settings: change the e-mail, change the password, and the sign-in methods linked to the
 * account (one line each: provider and address), read again whenever the screen returns.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ((TextView) findViewById(R.id.title)).setText(R.string.piri_id_settings);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.change_email).setOnClickListener(this);
        findViewById(R.id.change_password).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseUser user = FirebaseHelper.getAuth(this).getCurrentUser();
        StringBuilder accounts = new StringBuilder();
        if (user != null) {
            for (UserInfo info : user.getProviderData()) {
                // The first entry is the Firebase account itself, not a sign-in method.
                if ("firebase".equals(info.getProviderId())) continue;
                if (accounts.length() > 0) accounts.append('\n');
                accounts.append(info.getProviderId()).append(": ")
                        .append(info.getEmail() != null ? info.getEmail() : info.getDisplayName());
            }
        }
        ((TextView) findViewById(R.id.linked_accounts)).setText(accounts);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.change_email) {
            startActivity(new Intent(this, ChangeEmailActivity.class));
        } else if (view.getId() == R.id.change_password) {
            startActivity(new Intent(this, UpdatePasswordActivity.class));
        } else {
            finish();
        }
    }
}
