/*
 * Callback contract through which a detail view reports to its host: scroll changes, reaction
 * taps, gallery, related-news, video and media taps, and two kinds of fullscreen request.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import android.view.View;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

public interface OnDetailViewEventListener {


    /**
     * One of two scroll overloads; this one also carries the previous offsets, while the other
     * passes only the new ones.
     */
    void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onScrollChange(View view, int scrollX, int scrollY);

    void onReactionClicked(View view);

    void onGalleryClicked(List<? extends IImage> images, int position);

    void onRelatedNewsClicked(int newsId);

    void onVideoBtnClicked(int videoId);

    void onMediaClicked(String filePath);

    /**
     * Hands the host the ExoPlayer PlayerView, its MediaSource, a title and a start position as a
     * long.
     */
    void onFullScreenClicked(PlayerView playerView, MediaSource mediaSource, String title, long startPosition);

    void onFullscreenClick(View view, View fullscreenView, int newsCardType, Object item);
}
