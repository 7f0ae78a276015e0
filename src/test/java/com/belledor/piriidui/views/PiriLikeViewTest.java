/*
 * Checks PiriLikeView's vote counting through clicks on its icons and the counts it reports.
 */
package com.belledor.piriidui.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belledor.piriidui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PiriLikeViewTest {

    @Test
    public void votesMoveTheCountsUndoTheOtherSideAndStopAtForty() {
        PiriLikeView view = new PiriLikeView(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLooper.idleMainLooper(); // the binding sets the icons' listeners
        view.findViewById(R.id.like_icon).performClick();
        // Before setUserVoteCount is called, a click on like does not count.
        assertEquals(0, view.getLikeCount()); // no vote of the user known yet: nothing counts

        view.setUserVoteCount(0);
        view.findViewById(R.id.like_icon).performClick();
        view.findViewById(R.id.like_icon).performClick();
        assertEquals(2, view.getLikeCount());
        view.findViewById(R.id.dislike_icon).performClick();
        // A dislike after two likes takes one like back: 2 becomes 1, and the dislike count stays
        // 0.
        assertEquals(1, view.getLikeCount());
        assertEquals(0, view.getDislikeCount());
        // The shown like count follows the count after the dislike.
        assertEquals("1", view.<android.widget.TextView>findViewById(R.id.like_count).getText().toString());

        view.setUserVoteCount(40);
        // At 40, another like would make 41, so the vote count stays at 40 and the like count
        // stays at 1.
        view.findViewById(R.id.like_icon).performClick(); // 41 is past the limit
        assertEquals(40, (int) view.getUserVoteCount());
        assertEquals(1, view.getLikeCount());
    }
}
