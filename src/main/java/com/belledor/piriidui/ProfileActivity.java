package com.belledor.piriidui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.firebase.auth.FirebaseUser;

/**
 * The signed-in user's photo, name and e-mail. A user without a display name is shown by the
 * "Okur-NNNN" name their comments carry. With nobody signed in the screen closes.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ((TextView) findViewById(R.id.title)).setText(R.string.piri_id_profile);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        FirebaseUser user = FirebaseHelper.getAuth(this).getCurrentUser();
        if (user == null) {
            finish();
            return;
        }
        String name = user.getDisplayName();
        if (name == null || name.trim().isEmpty()) {
            name = "Okur-" + Math.abs(user.getUid().hashCode() % 10000);
        }
        ((TextView) findViewById(R.id.user_name)).setText(name);
        ((TextView) findViewById(R.id.user_email)).setText(user.getEmail());
        DataBindingHelper.loadImage(findViewById(R.id.profile_image),
                user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString(),
                getDrawable(R.drawable.comment_profile_oval_bg), R.drawable.comment_profile_oval_bg);
    }
}
