package com.belledor.piriidcore.interfaces;

/**
 * Receives the signed-in user's ID token, the bearer the core service expects.
 */
public interface UserTokenCallback {
    void onSuccess(String token);

    void onFailure(Exception e);
}
