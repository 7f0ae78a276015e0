/*
 * Drives RouterActivity with view links made from a fixed site root and checks which activities it
 * starts, and in what order. route builds and sets up the router with the link, then reads up to
 * two started intents from its shadow. target asserts that the main screen comes first and the
 * expected screen second, and that the second carries the full link as its data. Links with no
 * numeric id after the last dash yield only the main screen. The news test follows a routed intent
 * into NewsDetailActivity to see which item its pager shows.
 */
package com.belledor.jalmevex.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.RouterActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.newsdetail.view.DetailWithBidirectionalPager;
import com.belledor.jalmevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Incoming links: RouterActivity opens the screen the path names, over the main screen. */
public class RouterActivityTest extends DataTestBase {
    private static final String SITE = "https://www.newspaper.example";

    /** The screens the link starts: the main screen first, then the target, if any. */
    private static Intent[] route(String path) {
        // A plain ACTION_VIEW intent whose data is the site root plus the path, the same shape any
        // other app would send.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + path));
        // setup runs the router through create, start and resume, so every activity it starts in
        // those steps is recorded on its shadow.
        ShadowActivity router = shadowOf(Robolectric.buildActivity(RouterActivity.class, link).setup().get());
        // The shadow hands back the latest start first, so this call gets the later intent and the
        // next call gets the earlier one.
        Intent last = router.getNextStartedActivity();
        Intent first = router.getNextStartedActivity();
        // If only one activity started, the second call is null, so that intent goes to slot 0 and
        // slot 1 is null. A news link starts the main screen, then the news screen, giving {main,
        // news}.
        return first == null ? new Intent[]{last, null} : new Intent[]{first, last};
    }

    /**
     * Returns the target intent so callers can check its extras, after asserting the pair order
     * and that the target keeps the exact link, whose path carries the id.
     */
    private static Intent target(String path, Class<?> screen) {
        Intent[] started = route(path);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(screen.getName(), started[1].getComponent().getClassName());
        assertEquals(SITE + path, started[1].getDataString());
        return started[1];
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() {
        target("/gundem/kopru-trafige-acildi-101", NewsDetailActivity.class);
        target("/yazarlar/ayse-demir/kopruler-ve-sehirler-501", ArticleDetailNavigationActivity.class);
        target("/video-galeri/spor/derbinin-ozeti-401", VideoGalleryActivity.class);
        // Photo galleries and info cards both open SingleFragmentActivity, so only the
        // FRAGMENT_NAME extra tells them apart.
        assertEquals(NewPhotoGallery.class.getName(), target("/foto-galeri/gundem/kopru-201", SingleFragmentActivity.class)
                .getStringExtra(SingleFragmentActivity.FRAGMENT_NAME));
        assertEquals(InfoCardDetailActivityMainFragment.class.getName(), target("/bilgi/ekonomi/enflasyon-301", SingleFragmentActivity.class)
                .getStringExtra(SingleFragmentActivity.FRAGMENT_NAME));
    }

    @Test
    public void aLinkWithoutAnIdAfterItsLastDashOpensTheMainScreen() {
        // Each path either has no dash or has letters after its last dash ("galeri", "abc"), so
        // none ends in a numeric id.
        for (String path : new String[]{"/video-galeri", "/gundem", "/spor/haber-abc"}) {
            Intent[] started = route(path);
            assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
            // With no target, the link rides on the main screen's own intent instead.
            assertEquals(SITE + path, started[0].getDataString());
            assertNull(started[1]);
        }
    }

    @Test
    public void theNewsScreenReadsTheIdAfterTheLastDash() {
        // The slug also holds an earlier number ("2"). Expecting 102 shows that only the digits
        // after the last dash are read: "yeni-donem-2-102" gives 102.
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, route("/gundem/yeni-donem-2-102")[1]).setup().get();
        DetailWithBidirectionalPager pager = news.findViewById(R.id.detail);
        // The detail loads asynchronously, so this polls until the pager's adapter has at least
        // one item before reading the current one.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertEquals(102, pager.getCurrentItemData().getId());
    }
}
