/*
 * Renders NewsDetailView inside a Robolectric activity and reads back the text of each
 * RecyclerView row to check what a reader sees. The first test builds a news card from TestCards
 * values and checks the header, cover, spot, signature, body cards, related link and tags, then
 * taps the related row and expects the listener to receive the news id. The second signs in
 * anonymously, writes a reaction set, reaction counts, the reader's own reaction and two comments
 * to Firestore, and checks the reaction bar and comments preview. Firebase and PiriIdAuth are set
 * up in the instance initialiser, before any test body, because the view asks the comment provider
 * for them.
 */
package com.belledor.newsdetail;

import static com.belledor.pirimobile.commons.cardloader.TestCards.card;
import static com.belledor.pirimobile.commons.cardloader.TestCards.of;
import static com.belledor.pirimobile.commons.cardloader.TestCards.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.newsdetail.view.NewsDetailView;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.auth.PiriIdAuth;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidui.views.Emotion;
import com.belledor.pirimobile.commons.cardloader.TestCards;
import com.belledor.pirimobile.commons.cardloader.interfaces.IAgency;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICategory;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.ISignature;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH1Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailViewTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own activity; this field
     * is initialised before the block below runs.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    {
        // As App.onCreate does: the comment provider the view asks needs piriid's Firebase app.
        FirebaseApp.initializeApp(activity.getApplication());
        PiriIdAuth.init(activity.getApplication());
        // Idling the main looper lets work posted during initialisation run before the test body
        // starts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Two measure-and-layout passes let rows bound in the first pass settle in the second, and the
     * 8000-pixel height keeps every row of these short articles attached, so getChildCount covers
     * the whole article.
     */
    private static List<String> shownTexts(RecyclerView list) {
        for (int pass = 0; pass < 2; pass++) {
            list.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.getRootView().layout(0, 0, 1080, 8000);
            ShadowLooper.idleMainLooper();
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    @Test
    public void showsTheArticleAndPassesARelatedNewsTapToTheAppsListener() {
        NewsDetailView view = new NewsDetailView(activity);
        // These fixed layout params match the 1080 by 8000 measure specs used in shownTexts.
        activity.setContentView(view, new ViewGroup.LayoutParams(1080, 8000));
        // Events records listener calls as strings, which the tap assertion compares.
        TestCards.Events events = new TestCards.Events();
        view.setOnDetailViewEventListener(events);
        List<IImage> images = Collections.singletonList(of(IImage.class, "filePath", "/tmp/cover.png",
                "imageCropId", 1, "title", "Cover title", "reporter", "Ali Veli"));
        INewsCard news = of(INewsCard.class, "title", "Markets close higher", "spot", "Stocks rose on Friday.",
                "entityId", "", "entityKey", "k1", "tag", "economy,stocks", "image", images,
                "categories", Collections.singletonList(of(ICategory.class, "name", "economy")),
                "mainCategory", of(ICategory.class, "color", "FF0000"),
                "signatures", Collections.singletonList(of(ISignature.class, "name", "Ayse Yilmaz")),
                "agencies", Collections.singletonList(of(IAgency.class, "name", "AA")),
                "cards", Arrays.asList(
                        card(of(IH1Type.class, "parsedContent", new SpannableString("Why it matters"))),
                        card(of(ITextType.class, "parsedContent", new SpannableString("Body text."))),
                        card(of(INewsType.class, "id", 42, "title", "Related story", "categoryName", "ECONOMY"))));

        view.setNewsData(news);
        RecyclerView list = view.findViewById(R.id.content_recycler_view);
        List<String> shown = shownTexts(list);

        // The header row shows the category in upper case beside the title, the cover row the
        // image title and reporter, and the spot follows on its own row.
        assertEquals(Arrays.asList("ECONOMY|Markets close higher", "Cover title|Ali Veli", "Stocks rose on Friday."),
                shown.subList(0, 3));
        // The signature row is checked by prefix, so anything the row adds after the agency name
        // does not matter.
        assertTrue(shown.get(3), shown.get(3).startsWith("Ayse Yilmaz|AA|"));
        // Rows 4 to 7 hold the three body cards in order, then the tags split on commas, each
        // prefixed with '#'.
        assertEquals(Arrays.asList("Why it matters", "Body text.", "ECONOMY|Related story", "#economy|#stocks"),
                shown.subList(4, 8));
        assertEquals(8, shown.size());

        // Child 6 is the related-news row, because all eight rows are attached in order from the
        // top.
        list.getChildAt(6).performClick();
        assertEquals(Collections.singletonList("news 42"), events.calls);
    }

    @Test
    public void theReactionsAndCommentsPreviewShowWhatPiriidcoreReturns() {
        PiriIdLogin.getInstance(activity).signInAnonymously();
        ShadowLooper.idleMainLooper();
        FirebaseFirestore db = FirebaseHelper.getDB(activity);
        // Ids built from nanoTime keep this run's entity and comment documents apart from earlier
        // writes to the same store.
        String id = "e" + System.nanoTime(), key = "k" + System.nanoTime();
        // The reaction set stored under the application's path is marked default, which makes it
        // the set the view shows.
        DocumentReference set = db.collection("applications").document("jalmevex").collection("reactionSets").document("responsive");
        set.set(Map.of("isDefault", true, "title", "Responsive"));
        // like sorts as 1 and sad as 2, which fixes the order of the two reaction views checked
        // below.
        for (String r : new String[]{"like", "sad"})
            set.collection("reactions").document(r).set(Map.of("key", r, "title", r.toUpperCase(), "sort", r.equals("like") ? 1 : 2,
                    "icon", Map.of("activeColor", "#FF0000", "passiveColor", "#CCCCCC")));
        DocumentReference entity = db.collection("entities").document("jalmevex--" + id);
        entity.set(Map.of("reactions", Map.of("quantities", Map.of("like", 3, "sad", 2)), "voting", Map.of("upvotes", 4, "downvotes", 1)));
        // The reader's own reaction document is keyed by the signed-in user id, which is why the
        // anonymous sign-in has to come first.
        entity.collection("reactions").document(FirebaseHelper.getAuth(activity).getCurrentUser().getUid()).set(Map.of("sad", true));
        // Comments sit under the entityKey while reactions sit under the entityId, so the card
        // supplies both.
        CollectionReference comments = db.collection("entities").document("jalmevex--" + key).collection("comments");
        // The createdAt values put c1 before c2 in the preview.
        comments.document("c1").set(Map.of("body", "Great piece", "createdAt", new Date(1000)));
        comments.document("c2").set(Map.of("body", "I disagree", "createdAt", new Date(2000)));

        NewsDetailView view = new NewsDetailView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(1080, 8000));
        view.setCommentsEnabled(true);
        view.setNewsData(of(INewsCard.class, "title", "Markets", "shareUrl", "https://news.example/1", "entityId", id,
                "entityKey", key, "image", Collections.emptyList(), "signatures", Collections.emptyList(), "agencies", Collections.emptyList()));
        RecyclerView list = view.findViewById(R.id.content_recycler_view);
        // Firestore answers arrive asynchronously, so Result.await keeps re-reading the rows until
        // the later comment appears.
        Result.await(() -> shownTexts(list).toString().contains("I disagree"));

        List<String> shown = shownTexts(list);
        assertEquals("SAD|5 tepki|Yorum yap", shown.get(3)); // the reader's reaction and the total
        // The container holds one view per reaction in the set, each tagged with its Emotion.
        ViewGroup reacted = list.getChildAt(3).findViewById(R.id.all_reactions_contariner);
        assertEquals(2, reacted.getChildCount());
        Emotion like = (Emotion) reacted.getChildAt(0).getTag(), sad = (Emotion) reacted.getChildAt(1).getTag();
        assertEquals("like false sad true", like.getId() + " " + like.isSelected + " " + sad.getId() + " " + sad.isSelected);
        // taking the reaction back redraws the bar: no reaction of the reader's, one fewer in all
        list.getChildAt(3).findViewById(R.id.my_selection_container).performClick();
        // With the reader's reaction removed the bar shows a label of its own and 5 - 1 = 4
        // reactions.
        assertEquals("beğen|4 tepki|Yorum yap", shownTexts(list).get(3));
        // shown was captured before the click, so this checks the comments preview as first drawn.
        assertTrue(shown.get(4), shown.get(4).startsWith("1|4|Beğen|Beğenme|Okur-0 Great piece|") && shown.get(4).contains("|Okur-0 I disagree|"));
    }
}
