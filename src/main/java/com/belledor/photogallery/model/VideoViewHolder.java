/*
 * A RecyclerView view holder for one video gallery item. It plays the item's video through a Toro
 * ExoPlayerViewHelper, shows the remaining time, and runs a reaction bar whose emotions, counts
 * and user selections come from CommentProvider. The constructor wires the reaction view once.
 * bind then sets the model, the aspect ratio and the media URI, resets the reaction state and
 * starts an async chain: the reaction set first, then two live listeners for counts and user
 * reactions. The flags userReactionsRequestIsRunning and reactionCountsRequestIsRunning hold the
 * redraw until both listeners have answered. The Toro container calls initialize before play or
 * pause, and release drops the helper so that the next initialize builds a new one.
 */
package com.belledor.photogallery.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.photogallery.BR;
import com.belledor.photogallery.PiriTimeBar;
import com.belledor.photogallery.R;
import com.belledor.photogallery.databinding.VideoGalleryItemBinding;
import com.belledor.photogallery.helper.ExoPlayerHelper;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentActivity;
import com.belledor.piriidui.views.DotsView;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.pirimobile.android.helper.ScreenMeasure;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.Config;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as three things at once: it receives PiriTimeBar progress, it is the Toro player for its
 * item, and it receives add and remove events from the ReactionView.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder implements PiriTimeBar.onProgressChangeListener, ToroPlayer, ReactionView.SelectionListener {
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.video_gallery_item;

    private VideoGalleryItemBinding binding;
    @Nullable
    private Uri mediaUri;
    /**
     * Created lazily in initialize and set to null in release. While it is null, play does nothing
     * and getCurrentPlaybackInfo returns a fresh PlaybackInfo.
     */
    @Nullable
    private ExoPlayerViewHelper helper;
    private ViewHolderPlayerCallBack viewHolderPlayerCallBack;
    /**
     * Holds the live count listener and, with the field below, the user-reaction listener. Both
     * are removed before new ones are registered and when the view detaches, so an earlier item's
     * callbacks stop writing into this holder.
     */
    private ListenerRegistration countListenerRegistration;
    private ListenerRegistration userReactionListenerRegistration;
    /**
     * initReactionSet sets both flags to true, and each listener's callback clears its own.
     * updateReactionContainer redraws only when both are false, so the bar is drawn once with
     * counts and selections together.
     */
    private boolean userReactionsRequestIsRunning = false;
    private boolean reactionCountsRequestIsRunning = false;
    /**
     * Maps each emotion id to its reaction count. The server counts replace it, and local selects
     * and removes adjust it before the server answers.
     */
    private Map<String, Integer> allSelection = new HashMap<>();
    /**
     * Drives the "my reaction" button; null shows the default look.
     */
    private Emotion lastSelectedEmotion=null;

    public VideoViewHolder(VideoGalleryItemBinding binding, ViewHolderPlayerCallBack viewHolderPlayerCallBack) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewHolderPlayerCallBack = viewHolderPlayerCallBack;
        ((TextView) binding.getRoot().findViewById(R.id.remaining_time)).setText("00:00");
        // Listeners are attached here rather than in bind because they do not depend on the bound
        // item.
        prepareReactionView();
    }

    @Override
    public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
        // mediaUri is captured when the helper is created, so bind must set it before the first
        // initialize after each release.
        if (helper == null) {
            Config config = new Config.Builder().setDataSourceFactory(ExoPlayerHelper.buildDataSourceFactory(container.getContext(), Util.getUserAgent(container.getContext(), " "), new DefaultBandwidthMeter(), null)).build();
            helper = new ExoPlayerViewHelper(this, mediaUri, /* extension */ null, config);
            helper.addEventListener(listener);
        }

        // Runs on every call, not only on creation, so the container can restore a saved playback
        // position.
        helper.initialize(container, playbackInfo);
    }

    @NonNull
    @Override
    public View getPlayerView() {
        return binding.video;
    }

    @NonNull
    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override
    public void release() {
        if (helper != null) {
            // The listener is detached before release so that the released player's state changes
            // no longer reach this holder.
            helper.removeEventListener(listener);
            helper.release();
            helper = null;
        }
    }

    @Override
    public void play() {
        if (helper != null) {
            helper.play();
            // The callback fires and full alpha is restored only when a helper exists, while pause
            // below dims the item to 0.2 even without one.
            viewHolderPlayerCallBack.startToPlaying(binding.getItem(), getAdapterPosition());
            binding.getRoot().setAlpha(1.f);
        }
    }

    @Override
    public void pause() {
        if (helper != null) helper.pause();
        binding.getRoot().setAlpha(0.2f);
    }

    @Override
    public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override
    public boolean wantsToPlay() {
        // Plays only when ToroUtil reports at least 85% of the view visible. For example, 0.9
        // plays and 0.8 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        return getAdapterPosition();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        binding.video.setOnClickListener(listener);
    }

    // Maps a progress value in thousandths to a position within the video duration.
    private long positionValue(int progress) {
        // For example, a duration of 120000 ms and a progress of 250 give 30000 ms. With no player
        // or an unset duration the result is 0.
        long durationMs = binding.video.getPlayer() == null ? C.TIME_UNSET : binding.video.getPlayer().getDuration();
        long position = 0L;
        if (durationMs != C.TIME_UNSET) {
            position = (durationMs * progress) / 1000L;
        }

        return position;
    }


    @Override
    public void progressChanged(long position) {
        // The reported position is ignored, and the remaining time is read from the player itself.
        setRemainingTime();
    }

    public void bind(@NonNull VideoGalleryModel mediaFile) {
        binding.setVariable(BR.item, mediaFile);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.video.getLayoutParams();
        // The width is constrained by the ratio: square items use 1:1 and the rest 9:16.
        params.dimensionRatio = mediaFile.getIsRatio() ? "w,1:1" : "w,9:16";
        binding.video.setLayoutParams(params);
        // A null media path keeps the previous URI.
        if (mediaFile.getMediaMedia() != null)
            mediaUri = Uri.parse(mediaFile.getMediaMedia());
        // The adapter position is read at click time, so the callback gets the item's current
        // position after any moves.
        binding.getRoot().findViewById(R.id.fscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderPlayerCallBack != null)
                    viewHolderPlayerCallBack.fullScreenClicked(getAdapterPosition(), VideoViewHolder.this);
            }
        });
        PiriTimeBar progressBar = itemView.findViewById(R.id.exo_progress);
        progressBar.setOnProgresChangeListener(this);

        // Clears the previous item's selection and last emotion before the async reaction data
        // arrives for the newly bound item.
        allSelection = new HashMap<>();
        lastSelectedEmotion=null;
        binding.reactionView.getSelectedItems().clear();
        binding.reactionView.prepareEmotions(binding.reactionView.getSelectedItems());
        // Starts the chain initEmotions, then initReactionSet, then updateReactionContainer.
        initEmotions(binding.getRoot().getContext().getApplicationContext(), binding.getItem());
    }

    private void initEmotions(Context context, VideoGalleryModel mediaFile) {
        CommentProvider.getInstance(context).getReactionSet(new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup data) {
                // Null data leaves the old emotions in place, and this item's counts and user
                // reactions are then never requested. A failure keeps the old emotions but still
                // requests them.
                if (data == null) {
                    return;
                }
                List<Emotion> emotions = new ArrayList<>();
                for (Reaction reaction : data.getReactionSet()) {
                    emotions.add(new Emotion(context,reaction.getId(), reaction.getKey(), reaction.getSort(), reaction.getTitle(), reaction.getValue(),
                            reaction.getIcon().getActiveColor(), reaction.getIcon().getPassiveColor(), reaction.getIcon().getActiveUrl(), reaction.getIcon().getPassiveUrl()));
                }
                // Ascending by sort value: emotions sorted 3, 1, 2 are shown as 1, 2, 3.
                Collections.sort(emotions, (c1, c2) -> c1.getSort() - c2.getSort());
                binding.reactionView.setEmotions(emotions);
                // Counts are requested only after the emotions are set, so updateContainer can
                // match the count ids against them.
                initReactionSet(binding.getRoot().getContext().getApplicationContext(), mediaFile);
            }

            @Override
            public void onFailure(Exception exception) {
                initReactionSet(binding.getRoot().getContext().getApplicationContext(), mediaFile);
            }
        });
    }

    private void prepareReactionView() {
        binding.reactionView.setSelectionListener(this);
        binding.reactionView.setBoardGravity(Gravity.START);
        // The hitbox view gets the touches, and the selection container is the view the board
        // opens from.
        binding.reactionView.setTouchView(binding.reactionViewHitbox);
        binding.reactionView.setStarterView(binding.reactionLayoutContainer.mySelectionContainer);
        binding.reactionLayoutContainer.myReactionText.setTextColor(Color.parseColor("#c8d0d4"));
        binding.reactionLayoutContainer.reactedCount.setTextColor(Color.parseColor("#c8d0d4"));
        binding.reactionLayoutContainer.reactionCommentTitle.setTextColor(Color.parseColor("#c8d0d4"));
        // The 20 dp animation height is converted to pixels for the current screen.
        binding.reactionView.setAnimationHeight(ScreenMeasure.dpToPx(20));
        binding.reactionLayoutContainer.mySelectionContainer.setOnClickListener(view -> {
            // The tap is disabled while updateSelectionContainer runs and enabled again when it
            // returns.
            view.setEnabled(false);
            updateSelectionContainer();
            view.setEnabled(true);
        });
        // The comment icon and the comment title both open the same comment screen.
        binding.reactionLayoutContainer.reactionComment.setOnClickListener(view -> {
            openCommentFragment();
        });
        binding.reactionLayoutContainer.reactionCommentTitle.setOnClickListener(view -> {
            openCommentFragment();
        });
    }

    private void openCommentFragment() {
        // Passes the entity key, the category id and entity type as strings, the title and the
        // share URL, with null in the second slot.
        CommentActivity.start(scanForActivity(binding.getRoot().getContext()),binding.getItem().getEntityKey(),null,String.valueOf(binding.getItem().getCategoryId()), binding.getItem().getTitle(),
                String.valueOf(binding.getItem().getEntityType()), binding.getItem().getShareUrl());
    }

    /**
     * Unwraps ContextWrapper bases recursively until a FragmentActivity is found, and returns null
     * for a null context or when the chain ends without one.
     */
    private FragmentActivity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof FragmentActivity)
            return (FragmentActivity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }

    /**
     * Called after initEmotions loads the reaction set. It removes any previous listeners first,
     * so the holder keeps at most one pair.
     */
    private void initReactionSet(Context context, VideoGalleryModel mediaFile) {
        if (countListenerRegistration != null) {
            countListenerRegistration.remove();
        }
        if (userReactionListenerRegistration != null) {
            userReactionListenerRegistration.remove();
        }
        userReactionsRequestIsRunning = true;
        reactionCountsRequestIsRunning = true;
        countListenerRegistration = CommentProvider.getInstance(context).getCounts(mediaFile.getEntityKey(), new Callback<Counts>() {
            @Override
            public void onSuccess(Counts data) {
                // When the data has no quantities, the map stays empty and no count icons are
                // drawn.
                allSelection.clear();
                if (data != null && data.getReactions() != null && data.getReactions().getQuantities() != null) {
                    allSelection = data.getReactions().getQuantities();
                }
                reactionCountsRequestIsRunning = false;
                updateReactionContainer();
            }

            @Override
            public void onFailure(Exception exception) {
                reactionCountsRequestIsRunning = false;
                updateReactionContainer();
            }
        });


        userReactionListenerRegistration = CommentProvider.getInstance(context).getUserReactions(mediaFile.getEntityKey(), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The user's reaction ids become the view's selection. This flag is cleared only
                // in this branch, and failure clears it below.
                if(binding!=null) {
                    binding.reactionView.prepareEmotions(data);
                    userReactionsRequestIsRunning = false;
                    updateReactionContainer();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                userReactionsRequestIsRunning = false;
                updateReactionContainer();
            }
        });
    }

    /**
     * The most recently added selected id decides the button, or null when nothing is selected.
     */
    private void updateLastSelectedEmotion(){
        if(binding.reactionView.getSelectedItems()==null || binding.reactionView.getSelectedItems().isEmpty()){
            lastSelectedEmotion=null;
        }else {
            lastSelectedEmotion=findEmotion(binding.reactionView.getSelectedItems().get(binding.reactionView.getSelectedItems().size()-1));
        }
    }

    /**
     * An id that matches no loaded emotion leaves lastSelectedEmotion unchanged, because that
     * value is returned.
     */
    private Emotion findEmotion(String id){
        for (Emotion emotion:binding.reactionView.getEmotions()){
            if(emotion.getId().equals(id)){
                return emotion;
            }
        }
        return lastSelectedEmotion;
    }

    private void updateReactionContainer() {
        // Waits for the second listener, so one finished request alone never draws.
        if(userReactionsRequestIsRunning || reactionCountsRequestIsRunning){
            return;
        }
        if(binding!=null && binding.reactionView!=null) {
            updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        }
    }


    /**
     * Rebuilds the counts row. In loaded emotion order, it sets each emotion's selected flag from
     * the selection list, adds an icon for each positive count and sums the counts. For example,
     * counts {a:3, b:0, c:2} give icons for a and c and the text "5 tepki".
     */
    public void updateContainer(LinearLayout container, TextView reactedCount) {
        if(binding==null){
            return;
        }
        container.removeAllViews();
        int allSelectedCount = 0;
        for (Emotion emotion : binding.reactionView.getEmotions()) {
            emotion.setSelected(binding.reactionView.getSelectedItems().contains(emotion.getId()));
            // A missing or zero count gets no icon and adds nothing to the total.
            if (allSelection.containsKey(emotion.getId()) && allSelection.get(emotion.getId()) > 0) {
                container.addView(createReactredViewsItem(emotion, container));
                allSelectedCount = allSelectedCount + allSelection.get(emotion.getId());
            }

        }

        // This must come after the loop so the button reflects the selection flags just set.
        updateLastSelectedEmotion();
        defautSelection();

        if (allSelectedCount > 0) {
            reactedCount.setText(allSelectedCount + " tepki");
            reactedCount.setVisibility(View.VISIBLE);
        } else {
            reactedCount.setText("");
            // INVISIBLE keeps the label's space in the layout when the total is zero.
            reactedCount.setVisibility(View.INVISIBLE);
        }
    }

    private View createReactredViewsItem(Emotion emotion, LinearLayout container) {
        // Inflated with the container's layout params but not attached. updateContainer adds it.
        ImageView view = (ImageView) LayoutInflater.from(binding.getRoot().getContext().getApplicationContext()).inflate(R.layout.reactedchild, container, false);
        // Selected emotions use the active color and icon, and the others use the passive ones.
        setImageBg(view, emotion.isSelected ? emotion.getActiveColor() : emotion.getPassiveColor());
        DataBindingHelper.loadImage(view, emotion.isSelected ? emotion.getActiveUrl() : emotion.getPassiveUrl(), null, -1);
        return view;
    }

    private void setImageBg(ImageView image, String color) {
        // SRC_IN keeps the background's shape and paints it in the parsed color.
        image.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
    }

    /**
     * With no emotion, it shows the text "beğen", the default oval and the like icon. Otherwise it
     * shows the emotion's title, active color and active icon.
     */
    private void defautSelection() {
        if (lastSelectedEmotion == null) {
            binding.reactionLayoutContainer.myReactionText.setText("beğen");
            setImageBgForAlpha(binding.reactionLayoutContainer.myReaction, R.drawable.selected_reaction_oval_default_bg, "#00000000");
            binding.reactionLayoutContainer.myReaction.setImageResource(R.drawable.vote_like);
        } else {
            binding.reactionLayoutContainer.myReactionText.setText(lastSelectedEmotion.getTitle());
            setImageBgForAlpha(binding.reactionLayoutContainer.myReaction, R.drawable.selected_reaction_oval_bg, lastSelectedEmotion.getActiveColor());
            DataBindingHelper.loadImage(binding.reactionLayoutContainer.myReaction, lastSelectedEmotion.getActiveUrl(), null, -1);
        }
    }

    private void setImageBgForAlpha(ImageView image, int drawableRes, String color) {
        // A drawable is fetched by resource id and tinted before it becomes the background.
        Drawable background = ContextCompat.getDrawable(image.getContext().getApplicationContext(), drawableRes);
        background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        image.setBackground(background);
    }

    /**
     * Toggles the my-reaction button. With a current emotion, it removes it, lowers its count and
     * posts a removal. Otherwise it selects the first emotion, raises its count and posts an add.
     * With no loaded emotion that branch does nothing.
     */
    synchronized private void updateSelectionContainer() {
        if (lastSelectedEmotion != null) {
            if (binding.reactionView.getSelectedItems().size() > 0 && binding.reactionView.getSelectedItems().contains(lastSelectedEmotion.getId())) {
                binding.reactionView.getSelectedItems().remove(binding.reactionView.getSelectedItems().indexOf(lastSelectedEmotion.getId()));
            }
            if (indexOfEmotion(lastSelectedEmotion.getId()) != -1)
                binding.reactionView.getEmotions().get(indexOfEmotion(lastSelectedEmotion.getId())).setSelected(false);
            // The count drops by one but never below zero: 1 becomes 0, and a missing count is
            // stored as 0.
            allSelection.put(lastSelectedEmotion.getId(), allSelection.get(lastSelectedEmotion.getId()) != null && allSelection.get(lastSelectedEmotion.getId()) > 0 ? allSelection.get(lastSelectedEmotion.getId()) - 1 : 0);
            postReaction(binding.getItem().getEntityKey(), lastSelectedEmotion.getId(), false);
            lastSelectedEmotion = null;
            if (binding.reactionView.getSelectedItems().size() > 0) {
                lastSelectedEmotion = findEmotion(binding.reactionView.getSelectedItems().get(0));
            }
        } else if (!binding.reactionView.getEmotions().isEmpty()) {
            binding.reactionView.getEmotions().get(0).setSelected(true);
            // A missing count becomes 1, and an existing one is raised by one.
            allSelection.put(binding.reactionView.getEmotions().get(0).getId(), allSelection.get(binding.reactionView.getEmotions().get(0).getId()) == null ? 1 : allSelection.get(binding.reactionView.getEmotions().get(0).getId()) + 1);
            binding.reactionView.getSelectedItems().add(binding.reactionView.getEmotions().get(0).getId());
            lastSelectedEmotion = binding.reactionView.getEmotions().get(0);
            postReaction(binding.getItem().getEntityKey(), lastSelectedEmotion.getId(), true);
        }
        // Redraws the row and button from the updated state, which also recomputes
        // lastSelectedEmotion from the last selected id.
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
    }


    private void postReaction(String entityKey, String reactionId, boolean status) {
        if (binding != null) {
            // The particle burst plays only for an add, never for a removal.
            if (status) {
                particleAnimation(binding.reactionLayoutContainer.dotsView);
            }
            // Both result callbacks are empty, so neither outcome changes the local counts or
            // selection.
            CommentProvider.getInstance(binding.getRoot().getContext().getApplicationContext()).postReaction(entityKey, null, reactionId, status, new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                }

                @Override
                public void onFailure(Exception exception) {

                }
            });
        }
    }

    /**
     * Returns -1 when no loaded emotion has the id.
     */
    private int indexOfEmotion(String id) {
        for (int i = 0; i < binding.reactionView.getEmotions().size(); i++) {
            if (binding.reactionView.getEmotions().get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * startToPlaying is fired from play, completed when playback ends, and fullScreenClicked from
     * the fullscreen button.
     */
    public interface ViewHolderPlayerCallBack {
        void startToPlaying(VideoGalleryModel currentModel, int pos);

        void completed(int currentPosition);

        void fullScreenClicked(int adapterPosition, VideoViewHolder videoViewHolder);
    }


    /**
     * Stops both live listeners after the view detaches. The next bind registers them again
     * through initReactionSet.
     */
    public void onViewDetachedFromWindow() {
        if (countListenerRegistration != null) {
            countListenerRegistration.remove();
        }
        if (userReactionListenerRegistration != null) {
            userReactionListenerRegistration.remove();
        }
    }


    @Override
    public void selectedEmotion(Emotion emotion, List<String> selectedList) {
        // Adds one to the count, or stores 1 for a missing id, then redraws and posts the add.
        allSelection.put(emotion.getId(), allSelection.get(emotion.getId()) == null ? 1 : allSelection.get(emotion.getId()) + 1);
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        postReaction(binding.getItem().getEntityKey(), emotion.getId(), true);
    }

    @Override
    public void removedEmotion(Emotion emotion, List<String> selectedList) {
        // A missing id is stored as 0, and an existing count is lowered by one before the redraw
        // and the removal post.
        allSelection.put(emotion.getId(), allSelection.get(emotion.getId()) == null ? 0 : allSelection.get(emotion.getId()) - 1);
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        postReaction(binding.getItem().getEntityKey(), emotion.getId(), false);
    }

    private void setRemainingTime() {
        if (binding.video.getPlayer() != null && binding.video.getPlayer().getDuration() != C.TIME_UNSET) {
            // Integer division truncates. For example, a duration of 125000 ms at position 20000
            // ms gives 105 s, shown as "-01:45".
            int remainingSec = (int) ((binding.video.getPlayer().getDuration() - binding.video.getPlayer().getCurrentPosition()) / 1000L);
            int min = remainingSec / 60;
            int sec = remainingSec % 60;
            String time = String.format(Locale.getDefault(), "-%02d:%02d", min, sec);
            ((TextView) itemView.findViewById(R.id.remaining_time)).setText(time);
        }
    }

    /**
     * On each player state change it refreshes the remaining time, shows the thumbnail only when
     * playback is not set to run and the position is within the first 1000 ms, and reports
     * completion at STATE_ENDED.
     */
    private Playable.EventListener listener = new Playable.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            setRemainingTime();
            binding.thumbnail.setVisibility((!playWhenReady && binding.video.getPlayer() != null && binding.video.getPlayer().getCurrentPosition() <= 1000) ? View.VISIBLE : View.INVISIBLE);
            if (playbackState == Player.STATE_ENDED) {
                viewHolderPlayerCallBack.completed(getAdapterPosition());
                if(binding.reactionView.getVisibility()==View.VISIBLE){
                    // The open reaction board is hidden when the video ends.
                    binding.reactionView.hideSpring(false);
                }
            }
          if (!playWhenReady) {
                // Give feedback when playback stops while the video is partly off screen.
                int location[] = new int[2];
                binding.video.getLocationInWindow(location);
                // The item counts as partly off screen when its top is above the window or its
                // bottom, measured with itemView's height, lies past the screen height.
                if (location[1] < 0 || location[1] + itemView.getHeight() > ScreenMeasure.getScreenHeight()) {
                    itemView.setSoundEffectsEnabled(true);
                    itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    itemView.playSoundEffect(SoundEffectConstants.CLICK);
                }
            }
         }
    };

    /**
     * Resets the dots to 0, then animates their progress from 0 to 1 over 500 ms, speeding up as
     * it goes.
     */
    public void particleAnimation(DotsView dotsView) {
        dotsView.setCurrentProgress(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(dotsView, DotsView.getDOTS_PROGRESS(), 0, 1);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

}
