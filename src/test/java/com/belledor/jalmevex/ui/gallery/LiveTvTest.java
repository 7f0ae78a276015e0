/*
 * Checks how TvNetLiveVideoActivity chooses between its YouTube view and its stream PlayerView.
 * open installs a server route for the live broadcast lookup that counts each request in asked.
 * That route answers with a fixed video id, the given YouTube flag and a playlist URL on the local
 * server, and open then starts the activity. JUnit makes a new instance for each test, so asked
 * starts at zero every time.
 */
package com.belledor.jalmevex.ui.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.TvNetLiveVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import server.LocalServer;

/** Live TV asks the server for the broadcast and hands it to the matching player. */
public class LiveTvTest extends UiTestBase {

    private final AtomicInteger asked = new AtomicInteger();

    private TvNetLiveVideoActivity open(Intent intent, boolean youtube) {
        server.route("GET", "/api/v1.0/Video/GetTVNetLiveBroadcastId", r -> {
            asked.incrementAndGet();
            return LocalServer.json(Map.of("VideoId", "liveStream01", "IsYoutube", youtube,
                    "StreamUrl", server.url() + "live/playlist.m3u8"));
        });
        return Robolectric.buildActivity(TvNetLiveVideoActivity.class, intent).setup().get();
    }

    @Test
    public void liveTvAsksForTheBroadcastAndShowsTheYoutubePlayer() {
        TvNetLiveVideoActivity tv = open(new Intent(app, TvNetLiveVideoActivity.class), true);
        View youtube = tv.findViewById(R.id.youtube_player_view);
        waitFor(() -> youtube.getVisibility() == View.VISIBLE);
        // Exactly one lookup is made on start.
        assertEquals(1, asked.get());
        assertEquals(View.GONE, tv.findViewById(R.id.video_view).getVisibility());
    }

    @Test
    public void aStreamBroadcastPlaysInTheStreamPlayer() {
        // the content server's own answer: its live entry has no YouTube id
        TvNetLiveVideoActivity tv = Robolectric.buildActivity(TvNetLiveVideoActivity.class, new Intent(app, TvNetLiveVideoActivity.class)).setup().get();
        PlayerView stream = tv.findViewById(R.id.video_view);
        // The player is attached only after the server's answer comes back, so the test polls for
        // it.
        waitFor(() -> stream.getPlayer() != null);
        assertEquals(View.VISIBLE, stream.getVisibility());
        assertEquals(View.GONE, tv.findViewById(R.id.youtube_player_view).getVisibility());
    }

    @Test
    public void aGivenYoutubeIdPlaysWithoutAsking() {
        Intent intent = new Intent(app, TvNetLiveVideoActivity.class)
                .putExtra(TvNetLiveVideoActivity.YOUTUBE_VIDEO_ID, "given01").putExtra(TvNetLiveVideoActivity.IS_VIDEO_YOUTUBE, true);
        // open installs the counting route anyway, so asked staying at 0 proves that no lookup was
        // made.
        TvNetLiveVideoActivity tv = open(intent, true);
        // Checked right after setup with no wait: the id from the intent is used at once.
        assertEquals(View.VISIBLE, tv.findViewById(R.id.youtube_player_view).getVisibility());
        assertEquals(0, asked.get());
    }
}
