/*
 * Checks that VideoGallery lists three clips in a 1080x600 window and starts the clip in view. It
 * starts Firebase and the sign-in layer first, and forces the window to be visible to the app. A
 * listener records the id of each clip that starts playing. The test then scrolls to the second
 * clip and expects it to become the current item. After a pause it expects no current item.
 */
package com.belledor.photogallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.piriidcore.auth.PiriIdAuth;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

    /**
     * Clip model with a fixed 640x360 size and content type 4. The id drives the title, the entity
     * id and key, and the media URL.
     */
    static class Clip implements VideoGalleryModel {
        final int id;
        Clip(int id) { this.id = id; }
        public String getEntityType() { return "video"; }
        public String getEntityId() { return "video-" + id; }
        public String getEntityKey() { return "video-" + id; }
        public int getId() { return id; }
        public int getCategoryId() { return 1; }
        public String getAgency() { return null; }
        public String getTitle() { return "Clip " + id; }
        public String getCategoryName() { return null; }
        public String getCategoryColor() { return null; }
        public String getDate() { return null; }
        public String getSpot() { return null; }
        public String getAuthorName() { return null; }
        public String getShareUrl() { return null; }
        public int getLike() { return 0; }
        public int getWidth() { return 640; }
        public int getHeight() { return 360; }
        public Boolean getIsRatio() { return false; }
        public String getThumbnail() { return null; }
        public int getMediaId() { return id; }
        public String getMediaTitle() { return getTitle(); }
        public String getMediaMedia() { return "https://video.example/v" + id + ".mp4"; }
        public String getMediaDuration() { return "01:00"; }
        public String getMediaShareUrl() { return null; }
        public int getMediaContentType() { return 4; }
        public long getNeswDateInMs() { return 0; }
    }

    @Test
    public void listsTheVideosAndPlaysTheOneInView() {
        // as App.onCreate does: the rows' reaction bars read the sign-in
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // FirebaseApp is initialized before PiriIdAuth.init, the same order that PiriTestBase
        // uses.
        PiriIdAuth.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoGallery gallery = new VideoGallery(activity);
        activity.setContentView(gallery, new ViewGroup.LayoutParams(1080, 600));
        // Robolectric keeps the window "not visible to the app"; the player container plays only in a visible window
        ReflectionHelpers.callInstanceMethod(gallery.getRootView().getViewRootImpl(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        // Collects the clip ids in the order that itemStartToPlaying reports them.
        List<Integer> started = new ArrayList<>();
        // The listener is set before setData so that the first clip's start is not missed.
        gallery.setItemInfoListener(new VideoGallery.ItemInfoListener() {
            @Override
            public void itemStartToPlaying(VideoGalleryModel model, int position) {
                started.add(model.getId());
            }
        });
        // Clips 7, 8 and 9 occupy positions 0, 1 and 2.
        gallery.setData(Arrays.asList(new Clip(7), new Clip(8), new Clip(9)));
        layOut(gallery);

        assertEquals(3, gallery.getAdapter().getItemCount());
        assertEquals(7, gallery.getCurrentItem().getId());
        // Exactly one start is expected after the first layout, for clip 7, the clip in view.
        assertEquals(Arrays.asList(7), started);

        // scrollToPosition jumps without animation, but it takes effect only at the next layout,
        // hence the layOut call that follows.
        gallery.scrollToPosition(1);
        layOut(gallery);
        assertEquals(8, gallery.getCurrentItem().getId());
        gallery.pause();
        // After pause the gallery is expected to report no current item.
        assertEquals(null, gallery.getCurrentItem());
    }

    /**
     * Three measure and layout passes at exactly 1080x600, each followed by 500 ms of main-looper
     * time so that player and scroll work posted by the pass can run.
     */
    private static void layOut(View root) {
        for (int pass = 0; pass < 3; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 600);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }
}
