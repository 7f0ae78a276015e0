package com.belledor.piriidcore.services.models;

/**
 * Answer of the reset password and activation mail calls; success tells whether a mail was sent.
 */
public class ResetPasswordResponse {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
