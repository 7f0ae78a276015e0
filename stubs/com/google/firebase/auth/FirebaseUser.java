// Stand-in for Firebase Auth's FirebaseUser: an account kept in memory by the stand-in FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseUser implements UserInfo {
    private final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    private final boolean anonymous;
    String email, password;
    boolean emailVerified;

    FirebaseUser(String email, String password) {
        this.email = email;
        this.password = password;
        anonymous = email == null;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        // This stub has no profile updates, so the display name is always null.
        return null;
    }

    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** The "firebase" entry first, then the linked providers ("password" for an e-mail account). */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        list.add(this);
        if (password != null) list.add(new FirebaseUser(email, null) {
            @Override
            public String getUid() {
                return email;
            }

            @Override
            public String getProviderId() {
                return "password";
            }
        });
        return list;
    }

    /** An unsigned JWT-shaped token whose payload names the user (user_id, sub, email, name, picture, anonymous). */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            JSONObject payload = new JSONObject().put("user_id", uid).put("sub", uid)
                    .put("email", email).put("name", getDisplayName()).put("picture", getPhotoUrl())
                    .put("anonymous", anonymous);
            // forceRefresh is ignored, and the token has no iat or exp claims, unlike the real
            // signed token.
            return Tasks.forResult(new GetTokenResult(b64("{\"alg\":\"none\"}") + "." + b64(payload.toString()) + "."));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> updateEmail(String newEmail) {
        try {
            // No recent sign-in is required, whereas the real method can fail with
            // FirebaseAuthRecentLoginRequiredException.
            FirebaseAuth.changeEmail(this, newEmail);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
