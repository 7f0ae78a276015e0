package com.belledor.authorbar.interfaces;

/**
 * Taps on an author bar row. Every id is the row item's author id.
 */
public interface IAuthorClickListener {
    /**
     * A tap on the row itself.
     */
    void onClick(Integer id);

    /**
     * A tap on the follow button; isSubscribtion is the button's selected state before the tap.
     */
    void onAuthorFolllowClick(Integer id, boolean isSubscribtion, int position);

    /**
     * A tap on the audio view, with the item's video id and audio url (null when it has none).
     */
    void onAudioClick(Integer id, Integer mediaId, String audioUrl);
}
