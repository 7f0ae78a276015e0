/*
 * Callback contract whose single method receives a boolean dismiss flag.
 */
package com.belledor.jalmevex.ui.listener;

public interface IDismisListener {
    void onDismis(boolean dismiss);
}
