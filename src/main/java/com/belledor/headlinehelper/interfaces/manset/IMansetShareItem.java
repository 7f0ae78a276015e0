/*
 * Share statistics for an item, most given both as an int and as a String.
 */
package com.belledor.headlinehelper.interfaces.manset;

public interface IMansetShareItem {
    int getHit();
    String getHitStr();
    int getCommentTotal();
    String getCommentTotalStr();
    int getSocialTotal();
    String getSocialTotalStr();
    int getReactionId();
    int getReactionTotal();
    String getReactionTotalStr();
}
