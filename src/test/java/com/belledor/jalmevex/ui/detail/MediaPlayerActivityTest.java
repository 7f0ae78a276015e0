/*
 * Builds MediaPlayerActivity from its createIntent with a video URL and a start position of 5000
 * ms, and checks that the player begins there. It then seeks to 7000 ms, presses back, and checks
 * the result: RESULT_OK, with 7000 under "extra_init_position".
 */
package com.belledor.jalmevex.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.MediaPlayerActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen player starts where the caller's player was and hands back where it got to. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    @Test
    public void playsFromTheGivenPositionAndReturnsThePositionReached() {
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, MediaPlayerActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://video.example/v401.mp4", 5000L, "w,9:16")).setup().get();
        PlayerView view = player.findViewById(R.id.player_view);
        // The position is read right after setup, before any playback could move it past 5000.
        assertEquals(5000L, view.getPlayer().getCurrentPosition());

        view.getPlayer().seekTo(7000L);
        player.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // The default of 0 would show up here if the extra were missing.
        assertEquals(7000L, shadowOf(player).getResultIntent().getLongExtra("extra_init_position", 0));
    }
}
