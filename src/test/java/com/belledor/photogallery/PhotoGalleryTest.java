/*
 * Checks a photo gallery built from two RecyclerViews that share one list of six photos: a
 * horizontal pager that snaps to one page at a time, and a three-column grid. Both views go into a
 * fixed 1080x1800 layout that is measured and laid out by hand. The test then reads the data
 * binding of the first page and scrolls the pager to the fifth photo. Finally it checks that every
 * grid cell is present and that a tap reports the cell's photo.
 */
package com.belledor.photogallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.photogallery.databinding.GalleryGridItemBinding;
import com.belledor.photogallery.databinding.GalleryItemBinding;
import com.belledor.photogallery.interfaces.GalleryMediaModel;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

    /**
     * Minimal model: only the id varies, giving the title and the order. The description contains
     * bold markup so the test can check that the tags do not appear in the shown text.
     */
    static class Photo implements GalleryMediaModel {
        final int id;
        Photo(int id) { this.id = id; }
        public int getId() { return id; }
        public String getTitle() { return "Photo " + id; }
        public String getDescription() { return "<b>Bridge</b> at dusk"; }
        public String getSignature() { return null; }
        public String getMedia() { return null; }
        public long getNewsDateInMs() { return 0; }
        public String getThumbnail() { return null; }
        public Integer getOrder() { return id; }
        public String getAgency() { return null; }
        public String getAccount() { return null; }
        public String getDuration() { return null; }
        public int getContentType() { return 0; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
        public String getShareUrl() { return null; }
    }

    @Test
    public void galleryPagesThroughImagesAndShowsThemAllInTheGrid() {
        // setup() takes the activity through its start-up so that it has a window for
        // setContentView.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Photo> photos = new ArrayList<>();
        for (int i = 0; i < 6; i++) photos.add(new Photo(i));
        RecyclerView pager = new RecyclerView(activity), grid = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The snap helper lets a scroll settle with one page aligned, and the check at 84 relies
        // on this.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new BaseRecyclerViewAdapter(R.layout.gallery_item, photos));
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // Both adapters get the same list, so photos.get(5) is the same object that the grid binds
        // and reports.
        BaseRecyclerViewAdapter gridAdapter = new BaseRecyclerViewAdapter(R.layout.gallery_grid_item, photos);
        List<Object> tapped = new ArrayList<>();
        gridAdapter.setOnClickListener((item, position) -> tapped.add(item));
        grid.setAdapter(gridAdapter);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 800 plus 1000 equals the 1800 root height, so the pager and the grid both get their full
        // size.
        root.addView(pager, new LinearLayout.LayoutParams(1080, 800));
        root.addView(grid, new LinearLayout.LayoutParams(1080, 1000));
        activity.setContentView(root, new ViewGroup.LayoutParams(1080, 1800));
        layOut(root);

        // Child 0 is the first page, because nothing has scrolled yet.
        GalleryItemBinding page = DataBindingUtil.bind(pager.getChildAt(0));
        assertEquals("Photo 0", page.galleryTitle.getText().toString());
        // The description "<b>Bridge</b> at dusk" is expected to show as "Bridge at dusk", with
        // the markup rendered and not printed.
        assertEquals("Bridge at dusk", page.galleryDescription.getText().toString());
        pager.smoothScrollToPosition(4);
        // Five seconds of main-looper time let the smooth scroll and the snap finish before the
        // next layout.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        layOut(root);
        // After the scroll, child indices no longer match adapter positions, so the page is looked
        // up by its adapter position.
        page = DataBindingUtil.bind(pager.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(4, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals("Photo 4", page.galleryTitle.getText().toString());

        // The grid is expected to lay out all six cells at once, as two rows of three.
        assertEquals(6, grid.getChildCount());
        GalleryGridItemBinding cell = DataBindingUtil.bind(grid.getChildAt(5));
        cell.getRoot().performClick();
        assertEquals(photos.get(5), tapped.get(0));
        // The binding's item variable is expected to hold the same photo that the click listener
        // received.
        assertEquals(photos.get(5), cell.getItem());
    }

    /**
     * Measures and lays out the root at exactly 1080x1800 and then runs the work this posted. It
     * does this twice, so that views added or rebound by that work are laid out as well.
     */
    private static void layOut(View root) {
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1800);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
