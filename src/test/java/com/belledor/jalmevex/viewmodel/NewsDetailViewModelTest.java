/*
 * Drives NewsDetailViewModel.getNewsList with NewsRequestEvents to check both the pager that opens
 * a news item and the parsing of its body into typed cards. The helpers turn a result into its
 * ids, or a news item into the classes of its card data. One test pages through a category from
 * the opened item and through a headline list, another follows one item's nested cards, and the
 * last maps each card kind in the test data to its model class.
 */
package com.belledor.jalmevex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.jalmevex.data.DataTestBase;
import com.belledor.jalmevex.data.model.event.NewsRequestEvent;
import com.belledor.jalmevex.data.model.headline.HeadlineType;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.model.news.cards.*;
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NewsDetailViewModelTest extends DataTestBase {

    /**
     * A fresh view model per call means each load waits only for its own result.
     */
    private List<NewsCard> load(NewsRequestEvent event) {
        return success(new NewsDetailViewModel(app).getNewsList(event));
    }

    private static List<Integer> ids(List<NewsCard> news) {
        return news.stream().map(NewsCard::getId).collect(Collectors.toList());
    }

    private static List<Class<?>> kinds(NewsCard news) {
        List<Class<?>> kinds = new ArrayList<>();
        // A card without data adds null, so a missing payload still holds its position instead of
        // shortening the list.
        for (Card card : news.getCards()) kinds.add(card.getData() == null ? null : card.getData().getClass());
        return kinds;
    }

    @Test
    public void aCategorysNewsPageByPageFromTheItemOpened() {
        // From item 105 with page size 2, page 0 is 105 and 106 and page 1 holds the one remaining
        // item, 112; the two nulls leave category and headline type unset.
        assertEquals(List.of(105, 106), ids(load(new NewsRequestEvent(105, 0, 2, null, null))));
        assertEquals(List.of(112), ids(load(new NewsRequestEvent(105, 1, 2, null, null))));
        // opened from the sport page's D list, the pager runs through that list
        assertEquals(List.of(112, 106), ids(load(new NewsRequestEvent(112, 0, 8, 25, HeadlineType.TYPE_D.getValue()))));
    }

    @Test
    public void aNewsItemsBodyWithNestedCardsFlattenedAndTextInItsCategoryColour() {
        NewsCard news = load(new NewsRequestEvent(107, 0, 1, null, null)).get(0);

        assertEquals("Şehirde yeni metro hattı", news.getTitle());
        // The group card comes first and the text cards that follow it sit in the same flat list,
        // ahead of the related-news card.
        assertEquals(List.of(GroupType.class, TextType.class, TextType.class, NewsType.class), kinds(news));
        assertEquals("Hat hakkında", ((GroupType) news.getCards().get(0).getData()).getTitle());
        assertTrue(((TextType) news.getCards().get(1).getData()).getParsedContent().toString().startsWith("Hat 12 istasyon"));
        // The related-news card's colour comes without a leading '#'.
        assertEquals("c62828", ((NewsType) news.getCards().get(3).getData()).getColor());
    }

    @Test
    public void everyKindOfCardReadsIntoItsOwnType() {
        assertEquals(List.of(TextType.class, H2Type.class, ImageType.class, TextType.class), kinds(load(new NewsRequestEvent(101, 0, 1, null, null)).get(0)));
        assertEquals(List.of(TextType.class, BlockQuoteType.class, UlType.class), kinds(load(new NewsRequestEvent(102, 0, 1, null, null)).get(0)));
        assertEquals(List.of(TextType.class, IFrameType.class, IEmbedExtendedType.class), kinds(load(new NewsRequestEvent(103, 0, 1, null, null)).get(0)));
        assertEquals(List.of(TextType.class, H1Type.class, H3Type.class, TextType.class), kinds(load(new NewsRequestEvent(104, 0, 1, null, null)).get(0)));
        assertEquals(List.of(TextType.class, VideoType.class, TwitterType.class), kinds(load(new NewsRequestEvent(105, 0, 1, null, null)).get(0)));
        assertEquals(List.of(TextType.class, GalleryType.class), kinds(load(new NewsRequestEvent(106, 0, 1, null, null)).get(0)));
        // An Instagram card is read into the shared card loader's InstagramMediaData class rather
        // than a card type of this package.
        assertEquals(List.of(TextType.class, InstagramMediaData.class, H4Type.class, H5Type.class), kinds(load(new NewsRequestEvent(108, 0, 1, null, null)).get(0)));
        NewsCard podcast = load(new NewsRequestEvent(109, 0, 1, null, null)).get(0);
        assertEquals(List.of(TextType.class, PodCastType.class), kinds(podcast));
        assertEquals("Ekonomi podcast", ((PodCastType) podcast.getCards().get(1).getData()).getTitle());
    }
}
