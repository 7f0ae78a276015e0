/*
 * Exposes an item's date as epoch milliseconds; FollowingNews implements it by parsing its news
 * date string.
 */
package com.belledor.jalmevex.data.model.interfaces;

public interface IArticleAndHeadlineSorter {
    long getMilisecondOfDate();
}
