/*
 * Opens NewsDetailActivity for a news id through its start helper and checks what the
 * bidirectional pager shows and what the bottom-bar actions lead to. Content arrives
 * asynchronously, so pages are read only after repeated layout and idle passes, and changing
 * values are polled with waitFor. Tests that need a user call signUp before opening the screen.
 * Each open builds a new activity, so reopening id 101 shows whether a reaction was stored. Item
 * 105 is the one with video and tweet cards; 101 has the image card and the swipe to 102.
 */
package com.belledor.jalmevex.ui.detail;

import static com.belledor.jalmevex.ui.gallery.UiTestBase.layOut;
import static com.belledor.jalmevex.ui.gallery.UiTestBase.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.ImageFullscreenActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentWithToolBarActivity;
import com.belledor.jalmevex.ui.fragments.MappedBookMarkFragment;
import com.belledor.jalmevex.ui.fragments.MyCommentsFragment;
import com.belledor.jalmevex.ui.mypage.MyPageTestBase;
import com.belledor.newsdetail.InitData;
import com.belledor.newsdetail.PlayerActivity;
import com.belledor.newsdetail.adapter.DetailViewFragmentStatePagerAdapter;
import com.belledor.newsdetail.view.DetailWithBidirectionalPager;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.models.comment.Comment;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.views.ReactionView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** A news item opened as a headline opens it, in the pager of its category's news. */
public class NewsDetailTest extends MyPageTestBase {

    /**
     * The helper builds the intent by calling start on a plain activity, then builds the real
     * screen from the recorded intent.
     */
    private NewsDetailActivity open(int newsId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDetailActivity.start(from, "c62828", "Gündem", newsId, null, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        DetailWithBidirectionalPager pager = activity.findViewById(R.id.detail);
        // More than one page means the category's news list has loaded, not only the opened item.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        return activity;
    }

    /** What the pager's current page shows, laid out. */
    private static List<String> page(NewsDetailActivity activity) {
        DetailWithBidirectionalPager pager = activity.findViewById(R.id.detail);
        for (int pass = 0; pass < 3; pass++) {
            layOut(activity.getWindow().getDecorView());
            ShadowLooper.idleMainLooper();
        }
        // The adapter's getCurrentItem gives the current page's view, whose texts are collected.
        return texts(((DetailViewFragmentStatePagerAdapter<?>) pager.getAdapter()).getCurrentItem());
    }

    @Test
    public void aNewsItemShowsItsCategoryTitleAndBody() {
        NewsDetailActivity activity = open(101);
        List<String> shown = page(activity);

        // The toolbar shows the category name that was passed to start.
        assertEquals("Gündem", ((TextView) activity.findViewById(R.id.news_detail_toolbar_title)).getText().toString());
        assertTrue(shown.toString(), shown.contains("Köprü trafiğe açıldı"));
        assertTrue(shown.toString(), shown.contains("Yeni köprü bu sabah törenle açıldı."));
    }

    @Test
    public void swipingShowsTheNextNewsOfTheCategory() {
        NewsDetailActivity activity = open(101);
        DetailWithBidirectionalPager pager = activity.findViewById(R.id.detail);
        pager.setCurrentItem(1);

        // One step right from 101 must be item 102, read straight from the pager's current data.
        assertEquals(102, pager.getCurrentItemData().getId());
        assertTrue(page(activity).contains("Okullarda yeni dönem"));
    }

    @Test
    public void theCommentsButtonOpensTheItemsComments() {
        NewsDetailActivity activity = open(101);
        activity.findViewById(R.id.bottom_comment_container).performClick();
        ShadowLooper.idleMainLooper();

        String key = ((DetailWithBidirectionalPager) activity.findViewById(R.id.detail)).getCurrentItemData().getEntityKey();
        // The comment fragment is added with the current item's entity key as its tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(key) instanceof CommentFragment);
    }

    @Test
    public void aBookmarkedNewsItemIsListedInBookmarks() {
        signUp();
        NewsDetailActivity activity = open(101);
        // The page is laid out first so the bottom bar's save action belongs to a loaded item.
        page(activity);
        activity.findViewById(R.id.save_container).performClick();
        TextView saveText = activity.findViewById(R.id.bottom_save_text);
        // The save label changes asynchronously, so it is polled until it reads "Kaydedildi".
        waitFor(() -> saveText.getText().toString().equals("Kaydedildi"));

        Intent intent = new Intent(app, SingleFragmentWithToolBarActivity.class)
                .putExtra(SingleFragmentWithToolBarActivity.FRAGMENT_NAME, MappedBookMarkFragment.class.getName());
        RecyclerView list = rows(Robolectric.buildActivity(SingleFragmentWithToolBarActivity.class, intent).setup().get()
                .findViewById(R.id.recycler_mappedbookmark));
        assertTrue(texts(list).contains("Köprü trafiğe açıldı"));
    }

    @Test
    public void shareSendsTheItemsLink() {
        NewsDetailActivity activity = open(101);
        activity.findViewById(R.id.bottom_share_container).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // A chooser intent carries the real send intent in EXTRA_INTENT, so that intent is
        // unwrapped before its action and extras are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the item's link, built from id 101, and the subject is its title.
        assertEquals("https://www.newspaper.example/haber/101", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Köprü trafiğe açıldı", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aVideoInANewsItemOpensThePlayer() {
        NewsDetailActivity activity = open(105);
        page(activity);
        View pageView = ((DetailViewFragmentStatePagerAdapter<?>) ((DetailWithBidirectionalPager) activity.findViewById(R.id.detail)).getAdapter()).getCurrentItem();
        // The full-screen button on the current page's video card is clicked.
        pageView.findViewById(R.id.fscreen).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // the card plays its video file
        assertTrue(((InitData) started.getSerializableExtra("com.belledor.newsdetail.INIT_DATA")).getTag().contains("::https://video.example/v401.mp4::"));
    }

    @Test
    public void anImageCardOpensItsImageFullScreen() {
        NewsDetailActivity activity = open(101);
        page(activity);
        View pageView = ((DetailViewFragmentStatePagerAdapter<?>) ((DetailWithBidirectionalPager) activity.findViewById(R.id.detail)).getAdapter()).getCurrentItem();
        ((View) pageView.findViewById(R.id.image).getParent()).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFullscreenActivity.class.getName(), started.getComponent().getClassName());
        // The full-screen screen receives the card's image URL under IMAGE_URL.
        assertEquals("https://images.example/img/n101-2.png", started.getStringExtra(ImageFullscreenActivity.IMAGE_URL));
    }

    @Test
    public void aTweetCardShowsTheTweetsAuthorAndText() {
        NewsDetailActivity activity = open(105);
        // page is called inside the poll, so every try lays the page out again until the tweet
        // card shows the handle and the text joined by a newline.
        waitFor(() -> page(activity).contains("Jalmevex Spor @jalmevexspor\nDerbi 1-1 bitti, puanlar paylaşıldı."));
    }

    @Test
    public void aReactionChosenOnTheDetailIsStoredAndCounted() {
        signUp();
        NewsDetailActivity activity = open(101);
        ReactionView reactions = activity.findViewById(R.id.detail_reaction_view);
        // The fab is pressed only after the emotions have loaded, so a reaction can be chosen.
        waitFor(() -> !reactions.getEmotions().isEmpty());
        activity.findViewById(R.id.fab).performClick();

        TextView count = activity.findViewById(R.id.bottom_reaction_notifi_text);
        // The counter must become visible and read 1 after the one reaction.
        waitFor(() -> count.getVisibility() == View.VISIBLE && count.getText().toString().equals("1"));
        // A new activity for the same id must show the stored choice as selected.
        ReactionView again = open(101).findViewById(R.id.detail_reaction_view);
        waitFor(() -> again.getSelectedItems().contains("begendim"));
    }

    @Test
    public void aCommentInMyCommentsOpensItsNews() {
        signUp();
        NewsDetailActivity activity = open(101);
        activity.findViewById(R.id.bottom_comment_container).performClick();
        ShadowLooper.idleMainLooper();
        String key = ((DetailWithBidirectionalPager) activity.findViewById(R.id.detail)).getCurrentItemData().getEntityKey();
        View comments = activity.getSupportFragmentManager().findFragmentByTag(key).getView();
        ((EditText) comments.findViewById(R.id.comment_edit_text)).setText("Hayırlı olsun");
        comments.findViewById(R.id.comment_send_btn).performClick();
        // Polls the comment provider until this user's comments are no longer empty, so the new
        // comment is stored before my comments opens.
        waitFor(() -> {
            Result<List<Comment>> mine = new Result<>();
            CommentProvider.getInstance(app).getUserComments(null, mine);
            return !mine.get().isEmpty();
        });

        Intent intent = new Intent(app, SingleFragmentWithToolBarActivity.class)
                .putExtra(SingleFragmentWithToolBarActivity.FRAGMENT_NAME, MyCommentsFragment.class.getName());
        SingleFragmentWithToolBarActivity mine = Robolectric.buildActivity(SingleFragmentWithToolBarActivity.class, intent).setup().get();
        RecyclerView list = rows(mine.findViewById(R.id.comments_recycler));
        // The first comment row must open NewsDetailActivity with NEWS_ID 101, the item that was
        // commented on.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getIntExtra(NewsDetailActivity.NEWS_ID, 0));
    }
}
