/*
 * Drives the headline list builders on real views under Robolectric. Each test attaches a list,
 * and optionally a DotView, to a fixed 1080×1920 root, lets the builder install its adapter and
 * feeds it stub items through setData. It then lays out and scrolls by hand. Assertions read the
 * bound rows back through data binding and check the dots, the click log and, for video rows, the
 * ExoPlayer state. JUnit builds a fresh instance per test, so the activity, root and clicks log
 * are never shared between tests.
 */
package com.belledor.headlinehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.headlinehelper.databinding.HeadlineItemBinding;
import com.belledor.headlinehelper.databinding.SocialItemBinding;
import com.belledor.headlinehelper.databinding.VideoMansetBinding;
import com.belledor.headlinehelper.holders.HeadlineVideoViewHolder;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.headlinehelper.interfaces.manset.IMansetShareItem;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.viewpagerdotview.DotView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import im.ene.toro.widget.Container;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HeadlineCreatorTest {

    /**
     * Headline stub: a row counts as video exactly when a video path is given, and the other
     * fields are fixed so assertions can rely on title, category and spot.
     */
    static class Headline implements IMansetNewsItem {
        final String title, video;
        Headline(String title, String video) { this.title = title; this.video = video; }
        public String getTitle() { return title; }
        public String getUrl() { return null; }
        public String getImage() { return null; }
        public int getId() { return 0; }
        public int getContentType() { return 0; }
        public String getNewsDate() { return null; }
        public boolean isCustomImage() { return false; }
        public String getDuration() { return "01:30"; }
        public boolean isVideo() { return video != null; }
        public boolean isGallery() { return false; }
        public String getSpot() { return "Spot of " + title; }
        public IMansetShareItem getShare() { return null; }
        public int getPriority() { return 0; }
        public String getPriorityName() { return null; }
        public String getPriorityColor() { return null; }
        public String getCategoryName() { return "Sport"; }
        public String getCategoryColor() { return "#00AA00"; }
        public Integer getAdvState() { return null; }
        public String getVideoFilePath() { return video; }
    }

    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final List<String> clicks = new ArrayList<>();
    /**
     * Records each tap as "position title", so a test can check both the position passed back and
     * the item it belongs to.
     */
    private final BaseRecyclerViewAdapter.OnItemClickListener listener =
            (o, position) -> clicks.add(position + " " + ((IMansetNewsItem) o).getTitle());

    /**
     * The list gets a fixed 1080×600 size and the dots a 40-pixel strip, both at the root's
     * top-left, where FrameLayout places them.
     */
    private <T extends RecyclerView> T show(T list, DotView dots) {
        root.addView(list, new FrameLayout.LayoutParams(1080, 600));
        if (dots != null) root.addView(dots, new FrameLayout.LayoutParams(1080, 40));
        activity.setContentView(root, new ViewGroup.LayoutParams(1080, 1920));
        // Robolectric never tells the window it is shown; Toro's container plays only in a shown one.
        ReflectionHelpers.callInstanceMethod(root.getViewRootImpl(), "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        return list;
    }

    /**
     * Measures and lays out the root at full size by hand, then runs 100 ms of main-looper work.
     * The second pass picks up layout that the first pass or the posted work requested.
     */
    private void layOut() {
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Smooth scrolling runs on posted frames, so five seconds of looper time let it finish before
     * a final layout places the rows where the scroll left them.
     */
    private void settleOn(RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        layOut();
    }

    private static DotView dots(Activity activity, int count) {
        DotView dots = new DotView(activity);
        dots.count(count).showPageNumber(true).apply();
        return dots;
    }

    /**
     * Finds the dot whose TextView shows text, taken as the selected one, and returns
     * "index:text", so "2:3" means index 2 showing page 3. Returns "none" when no dot has text.
     */
    private static String selectedDot(DotView dots) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            CharSequence text = ((TextView) dots.getChildAt(i)).getText();
            if (text.length() > 0) return i + ":" + text;
        }
        return "none";
    }

    /**
     * One headline per argument, titled "Title i". A null argument makes a plain headline and a
     * non-null one a video headline.
     */
    private static List<Headline> headlines(String... videos) {
        List<Headline> list = new ArrayList<>();
        for (int i = 0; i < videos.length; i++) list.add(new Headline("Title " + i, videos[i]));
        return list;
    }

    @Test
    public void sliderShowsHeadlinesItsDotsFollowThePageAndTapsReachTheListener() {
        DotView dots = dots(activity, 3);
        Container slider = show(new Container(activity), dots);
        // The builder installs the adapter on the slider, so the next line reads it back from
        // getAdapter() and casts it before setting data.
        HeadlineCreatorKotlin.headlineCCreaterWithToro(activity, slider, R.layout.headline_item, R.id.manset_anamanset_image_view, dots, listener);
        ((BaseRecyclerViewAdapter) slider.getAdapter()).setData(headlines(null, null, null));
        layOut();

        HeadlineItemBinding first = DataBindingUtil.bind(slider.getChildAt(0));
        assertEquals("Title 0", first.mainHeadlineTitle.getText().toString());
        assertEquals("Sport", first.categoryName.getText().toString());
        assertEquals(View.GONE, first.playerView.getVisibility());

        settleOn(slider, 2);
        // After settling on position 2 the dot at index 2 shows 3, so the page number is one above
        // the position.
        assertEquals("2:3", selectedDot(dots));
        slider.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Arrays.asList("2 Title 2"), clicks);
    }

    @Test
    public void videoHeadlinePlaysMutedAndLoopingThroughTheStandInUntilItLeaves() {
        Container slider = show(new Container(activity), null);
        HeadlineCreatorKotlin.headlineCCreaterWithToro(activity, slider, R.layout.headline_item, R.id.manset_anamanset_image_view, new DotView(activity), listener);
        ((BaseRecyclerViewAdapter) slider.getAdapter()).setData(headlines("http://localhost/clip.mp4", null));
        layOut();

        HeadlineVideoViewHolder holder = (HeadlineVideoViewHolder) slider.findViewHolderForAdapterPosition(0);
        HeadlineItemBinding binding = (HeadlineItemBinding) holder.getBinding();
        // The first row holds a video and is expected to be playing once laid out in the shown
        // window. Its player loops one item at zero volume, and both the image and the spinner
        // stay hidden while it plays.
        assertTrue(holder.isPlaying());
        Player player = binding.playerView.getPlayer();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertEquals(0f, ((SimpleExoPlayer) player).getVolume(), 0f);
        assertEquals(View.INVISIBLE, binding.mansetAnamansetImageView.getVisibility());
        assertEquals(View.INVISIBLE, binding.spinKit.getVisibility());
        // The second headline has no video path, so a different holder type binds it.
        assertFalse(slider.findViewHolderForAdapterPosition(1) instanceof HeadlineVideoViewHolder);

        // Scrolling to the next item must stop the first row's playback and bring its image back.
        settleOn(slider, 1);
        assertFalse(holder.isPlaying());
        assertEquals(View.VISIBLE, binding.mansetAnamansetImageView.getVisibility());
    }

    @Test
    public void loopingVideoStripMapsVirtualPositionsOntoItsItems() {
        RecyclerView strip = show(new RecyclerView(activity), null);
        HeadlineCreatorKotlin.headlineVideoCreater(activity, strip, R.layout.video_manset, listener);
        ((BaseRecyclerViewAdapter) strip.getAdapter()).setData(headlines(null, null, null));
        // A holder exists at 1000001, so the adapter reports far more positions than its three
        // items. 1000001 mod 3 is 2, which selects the third headline.
        strip.scrollToPosition(1000001);
        layOut();

        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(1000001);
        VideoMansetBinding binding = DataBindingUtil.bind(holder.itemView);
        assertEquals("Title 2", binding.title.getText().toString());
        // The click reports the mapped position 2, not the virtual 1000001.
        holder.itemView.performClick();
        assertEquals(Arrays.asList("2 Title 2"), clicks);
    }

    @Test
    public void pagerRecyclerTellsTheDotsAndTheCallbackTheSettledPage() {
        DotView dots = dots(activity, 2);
        RecyclerView pager = show(new RecyclerView(activity), dots);
        List<Integer> updates = new ArrayList<>();
        // ItemDecoration(2, 0, 2, 0) and a null argument go to the builder as it takes them, and
        // updates collects each page number the callback reports.
        HeadlineCreatorKotlin.pagerRecyclerCreator(activity, pager, R.layout.social_item, R.id.parallax_group, dots, null, new ItemDecoration(2, 0, 2, 0), updates::add);
        ((BaseRecyclerViewAdapter) pager.getAdapter()).setData(Arrays.asList(new Social("A"), new Social("B")));
        layOut();
        assertEquals("A", ((SocialItemBinding) DataBindingUtil.bind(pager.getChildAt(0))).socialItemTitle.getText().toString());

        settleOn(pager, 1);
        assertEquals("1:2", selectedDot(dots));
        // Only the settled page 1 is reported; the initial page 0 gives no callback.
        assertEquals(Arrays.asList(1), updates);
    }

    /**
     * Social stub: only the title carries a value, and the row shows it in its title view.
     */
    static class Social implements com.belledor.headlinehelper.interfaces.social.ISocialMediaModel {
        final String title;
        Social(String title) { this.title = title; }
        public int getId() { return 0; }
        public String getTitle() { return title; }
        public String getSpot() { return null; }
        public String getAgency() { return null; }
        public String getDuration() { return null; }
        public String getShareUrl() { return null; }
        public String getMedia() { return null; }
        public String getAccount() { return null; }
        public String getSignature() { return null; }
        public String getThumbnail() { return null; }
        public long getNewsDateInMs() { return 0; }
        public int getContentType() { return 0; }
        public String getCategoryColor() { return null; }
    }
}
