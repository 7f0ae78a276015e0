package com.belledor.piriidcore.interfaces;

/**
 * Receives the results of PiriIdLogin calls. Code 0 is a completed call; a code with bit 0x40
 * set means the user cancelled.
 */
public interface LoginListener {
    void onLoginCompleted(int codes);

    void onLoginError(int code, Exception e);
}
