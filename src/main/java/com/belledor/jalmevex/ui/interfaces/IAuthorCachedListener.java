/*
 * Callback reporting whether the author with a given id is cached.
 */
package com.belledor.jalmevex.ui.interfaces;

public interface IAuthorCachedListener {

    void isAuthorCached(boolean isCached,long authorId);

}
