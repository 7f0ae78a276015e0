/*
 * Checks how cards read from JSON pick their data class, and how the loader treats cards it cannot
 * show. A Gson with InterfaceAdapter registered for JsonCard reads three top-level cards. The
 * asserts then fix which data class each card gets and whether its nested list survives. Finally
 * CardLoader is given only unshowable input, and the shared container must still have no children.
 */
package com.belledor.pirimobile.commons.cardloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.belledor.pirimobile.commons.cardloader.helper.CardType;
import com.belledor.pirimobile.commons.cardloader.helper.CardTypeKt;
import com.belledor.pirimobile.commons.cardloader.helper.InterfaceAdapter;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardTypeRulesTest {
    /**
     * Video and Podcast are empty marker classes; the test only checks, through instanceof, which
     * of the two the adapter chose.
     */
    public static class Video implements BaseType { }

    public static class Podcast implements BaseType { }

    /**
     * A minimal ICard for Gson to fill: the asserts expect the JSON keys Id, Type, Cards and Data
     * to reach these fields, and every getter the test does not use returns a fixed zero or null.
     */
    public static class JsonCard implements ICard {
        private int id;
        private String type;
        private List<JsonCard> cards;
        /**
         * Declared as the BaseType interface, which Gson cannot instantiate on its own, so the
         * registered adapter must pick the concrete class.
         */
        private BaseType data;

        public String getType() { return type; }
        public BaseType getData() { return data; }
        public void setData(BaseType data) { this.data = data; }
        public List<JsonCard> getCards() { return cards; }
        public int getCategoryId() { return 0; }
        public int getId() { return id; }
        public int getNewsId() { return 0; }
        public String getCardId() { return null; }
        public int getNewsTypeId() { return 0; }
        public int getNewsRefId() { return 0; }
        public int getOrder() { return 0; }
        public String getTempId() { return null; }
        public String getTitle() { return null; }
        public int getMainCategoryId() { return 0; }
    }

    @Test
    public void cardsOfAnUnknownTypeOrWithAnEmptyListShowNothing() {
        // The result of the registerCard chain is what Gson uses for JsonCard; CARD maps to
        // JsonCard itself, VIDEO and PODCAST to the data classes.
        Gson gson = new GsonBuilder().registerTypeAdapter(JsonCard.class, new InterfaceAdapter<JsonCard>()
                .registerCard(InterfaceAdapter.CardType.CARD, JsonCard.class)
                .registerCard(InterfaceAdapter.CardType.VIDEO, Video.class)
                .registerCard(InterfaceAdapter.CardType.PODCAST, Podcast.class)).create();
        // Card 1 is a Video with MainCategoryId 374 and an empty Cards array; card 2 is a Video
        // with empty Data and one nested Quiz card, id 3; card 4 is a Quiz with no Cards key.
        List<JsonCard> cards = gson.fromJson("[{\"Id\":1,\"Type\":\"Video\",\"Data\":{\"MainCategoryId\":374},\"Cards\":[]},"
                + "{\"Id\":2,\"Type\":\"Video\",\"Data\":{},\"Cards\":[{\"Id\":3,\"Type\":\"Quiz\",\"Data\":{}}]},"
                + "{\"Id\":4,\"Type\":\"Quiz\",\"Data\":{}}]", new TypeToken<List<JsonCard>>() { }.getType());

        // Main category 374 makes a video a podcast; an empty card list is read as none.
        assertTrue(cards.get(0).getData() instanceof Podcast);
        assertNull(cards.get(0).getCards());
        assertTrue(cards.get(1).getData() instanceof Video);
        // The nested Quiz card is still kept with its id 3, so an unknown type loses only its
        // data, not the card.
        assertEquals(3, cards.get(1).getCards().get(0).getId());
        // An unknown type keeps the card without data.
        assertNull(cards.get(2).getData());

        // Data of no card kind has no layout, and the loader shows neither it nor a card without data.
        BaseType unknown = new BaseType() { };
        assertEquals(CardType.NONE, CardTypeKt.cardTypeOf(unknown));
        assertEquals(0, CardType.Companion.layoutOf(CardType.NONE));
        // Robolectric's application gives the layout a working Context without a device.
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        CardLoader loader = new CardLoader();
        // subList(1, 3) passes card 2 (Video data, nested Quiz) and card 4 (no data); the Podcast
        // card is left out.
        loader.createGroupOfCards(cards.subList(1, 3), container);
        // TestCards.card builds a proxy ICard whose getData returns the anonymous BaseType.
        loader.createGroupOfCards(Collections.singletonList(TestCards.card(unknown)), container);
        // A null list must be accepted without throwing.
        loader.createGroupOfCards(null, container);
        // All three calls share one container, so zero children means none of them added a view.
        assertEquals(0, container.getChildCount());
    }
}
