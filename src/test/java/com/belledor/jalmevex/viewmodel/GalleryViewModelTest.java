/*
 * Exercises three media view models against the test data: galleries of a category and one
 * gallery's image list, videos of a category and the list that plays after a chosen video, and the
 * infographic pages of a social feed. Each call goes through its view model and is unwrapped by
 * success, so the assertions check how responses map into Image, Video and SocialNews models.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.GalleryPageRequestEvent;
import com.belledor.jalmevex.data.model.event.SocialRequestEvent;
import com.belledor.jalmevex.data.model.event.VideoRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.GalleryRequestEvent;
import com.belledor.jalmevex.data.model.event.gallery.VideoGalleryRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.gallery.GalleryViewType;
import com.belledor.jalmevex.data.model.socialnews.SocialNews;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class GalleryViewModelTest extends DataTestBase {

    @Test
    public void aCategorysGalleriesAndAGalleryWithItsCoverFirstAndPhotosInOrder() {
        GalleryViewModel viewModel = new GalleryViewModel(app);

        List<Gallery> sport = success(viewModel.getGalleryByCategory(new GalleryPageRequestEvent("25", 0, 10, false)));
        assertEquals(List.of(302), sport.stream().map(Gallery::getId).collect(Collectors.toList()));

        // Item 0 of gallery 301 is the TYPE_HEADER cover entry with its own description, and the
        // photos follow in order; item 2's bookmark title matches the header's title and it
        // carries the gallery's entity key plus its own image URL.
        Gallery gallery = success(viewModel.getGallery(new GalleryRequestEvent(301, "1")));
        List<Image> images = gallery.getImage();
        assertEquals(List.of("Köprüden ilk kareler", "Gece görünümü", "İlk araçlar", "Tören"), images.stream().map(Image::getTitle).collect(Collectors.toList()));
        assertEquals(GalleryViewType.TYPE_HEADER, images.get(0).getItemType());
        assertEquals("Açılış gününden fotoğraflar.", images.get(0).getDescription());
        assertEquals("Köprüden ilk kareler", images.get(2).getBookmarkTitle());
        assertEquals("galeri-301", images.get(2).getEntityKey());
        assertEquals("https://images.example/img/g301-2.png", images.get(2).getImageUrl());
    }

    @Test
    public void videosOfACategoryAndTheOnesThatPlayOnAfterAVideo() {
        VideoViewModel viewModel = new VideoViewModel(app);

        List<Video> sport = success(viewModel.getVideoListByCategory(new VideoRequestEvent(25, 0, 10, false)));
        // The list that plays after video 403 starts at 403 and continues with 401, the same two
        // sport videos in the other order.
        List<Video> after403 = success(viewModel.getVideoGalleryList(new VideoGalleryRequestEvent(403)));

        assertEquals(List.of(401, 403), sport.stream().map(Video::getId).collect(Collectors.toList()));
        assertEquals(List.of(403, 401), after403.stream().map(Video::getId).collect(Collectors.toList()));
        assertEquals("Spor", sport.get(0).getMainCategoryName());
    }

    @Test
    public void infographicPagesCarryTheirItemsShareLinkAndEntity() {
        SocialNews news = success(new SocialMediaViewModel(app).getSocialMedias(new SocialRequestEvent(NewsCategory.GUNDEM, false)));

        assertEquals(1, news.getData().size());
        // The second image of the first item is checked for the fields every page gets: the share
        // URL and entity key built around id 201, and category id 1.
        Image page = news.getData().get(0).getImage().get(1);
        assertEquals("https://www.newspaper.example/galeri/201", page.getShareUrl());
        assertEquals("infografik-201", page.getEntityKey());
        assertEquals(Integer.valueOf(1), page.getCategoryId());
    }
}
