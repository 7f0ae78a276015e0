/*
 * A vertical Toro Container (a RecyclerView) that plays a list of videos. setData builds a
 * VideoGalleryAdapter and attaches one shared callback that moves playback along and relays events
 * to two optional hooks. After a video finishes, the list scrolls to the next one. A start
 * notifies ItemInfoListener, and a full-screen tap goes to ItemClickHandler. getCurrentItem, pause
 * and setResumePosition each look for playing players with filterBy and use a player's order as
 * its adapter position to reach the item or view holder.
 */
package com.belledor.photogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belledor.photogallery.adapter.VideoGalleryAdapter;
import com.belledor.photogallery.interfaces.OnItemClickListener;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.photogallery.managers.MyLayoutManager;
import com.belledor.photogallery.model.VideoViewHolder;

import im.ene.toro.ToroPlayer;
import im.ene.toro.widget.Container;

import java.util.List;

public class VideoGallery extends Container {

    /**
     * Told which model and position began playing. It is only called when set through
     * setItemInfoListener.
     */
    public static abstract class ItemInfoListener{
        public abstract void itemStartToPlaying(VideoGalleryModel model,int position);
    }

    private ItemClickHandler itemClickHandler;
    private ItemInfoListener itemInfoListener;


    public VideoGallery(Context context) {
        this(context,null);
    }

    public VideoGallery(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor's preview no layout manager is installed.
        if (!isInEditMode())
            initView();
    }

    /**
     * One instance is shared by every adapter that setData creates.
     */
    private VideoViewHolder.ViewHolderPlayerCallBack viewHolderPlayerCallBack = new VideoViewHolder.ViewHolderPlayerCallBack() {
        @Override
        public void completed(int pos) {
            // Advance to the next video when the current one finishes
            int itemSize = getAdapter().getItemCount();
            // With 5 items, finishing position 3 gives 5 > 4, so the list scrolls to 4. Finishing
            // position 4 gives 5 > 5, which is false, so the last video stays put.
            if (itemSize > pos + 1)
                smoothScrollToPosition(pos + 1);
        }

        @Override
        public void startToPlaying(VideoGalleryModel model,int position) {
            if (itemInfoListener != null)
                itemInfoListener.itemStartToPlaying(model,position);
        }

        @Override
        public void fullScreenClicked(int position, VideoViewHolder holder) {
            // NO_POSITION (-1) means the holder has no adapter position, so no item can be looked
            // up.
            if (position == RecyclerView.NO_POSITION)
                return;
            if (itemClickHandler != null)
                itemClickHandler.onItemClick(getAdapter(),holder,null,position,getAdapter().getItemId(position));
        }
    };

    private void initView(){
        setLayoutManager(new MyLayoutManager(getContext(),RecyclerView.VERTICAL,false));
    }

    /**
     * Each call replaces the adapter. The callback is attached before setAdapter so the new
     * holders can report from the start.
     */
    public void setData(List<? extends VideoGalleryModel> data){
        VideoGalleryAdapter adapter = new VideoGalleryAdapter(data);
        adapter.setViewHolderPlayerCallBack(viewHolderPlayerCallBack);
        setAdapter(adapter);
    }

    /**
     * The cast to T isn't checked, so the caller's T must match the adapter's item type. Returns
     * null when no player is playing.
     */
    public <T extends VideoGalleryModel> T getCurrentItem(){
        List<ToroPlayer> selectedPlayers = filterBy(new Filter() {
            @Override
            public boolean accept(@NonNull ToroPlayer player) {
                return player.isPlaying();
            }
        });

        if (selectedPlayers.size() > 0)
            return ((VideoGalleryAdapter) getAdapter()).getItem(selectedPlayers.get(0).getPlayerOrder());
        else
            return null;
    }

    public void pause(){
        List<ToroPlayer> selectedPlayers = filterBy(new Filter() {
            @Override
            public boolean accept(@NonNull ToroPlayer player) {
                return player.isPlaying();
            }
        });
        for (ToroPlayer player:selectedPlayers){
            // A player's order is used as its adapter position to reach the holder that owns it.
            VideoViewHolder viewHolder = (VideoViewHolder) findViewHolderForAdapterPosition(player.getPlayerOrder());
            viewHolder.pause();
        }
    }

    public void setResumePosition(long position){
        List<ToroPlayer> selectedPlayers = filterBy(new Filter() {
            @Override
            public boolean accept(@NonNull ToroPlayer player) {
                return player.isPlaying();
            }
        });
        // Only the first playing player gets the new resume position. Nothing changes when none is
        // playing.
        if (selectedPlayers.size() > 0){
            VideoViewHolder viewHolder = (VideoViewHolder) findViewHolderForAdapterPosition(selectedPlayers.get(0).getPlayerOrder());
            viewHolder.getCurrentPlaybackInfo().setResumePosition(position);
        }

    }

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public void setItemInfoListener(ItemInfoListener itemInfoListener) {
        this.itemInfoListener = itemInfoListener;
    }

    /**
     * Turns an item click into an openVideoPlayer call, using the player's duration and the
     * holder's saved resume position. Holders that aren't a VideoViewHolder are ignored, and the
     * adapter must be a VideoGalleryAdapter.
     */
    public static abstract class ItemClickHandler implements OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, View view, int position, long id) {
            if (holder instanceof VideoViewHolder){
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                openVideoPlayer(view, ((VideoGalleryAdapter) adapter).getItem(position), (((PlayerView)viewHolder.getPlayerView()).getPlayer().getDuration()), viewHolder.getCurrentPlaybackInfo().getResumePosition());
            }
        }
        public abstract void openVideoPlayer(View clickedView, VideoGalleryModel video, long duration, long resumePosition);
    }
}
