/*
 * Provider is a plain holder that satisfies Firebase's UserInfo contract from values fixed at
 * construction (name, email, provider id, photo, uid and the email-verified flag). Two extra
 * flags, isCurrentUser and isDeletable, are not part of UserInfo and stay false until their
 * setters run. Some getters share a field, so a setter changes what two interface methods report.
 */
package com.belledor.piriidcore.models;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.firebase.auth.UserInfo;

public class Provider implements UserInfo {

    private String name, email, providerId;
    private Uri photoUrl;
    private String uId;
    /**
     * isCurrentUser and isDeletable are never set by the constructor, so a freshly built Provider
     * reports false for both.
     */
    private boolean isEmailVerified, isCurrentUser, isDeletable;

    public Provider(String name, String email, String providerId, Uri photoUrl, String uId, boolean isEmailVerified) {
        this.name = name;
        this.email = email;
        this.providerId = providerId;
        this.photoUrl = photoUrl;
        this.uId = uId;
        this.isEmailVerified = isEmailVerified;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    /**
     * getName and getDisplayName read the same field, so setName also changes what getDisplayName
     * returns.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
    }

    @Override
    public String getUid() {
        return uId;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return name;
    }

    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * getProvider and setProvider work on providerId, so calling setProvider changes the value
     * getProviderId returns.
     */
    public String getProvider() {
        return providerId;
    }

    public void setProvider(String provider) {
        this.providerId = provider;
    }

    @Nullable
    @Override
    public String getPhoneNumber() {
        // No phone number is stored, so this always returns null.
        return null;
    }
}
