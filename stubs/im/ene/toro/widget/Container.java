// Stand-in for Toro 3.6's Container: a RecyclerView that plays the ToroPlayer holders its PlayerSelector picks
// among the attached ones that want to play, re-picking after layout, when scrolling stops and on attach/detach.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.ene.toro.CacheManager;
import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

public class Container extends RecyclerView {
    public interface Filter {
        boolean accept(ToroPlayer player);
    }

    private final List<ToroPlayer> players = new ArrayList<>();
    /**
     * Saved playback infos live only in this map, so they are lost when the view is destroyed;
     * Toro's Container also writes them into its saved instance state, which this stub does not.
     */
    private final Map<Object, PlaybackInfo> savedInfo = new HashMap<>();
    private final Runnable selection = this::selectPlayers;
    private PlayerSelector playerSelector = PlayerSelector.DEFAULT;
    private CacheManager cacheManager;

    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** null plays nothing, like PlayerSelector.NONE. */
    public void setPlayerSelector(PlayerSelector playerSelector) {
        this.playerSelector = playerSelector;
        scheduleSelection();
    }

    /** Keys the playback info of released players by the manager's key instead of the adapter position. */
    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /** The attached players the filter accepts. */
    public List<ToroPlayer> filterBy(Filter filter) {
        List<ToroPlayer> result = new ArrayList<>();
        for (ToroPlayer player : players) if (filter.accept(player)) result.add(player);
        return result;
    }

    private Object keyOf(int order) {
        Adapter<?> adapter = getAdapter();
        if (order < 0 || adapter == null || order >= adapter.getItemCount()) return null;
        return cacheManager != null ? cacheManager.getKeyForOrder(order) : order;
    }

    private void attach(ToroPlayer player) {
        players.add(player);
        PlaybackInfo info = savedInfo.get(keyOf(player.getPlayerOrder()));
        player.initialize(this, info != null ? info : new PlaybackInfo());
        scheduleSelection();
    }

    private void detach(ToroPlayer player) {
        if (!players.remove(player)) return;
        if (player.isPlaying()) player.pause();
        Object key = keyOf(player.getPlayerOrder());
        if (key != null) savedInfo.put(key, player.getCurrentPlaybackInfo());
        player.release();
        scheduleSelection();
    }

    private void scheduleSelection() {
        removeCallbacks(selection);
        if (isAttachedToWindow()) post(selection);
    }

    private void selectPlayers() {
        List<ToroPlayer> candidates = new ArrayList<>();
        if (isShown()) for (ToroPlayer p : players) if (p.wantsToPlay()) candidates.add(p);
        Collections.sort(candidates, (a, b) -> Integer.compare(a.getPlayerOrder(), b.getPlayerOrder()));
        Collection<ToroPlayer> chosen = playerSelector == null || candidates.isEmpty()
                ? Collections.emptyList() : playerSelector.select(this, candidates);
        for (ToroPlayer p : players) if (!chosen.contains(p) && p.isPlaying()) p.pause();
        for (ToroPlayer p : chosen) if (!p.isPlaying()) p.play();
    }

    @Override public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) attach((ToroPlayer) holder);
    }

    @Override public void onChildDetachedFromWindow(View child) {
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) detach((ToroPlayer) holder);
        super.onChildDetachedFromWindow(child);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scheduleSelection();
    }

    @Override public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) scheduleSelection();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer && !players.contains(holder)) attach((ToroPlayer) holder);
        }
    }

    @Override protected void onDetachedFromWindow() {
        for (ToroPlayer player : new ArrayList<>(players)) detach(player);
        removeCallbacks(selection);
        super.onDetachedFromWindow();
    }
}
