/*
 * Robolectric tests for AuthorBarRecView and its binding layouts. Each test creates an
 * activity-backed bar or an inflater, feeds it IAuthorItem rows, and forces layout with layOut. It
 * then checks the text and visibility the bindings produce and the IAuthorClickListener calls that
 * taps produce, recorded as strings. The last test checks that inflation goes through the app's
 * binding mapper and that an included layout shares the card's item.
 */
package com.belledor.authorbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.authorbar.adapter.HolderRecyclerFilterAdapter;
import com.belledor.authorbar.databinding.AuthorItemBigBindingImpl;
import com.belledor.authorbar.databinding.AuthorNewsItemListCardBinding;
import com.belledor.authorbar.interfaces.IAuthorClickListener;
import com.belledor.authorbar.interfaces.IAuthorItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthorBarRecViewTest {

    /**
     * In this test row the surname is always Lovelace and the video id is always 77, and isSound
     * is true exactly when an audio url is given.
     */
    static class Item implements IAuthorItem {
        final int id; final String name; final String audio;
        Item(int id, String name, String audio) { this.id = id; this.name = name; this.audio = audio; }
        public int getAuthorId() { return id; }
        public String getName() { return name; }
        public String getSurName() { return "Lovelace"; }
        public String getImageSmall() { return null; }
        public String getAuthorCategory() { return "Sport"; }
        public String getTitle() { return "Title " + id; }
        public String getSpot() { return "Spot " + id; }
        public String getContent() { return ""; }
        public String getDate() { return ""; }
        public long getDatemilisecond() { return 0L; }
        public String getAudioUrl() { return audio; }
        public Integer getVideoId() { return 77; }
        public Boolean isSound() { return audio != null; }
    }

    static class Recorder implements IAuthorClickListener {
        final List<String> calls = new ArrayList<>();
        public void onClick(Integer id) { calls.add("click " + id); }
        public void onAuthorFolllowClick(Integer id, boolean subscribed, int position) { calls.add("follow " + id + " " + subscribed + " " + position); }
        public void onAudioClick(Integer id, Integer mediaId, String audioUrl) { calls.add("audio " + id + " " + mediaId + " " + audioUrl); }
    }

    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Sets the bar as the activity's content at 1080 by 1920, so it has room to lay out its rows.
     */
    private AuthorBarRecView showBar() {
        AuthorBarRecView bar = new AuthorBarRecView(activity);
        activity.setContentView(bar, new ViewGroup.LayoutParams(1080, 1920));
        return bar;
    }

    private static void layOut(View view) {
        // Runs two passes: idling the main looper after the first lets posted adapter and binding
        // work run, and the second pass lays out what that work produced.
        for (int pass = 0; pass < 2; pass++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void barListsAuthorsAndTapsReachTheListener() {
        AuthorBarRecView bar = showBar();
        assertTrue(bar.setData(Arrays.asList(new Item(11, "Ada", "http://audio"), new Item(12, "Grace", null)),
                AuthorBarRecView.RowType.VIEW_TYPE_AUTHOR_TWO, RecyclerView.VERTICAL));
        Recorder recorder = new Recorder();
        bar.setListener(recorder);
        layOut(bar);

        assertEquals(2, bar.getChildCount());
        View first = bar.getChildAt(0);
        // The adapter has already bound this row, so bind returns that existing binding, typed as
        // the Impl class to reach authorName.
        AuthorItemBigBindingImpl binding = DataBindingUtil.bind(first);
        assertEquals("Ada Lovelace", binding.authorName.getText().toString());
        first.performClick();
        first.findViewById(R.id.audio_background).performClick();
        bar.getChildAt(1).performClick();
        // The audio tap reports the author id, the fixed video id 77 and the url. The second row
        // has no audio, so it is only clicked.
        assertEquals(Arrays.asList("click 11", "audio 11 77 http://audio", "click 12"), recorder.calls);
    }

    @Test
    public void filterCardsShowFollowStateAndNarrowByName() {
        AuthorBarRecView bar = showBar();
        bar.setDataForFilter(Arrays.asList(new Item(21, "Ada", "http://audio"), new Item(22, "Grace", null)),
                AuthorBarRecView.RowType.VIEW_TYPE_AUTHOR_NEWS_LIST_CARD, RecyclerView.VERTICAL);
        HolderRecyclerFilterAdapter adapter = (HolderRecyclerFilterAdapter) bar.getAdapter();
        // Only Author-22 is subscribed, so row 22 counts as followed and row 21 does not.
        adapter.setSubscriptionList(Arrays.asList("Author-22"));
        Recorder recorder = new Recorder();
        bar.setListener(recorder);
        layOut(bar);

        View unfollowed = bar.getChildAt(0), followed = bar.getChildAt(1);
        assertEquals(activity.getString(R.string.notification_on), ((TextView) unfollowed.findViewById(R.id.follow_notification_text)).getText().toString());
        assertEquals(activity.getString(R.string.notification_off), ((TextView) followed.findViewById(R.id.follow_notification_text)).getText().toString());
        // Row 22 has no audio url, so its audio control is hidden.
        assertEquals(View.GONE, followed.findViewById(R.id.audio_background).getVisibility());
        followed.findViewById(R.id.author_notification_follow_btn).performClick();
        // The follow tap reports author id 22, subscribed true and adapter position 1.
        assertEquals(Arrays.asList("follow 22 true 1"), recorder.calls);

        adapter.getFilter().filter("gr");
        // The filter publishes its results through the main looper, so the looper is idled before
        // the count is read; the query gr is expected to leave one of the two authors.
        ShadowLooper.idleMainLooper();
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void layoutsInflateThroughTheAppMapperWithTheirIncludes() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewDataBinding big = DataBindingUtil.inflate(inflater, R.layout.author_item_big, new FrameLayout(activity), false);
        // Inflating by resource id goes through the app's mapper, which is expected to return the
        // Impl class for author_item_big.
        assertSame(AuthorItemBigBindingImpl.class, big.getClass());

        AuthorNewsItemListCardBinding card = AuthorNewsItemListCardBinding.inflate(inflater);
        assertTrue(card.setVariable(BR.item, new Item(4, "Ada", "http://a")));
        card.executePendingBindings();
        // The included bottom container receives the card's own item instance.
        assertSame(card.getItem(), card.authorBottomContainer.getItem());
        assertEquals(View.VISIBLE, card.authorBottomContainer.audioBackground.getVisibility());
        // The category text is built as a dash prefix followed by the item's category, Sport.
        assertEquals(" - Sport", card.category.getText().toString());
        // Binding the already-bound root returns the same binding rather than creating a new one.
        assertSame(card, DataBindingUtil.bind(card.getRoot()));
    }
}
