/*
 * Exercises the photo gallery screens against the local server: the gallery tab inside
 * MainActivity with its category pages, NewPhotoGallery hosted in SingleFragmentActivity, and the
 * full-screen photo screen it starts. openGallery builds the gallery intent from a first id to
 * show and a full id list. titles turns adapter rows, which mix Gallery title rows and Image photo
 * rows, into comparable strings. Tests wait on adapter counts or visibility because loading
 * happens off the main thread. The last test installs its own server route for an empty gallery.
 */
package com.belledor.jalmevex.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.ui.activities.ImageFullscreenActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigation;
import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigationFragmentItem;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.LocalServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/** The gallery tab, a gallery's photos, a photo full screen. */
public class GalleryTabTest extends UiTestBase {

    /**
     * Any row that is not a Gallery is cast to Image, so a row of another type throws
     * ClassCastException.
     */
    private static List<String> titles(List<?> rows) {
        return rows.stream().map(r -> r instanceof Gallery ? ((Gallery) r).getTitle() : ((Image) r).getTitle()).collect(Collectors.toList());
    }

    /**
     * ids must hold at least one element, or ids[0] throws. For example, openGallery(301, 302)
     * sets GALLERY_ID to 301 and GALLERY_ID_LIST to [301, 302].
     */
    private SingleFragmentActivity openGallery(Integer... ids) {
        Bundle args = new Bundle();
        args.putInt(NewPhotoGallery.GALLERY_ID, ids[0]);
        args.putIntegerArrayList(NewPhotoGallery.GALLERY_ID_LIST, new ArrayList<>(Arrays.asList(ids)));
        Intent intent = new Intent(app, SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.FRAGMENT_NAME, NewPhotoGallery.class.getName())
                .putExtra(SingleFragmentActivity.FRAGMENT_BUNDLE, args);
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void galleryTabListsGalleriesByCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.gallery);
        // Selecting the bottom bar item only schedules the fragment change; idling the main looper
        // commits it so find can reach the tab fragment.
        ShadowLooper.idleMainLooper();
        PhotoGalleryNavigation tab = find(main.getSupportFragmentManager(), PhotoGalleryNavigation.class);
        // find returns the first matching page among the tab's child fragments; here it lists both
        // galleries.
        PhotoGalleryNavigationFragmentItem all = find(tab.getChildFragmentManager(), PhotoGalleryNavigationFragmentItem.class);
        assertEquals(Arrays.asList("Köprüden ilk kareler", "Maratondan kareler"),
                titles(rows(all.getView().findViewById(R.id.load_more_recycler))));

        tab.getPager().setCurrentItem(3); // Spor
        ShadowLooper.idleMainLooper();
        // For a position the pager already holds, instantiateItem returns the existing page rather
        // than a new one, so this reads the page just shown.
        PhotoGalleryNavigationFragmentItem sport = (PhotoGalleryNavigationFragmentItem) tab.getPager().getAdapter().instantiateItem(tab.getPager(), 3);
        assertEquals(Arrays.asList("Maratondan kareler"), titles(rows(sport.getView().findViewById(R.id.load_more_recycler))));

        // a category without galleries shows its empty list, which a pull can load again
        tab.getPager().setCurrentItem(2); // Dünya
        ShadowLooper.idleMainLooper();
        PhotoGalleryNavigationFragmentItem world = (PhotoGalleryNavigationFragmentItem) tab.getPager().getAdapter().instantiateItem(tab.getPager(), 2);
        // An empty category never fills its list, so rows would never return; the test waits for
        // the loading view to go away instead.
        waitFor(() -> world.binding.loadingContent.getVisibility() == View.GONE);
        // The swipe layout stays visible with an empty list, which keeps pull-to-refresh
        // reachable.
        assertEquals(View.VISIBLE, world.binding.swipeToLoadLayout.getVisibility());
    }

    @Test
    public void openingAGalleryShowsItsPhotosWithCaptionsThenTheNextGallery() {
        SingleFragmentActivity screen = openGallery(301, 302);
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // Seven rows: 301's title row and its three photos, then 302's title row and its two
        // photos (1 + 3 + 1 + 2).
        waitFor(() -> photos.getAdapter().getItemCount() == 7);
        // 301's title row and photos in their order, then the next gallery's, appended as the list nears its end
        assertEquals(Arrays.asList("Köprüden ilk kareler", "Gece görünümü", "İlk araçlar", "Tören", "Maratondan kareler", "Finiş", "Start"),
                titles(rows(photos)));
        // Without a layout pass the recycler has no child views, so nothing binds and texts would
        // find no captions.
        layOut(photos);
        // the rows this layout added (the photos take their ratio) bind before the next frame
        for (int i = 0; i < photos.getChildCount(); i++)
            ((RecyclerViewBindingHolder) photos.getChildViewHolder(photos.getChildAt(i))).getBinding().executePendingBindings();
        // containsAll rather than equality, because rows past the laid-out height may have no
        // views to read.
        assertTrue(texts(photos).containsAll(Arrays.asList("Köprüden ilk kareler", "Gece görünümü", "Tören")));
    }

    @Test
    public void aPhotoOpensFullScreen() {
        SingleFragmentActivity screen = openGallery(302);
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // Index 1 is the first photo, just after the gallery's title row.
        String url = ((Image) rows(photos).get(1)).getMedia();
        layOut(photos);
        // After a layout from the top, child 1 shows adapter position 1, the photo whose URL was
        // read above.
        photos.getChildAt(1).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageFullscreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra(ImageFullscreenActivity.IMAGE_URL));
        ImageFullscreenActivity full = Robolectric.buildActivity(ImageFullscreenActivity.class, started).setup().get();
        ImageView image = full.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // the photo's bitmap, fetched by the app's Glide module from the server the setting names
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aGalleryWithoutPhotosShowsNoRowsAndKeepsLoading() throws InterruptedException {
        AtomicBoolean answered = new AtomicBoolean();
        // Overrides the answer for gallery 998 with one that has an id and a title but no photos;
        // answered records that the request arrived.
        server.route("GET", "/api/v1.0/Gallery/998", r -> {
            answered.set(true);
            return LocalServer.json(Map.of("Id", 998, "Title", "Boş galeri"));
        });
        SingleFragmentActivity screen = openGallery(998);
        waitFor(answered::get);
        // The request having arrived does not mean the app has handled the answer. The pause gives
        // that work time, and idling the main looper then runs anything it posted.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // No rows at all, not even the title row that galleries with photos get.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The loading area's alert view stays visible, so an empty gallery is not treated as
        // loaded.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_loading).findViewById(R.id.alert_view).getVisibility());
    }
}
