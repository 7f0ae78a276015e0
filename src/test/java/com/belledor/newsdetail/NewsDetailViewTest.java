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
import com.belledor.piriidcore.auth.PiriIdAuth;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailViewTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    {
        // As App.onCreate does: the comment provider the view asks needs piriid's Firebase app.
        FirebaseApp.initializeApp(activity.getApplication());
        PiriIdAuth.init(activity.getApplication());
        ShadowLooper.idleMainLooper();
    }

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
        activity.setContentView(view, new ViewGroup.LayoutParams(1080, 8000));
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

        assertEquals(Arrays.asList("ECONOMY|Markets close higher", "Cover title|Ali Veli", "Stocks rose on Friday."),
                shown.subList(0, 3));
        assertTrue(shown.get(3), shown.get(3).startsWith("Ayse Yilmaz|AA|"));
        assertEquals(Arrays.asList("Why it matters", "Body text.", "ECONOMY|Related story", "#economy|#stocks"),
                shown.subList(4, 8));
        assertEquals(8, shown.size());

        list.getChildAt(6).performClick();
        assertEquals(Collections.singletonList("news 42"), events.calls);
    }
}
