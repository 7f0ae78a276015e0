package com.belledor.piriidcore.interfaces;

/**
 * Result of an asynchronous call of the library: exactly one of the two methods is called per
 * answer, unless a caller documents otherwise.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(Exception ex);
}
