/*
 * Checks that MyLayoutManager's smooth scroll leaves the target row centred in the list. Ten rows
 * of 600 pixels sit in a list 1800 pixels high, so the centre line is at 900; after scrolling to
 * position 5 and letting the animation run, row 5's midpoint must land there.
 */
package com.belledor.photogallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.photogallery.managers.MyLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyLayoutManagerTest {

    /** The video gallery moves on to the next video with a smooth scroll that must end with it centred. */
    @Test
    public void smoothScrollSettlesTheTargetInTheMiddle() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Vertical and not reversed, so positions run from top to bottom.
        list.setLayoutManager(new MyLayoutManager(activity, RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(1080, 600));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 10; }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1800));
        layOut(list);

        list.smoothScrollToPosition(5);
        // Five seconds of looper time gives the animated scroll room to finish before the rows are
        // read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        layOut(list);

        View target = list.findViewHolderForAdapterPosition(5).itemView;
        // The midpoint 900 is half of 1800, so the 600-pixel row spans 600 to 1200.
        assertEquals(900, (target.getTop() + target.getBottom()) / 2);
    }

    /**
     * Measures and lays out at the list's own 1080 by 1800 size, then idles 100 ms so work posted
     * by the layout runs.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
