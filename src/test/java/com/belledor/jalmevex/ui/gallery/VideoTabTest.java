/*
 * Walks one path through the video screens. It picks the video item in MainActivity's bottom bar,
 * reads the category pages' lists and clicks a video on the sport page. It then runs
 * VideoGalleryActivity with the intent that click started. It checks that the clicked video is
 * current and that the full-screen button passes the video's file URL. It then draws the window to
 * a bitmap to check that the loading cover no longer paints over the gallery; native graphics mode
 * is what makes that drawing real.
 */
package com.belledor.jalmevex.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragment;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragmentItem;
import com.belledor.photogallery.VideoGallery;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The video tab lists videos by category; the opened one plays in the video gallery. */
public class VideoTabTest extends UiTestBase {

    /**
     * Every row must be a Video, or the cast throws ClassCastException.
     */
    private static List<String> titles(List<?> rows) {
        return rows.stream().map(r -> ((Video) r).getTitle()).collect(Collectors.toList());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videoTabListsVideosByCategoryAndTheOpenedOnePlays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.video);
        // Idling commits the tab's fragment change so find can reach it.
        ShadowLooper.idleMainLooper();
        VideoNavigationFragment tab = find(main.getSupportFragmentManager(), VideoNavigationFragment.class);
        VideoNavigationFragmentItem all = find(tab.getChildFragmentManager(), VideoNavigationFragmentItem.class);
        assertEquals(Arrays.asList("Köprü açılışı", "Derbinin özeti", "Maratonun hikâyesi"),
                titles(rows(all.getView().findViewById(R.id.load_more_recycler))));

        tab.getPager().setCurrentItem(2); // Spor
        ShadowLooper.idleMainLooper();
        // instantiateItem returns the page the pager already holds at position 2.
        VideoNavigationFragmentItem sport = (VideoNavigationFragmentItem) tab.getPager().getAdapter().instantiateItem(tab.getPager(), 2);
        RecyclerView list = sport.getView().findViewById(R.id.load_more_recycler);
        assertEquals(Arrays.asList("Derbinin özeti", "Maratonun hikâyesi"), titles(rows(list)));
        // Layout creates the row views; child 0 is the first sport video, the one whose id 401 the
        // player later shows as current.
        layOut(list);
        list.getChildAt(0).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGalleryActivity.class.getName(), started.getComponent().getClassName());
        VideoGalleryActivity player = Robolectric.buildActivity(VideoGalleryActivity.class, started).setup().get();
        // Robolectric keeps the window "not visible to the app"; the player container plays only in a visible window
        ReflectionHelpers.callInstanceMethod(player.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        VideoGallery gallery = player.findViewById(R.id.video_gallery_view);
        // Two items, the same count as the two videos on the sport page.
        waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 2);
        layOut(gallery);
        // The current item may still be unset right after layout, so the test polls until it
        // appears.
        waitFor(() -> gallery.getCurrentItem() != null);
        assertEquals(401, gallery.getCurrentItem().getId());
        // full screen plays the video's file, not its web page
        gallery.getChildAt(0).findViewById(R.id.fscreen).performClick();
        // The click starts another activity, whose "extra_url" extra must be the .mp4 file rather
        // than a page.
        assertEquals("https://video.example/v401.mp4", shadowOf(player).getNextStartedActivity().getStringExtra("extra_url"));

        // the loaded gallery shows: its loading cover no longer hides it
        View screen = player.getWindow().getDecorView();
        // The window is laid out at 480 x 4000 and drawn into a bitmap of the same size. Pixel
        // (240, 150) sits in the upper middle, where the cover would show the home background
        // color if it were still up.
        layOut(screen);
        Bitmap shot = Bitmap.createBitmap(480, 4000, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        assertNotEquals(ContextCompat.getColor(app, R.color.home_page_background), shot.getPixel(240, 150));
    }
}
