/*
 * Shows one video at full screen from a URL, starting at a given position. Callers build the
 * launch Intent with createIntent, which carries the URL, the start position and an optional
 * aspect ratio. onCreate applies the ratio, closes at once when there is no URL and otherwise
 * hands the view to ExoPlayerHelper. On back the current playback position goes back as the result
 * under the same key used for the start position, and onDestroy releases the player.
 */
package com.belledor.jalmevex.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.helper.ExoPlayerHelper;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Full-screen player for one video URL. It starts at the position given and, on back, returns the
 * position reached as "extra_init_position" so the caller's inline player resumes there.
 */
public class MediaPlayerActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "extra_url";
    /**
     * Used both for the start position in the launch Intent and for the position returned in the
     * result.
     */
    private static final String EXTRA_INIT_POSITION = "extra_init_position";
    /**
     * A ConstraintLayout dimension ratio for the player view, e.g. "w,9:16".
     */
    private static final String EXTRA_RATIO = "extra_ratio";

    /**
     * Set in onCreate before the URL check, so it is non-null in onBackPressed and onDestroy even
     * when the activity finishes early.
     */
    private PlayerView playerView;

    public static Intent createIntent(Context context, String url, long initPosition) {
        return createIntent(context, url, initPosition, null);
    }

    /**
     * A null ratio leaves the layout's own dimension ratio in place.
     */
    public static Intent createIntent(Context context, String url, long initPosition, String ratio) {
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_INIT_POSITION, initPosition);
        intent.putExtra(EXTRA_RATIO, ratio);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        playerView = findViewById(R.id.player_view);
        String ratio = getIntent().getStringExtra(EXTRA_RATIO);
        if (ratio != null) {
            ((ConstraintLayout.LayoutParams) playerView.getLayoutParams()).dimensionRatio = ratio;
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL there is nothing to play, so the activity closes before any player is
        // prepared.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        // A missing start position defaults to 0, the start of the video.
        ExoPlayerHelper.prepareVideoPlayer(playerView, url, getIntent().getLongExtra(EXTRA_INIT_POSITION, 0));
    }

    @Override
    public void onBackPressed() {
        // The result is only set when the view holds a player; otherwise the caller gets the
        // default result with no position.
        if (playerView.getPlayer() != null) {
            // The position is read before super.onBackPressed closes the activity and before
            // onDestroy releases the player.
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_INIT_POSITION, playerView.getPlayer().getCurrentPosition()));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both checks are needed: playerView may never have held a player.
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
        super.onDestroy();
    }
}
