/*
 * Feeds CardLoader one card of each kind into a vertical container and checks four things: the
 * text each card view shows, that an image loads from a local PNG, that clicks reach the
 * detail-view listener in order, and that a video card plays, pauses and asks for fullscreen
 * through its player. Cards are built with the TestCards helpers. The events recorder is set as
 * the listener before any card is created, so every click ends up in events.calls.
 */
package com.belledor.pirimobile.commons.cardloader;

import static com.belledor.pirimobile.commons.cardloader.TestCards.card;
import static com.belledor.pirimobile.commons.cardloader.TestCards.of;
import static com.belledor.pirimobile.commons.cardloader.TestCards.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belledor.pirimobile.commons.cardloader.databinding.ImageCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.VideoCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.*;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardLoaderTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LinearLayout container = new LinearLayout(activity);
    private final CardLoader loader = new CardLoader(activity);
    private final TestCards.Events events = new TestCards.Events();

    {
        container.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(container);
        loader.setOnDetailViewEventListener(events);
    }

    private static SpannableString span(String s) {
        return new SpannableString(s);
    }

    @Test
    public void showsEachKindOfCardWithItsTextsImagesAndCaptions() throws Exception {
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8×8 PNG in a temp file gives the image cards something to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A single image, shared by the gallery, news and video cards.
        List<IImage> images = Collections.singletonList(of(IImage.class, "filePath", png.getPath(), "imageCropId", 1));
        List<ICard> cards = Arrays.asList(
                card(of(IH1Type.class, "parsedContent", span("Heading"))),
                card(of(ITextType.class, "parsedContent", span("Body text"))),
                card(of(IImageType.class, "src", png.getPath(), "title", "A <b>caption</b>", "agency", "AA")),
                card(of(IBlockQuoteType.class, "content", span("Quote"))),
                card(of(IUlType.class, "content", span("One, two"))),
                card(of(IGalleryType.class, "title", "Gallery", "spot", span("Twelve photos"), "images", images)),
                card(of(IGroupType.class, "title", "Group"), card(of(ITextType.class, "parsedContent", span("In the group")))),
                card(of(INewsType.class, "id", 42, "title", "Related", "categoryName", "SPOR", "color", "FF0000", "images", images)),
                card(of(IVideoType.class, "title", "Clip", "spot", span("Clip spot"), "duration", "01:20", "images", images)),
                card(of(IPodCastType.class, "title", "Talk", "duration", "30:00", "videoId", 7)),
                card(of(ITwitterType.class, "id", "123?s=20")),
                card(new ADType("unit")));

        loader.createGroupOfCards(cards, container);
        ShadowLooper.idleMainLooper();

        // One child view per card; the group's inner text card does not add a child of its own.
        assertEquals(cards.size(), container.getChildCount());
        // Expected texts per card, in order and joined with "|"; the caption's markup is not in
        // the text, and the tweet and ad cards show no text.
        assertEquals(Arrays.asList("Heading", "Body text", "A caption|AA", "Quote", "One, two", "Gallery|Twelve photos",
                "Group|In the group", "SPOR|Related", "01:20|Clip|Clip spot|Tam ekran|\u25B6", "Talk|30:00", "", ""),
                Arrays.asList(texts(container.getChildAt(0)), texts(container.getChildAt(1)), texts(container.getChildAt(2)),
                        texts(container.getChildAt(3)), texts(container.getChildAt(4)), texts(container.getChildAt(5)),
                        texts(container.getChildAt(6)), texts(container.getChildAt(7)), texts(container.getChildAt(8)),
                        texts(container.getChildAt(9)), texts(container.getChildAt(10)), texts(container.getChildAt(11))));
        ImageView image = ((ImageCardLayoutBinding) DataBindingUtil.bind(container.getChildAt(2))).image;
        // The image may arrive later, so the test makes up to 50 tries of 20 ms each (about one
        // second), draining the looper each time.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());

        // Clicks go to the news, gallery, image and podcast cards in that order, and the recorded
        // events must follow the same order.
        container.getChildAt(7).performClick();
        container.getChildAt(5).performClick();
        container.getChildAt(2).performClick();
        container.getChildAt(9).performClick();
        // The podcast card's click is reported as a video event with its videoId of 7.
        assertEquals(Arrays.asList("news 42", "gallery 1 0", "media " + png.getPath(), "video 7"), events.calls);
    }

    @Test
    public void aVideoCardPlaysAndPausesThroughThePlayer() {
        loader.createGroupOfCards(Collections.singletonList(
                card(of(IVideoType.class, "title", "Clip", "filePath", "http://127.0.0.1/clip.mp4"))), container);
        VideoCardLayoutBinding binding = DataBindingUtil.bind(container.getChildAt(0));

        binding.playView.performClick();
        ShadowLooper.idleMainLooper();
        Player player = binding.videoView.getPlayer();
        assertTrue(player.getPlayWhenReady());
        // STATE_READY right after the click means the player is prepared once the looper is idle.
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals(View.GONE, binding.overlayGroup.getVisibility());

        binding.videoView.findViewById(R.id.fscreen).performClick();
        // stopPlayers pauses by clearing playWhenReady, and the fullscreen click before it reports
        // the card's title.
        loader.stopPlayers();
        assertFalse(player.getPlayWhenReady());
        assertEquals(Collections.singletonList("fullscreen Clip"), events.calls);
    }
}
