/*
 * Opens the gallery, video, extras and static-page screens with string extras as their navigation
 * supplies them, then checks what each shows. The gallery and video lists and the photo dialog are
 * filled from the local server. Other checks cover the URI handed to the video view, the URL the
 * weather web view builds from a faked GPS fix, and the HTML of a static page.
 */
package com.belledor.jalmevex.activity;

import static com.belledor.jalmevex.data.DataTestBase.waitFor;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.VideoView;

import com.belledor.jalmevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The older version's gallery, video and web-page screens, opened as its navigation opens them. */
public class OldMediaScreensTest extends OldApiTestBase {

    /**
     * Reads extras as key, value pairs, so the count must be even; an odd count runs past the
     * array's end on the last key. Every value is put as a String, so flags such as "true" arrive
     * as text.
     */
    private <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(screen, intent);
    }

    @Test
    public void galleryOpenedFromANotificationListsGalleriesAndShowsTheGallerysPhotos() {
        // BelleDorNotifier: a "foto-galeri" notification opens the category with the gallery on top
        GalleryActivity screen = open(GalleryActivity.class, "category", "foto-galeri", "categoryName", "Foto Galeri",
                "categoryColor", "a99f91", "isNotification", "true", "newsId", "301");
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Maratondan kareler"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Köprüden ilk kareler"));
        // The gallery's photos open in a dialog, taken here as the latest one Robolectric
        // recorded. The wait then reads that dialog's own decor view for a photo title.
        Dialog photos = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(photos.getWindow().getDecorView()).contains("Tören"));
    }

    @Test
    public void videoGalleryListsTheVideos() {
        // Navigator.viewVideoCategory
        VideoGalleryActivity screen = open(VideoGalleryActivity.class, "category", "video-galeri", "categoryName", "Video Galeri", "categoryColor", "a99f91");
        // the newest video heads the screen, the others follow in the list
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Derbinin özeti"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Köprü açılışı"));
    }

    @Test
    public void videoPlaysTheUrlItWasGiven() {
        // Navigator.playVideo
        VideoActivity screen = open(VideoActivity.class, "videoUrl", "https://video.example/v402.mp4", "videoId", "402",
                "title", "Köprü açılışı", "shareUrl", "https://www.newspaper.example/video/402");
        VideoView video = screen.findViewById(R.id.videoPlayer);
        // The shadow records the URI passed to the VideoView, so no playback is needed for this
        // check.
        assertEquals("https://video.example/v402.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void extrasLoadsTheWeatherPageOfTheLastKnownPlace() {
        // Permission and a GPS last-known location are set before the screen opens, because the
        // URL it loads must carry that latitude and longitude as "41.0,29.0".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(41.0);
        place.setLongitude(29.0);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, place);
        // Navigator.viewExtrasCategory
        ExtrasActivity screen = open(ExtrasActivity.class, "category", "havadurumu", "categoryName", "Hava Durumu", "categoryColor", "1565c0");
        assertEquals("http://oldapi.jalmevex.invalid/havadurumu/geolocation/41.0,29.0?platform=android&lang=tr", shadowOf(screen.webViewMain).getLastLoadedUrl());
    }

    @Test
    public void staticPageShowsThePageTheSiteReturned() {
        // Navigator.viewStaticPage
        StaticPageActivity screen = open(StaticPageActivity.class, "category", "hakkinda", "fileName", "hakkinda");
        WebView page = screen.findViewById(R.id.staticpage_webview);
        // The page arrives as data handed to loadDataWithBaseURL, so the wait holds until some has
        // loaded and it contains the expected text.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Ayşe Demir"));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Gündem"));
    }
}
