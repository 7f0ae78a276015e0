/*
 * Places a hidden ReactionView above a reaction bar in a vertical layout and gives it two emotions
 * and a listener that records every call. It checks that a long press on the bar opens the board,
 * that a tap on an emotion toggles it and closes the board, and that a tap off the emotions only
 * closes it. The emotions, starter view and listener are all set before the long press that opens
 * the board.
 */
package com.belledor.piriidui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belledor.piriidcore.models.comment.Icon;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidui.databinding.ReactionLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactionViewTest {

    /**
     * Each entry is the sign, the emotion id and the selected ids after the change, as in
     * "+sad[sad]".
     */
    private final List<String> told = new ArrayList<>();

    /** A touch that starts and ends on the view (as the hosts forward the rest of a long press). */
    private static void tap(ReactionView reactions, View target) {
        int[] at = new int[2];
        // Uses the screen position of the target's centre, since the events go to the ReactionView
        // and not to the target itself.
        target.getLocationOnScreen(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        reactions.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one position and the up comes 50 ms later, so the pair reads as a tap
        // rather than a drag.
        reactions.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theReactionBarOpensTheBoardAndTogglesTheEmotionTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        ReactionView reactions = new ReactionView(activity);
        // Starts hidden, so only the long press can make it visible.
        reactions.setVisibility(View.GONE);
        screen.addView(reactions);
        ReactionLayoutBinding bar = ReactionLayoutBinding.inflate(activity.getLayoutInflater(), screen, true);
        activity.setContentView(screen);

        List<Emotion> emotions = new ArrayList<>();
        for (String id : new String[]{"love", "sad"})
            emotions.add(new Emotion(activity, new Reaction(id, id, 1, id.toUpperCase(), 1, new Icon("#FF0000", "", "#CCCCCC", ""))));
        reactions.setEmotions(emotions);
        reactions.setStarterView(bar.mySelectionContainer);
        reactions.setSelectionListener(new ReactionView.SelectionListener() {
            public void selectedEmotion(Emotion emotion, List<String> selected) { told.add("+" + emotion.getId() + selected); }
            public void removedEmotion(Emotion emotion, List<String> selected) { told.add("-" + emotion.getId() + selected); }
        });

        assertTrue(bar.mySelectionContainer.performLongClick());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, reactions.getVisibility());
        // Child 1 of the board is the second emotion, "sad".
        tap(reactions, reactions.getBoard().getChildAt(1));
        assertEquals(List.of("+sad[sad]"), told);
        assertTrue(emotions.get(1).isSelected);
        assertEquals(View.GONE, reactions.getVisibility());

        reactions.show();
        ShadowLooper.idleMainLooper();
        tap(reactions, reactions.getBoard().getChildAt(1));
        // A second tap on the same emotion removes it, and the listener sees an empty selection.
        assertEquals(List.of("+sad[sad]", "-sad[]"), told);
        assertFalse(emotions.get(1).isSelected);

        reactions.show();
        tap(reactions, bar.reactionComment); // off the emotions: closes, changes nothing
        assertEquals(View.GONE, reactions.getVisibility());
        assertEquals(2, told.size());
    }
}
