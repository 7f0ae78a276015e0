package com.belledor.piriidui;

/**
 * The drawer's "change password" screen: the password is changed through the reset mail that
 * ChangePasswordActivity sends, so this is that screen under the name the drawer starts.
 */
public class UpdatePasswordActivity extends ChangePasswordActivity {
}
