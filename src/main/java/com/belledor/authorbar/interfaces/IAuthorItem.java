package com.belledor.authorbar.interfaces;

/**
 * One row of the author bar: the author, the article's title and spot, its date and its audio or
 * video. The bindings read it as the variable BR.item; the adapters report getAuthorId on a click.
 */
public interface IAuthorItem {
    int getAuthorId();

    String getName();

    String getSurName();

    String getImageSmall();

    String getAuthorCategory();

    String getTitle();

    String getSpot();

    String getContent();

    String getDate();

    /**
     * Epoch milliseconds of the article date; the bindings format it for the date text.
     */
    long getDatemilisecond();

    /**
     * Null when the item has no audio; the bindings then hide the audio views.
     */
    String getAudioUrl();

    Integer getVideoId();

    /**
     * May be null, which the bindings read as false.
     */
    Boolean isSound();
}
