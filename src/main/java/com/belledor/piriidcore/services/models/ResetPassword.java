package com.belledor.piriidcore.services.models;

/**
 * Body of the reset password call: the address the mail goes to.
 */
public class ResetPassword {
    private String email;

    public ResetPassword(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
