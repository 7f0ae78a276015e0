/*
 * Shows a swipeable video gallery for one video id and lets the user react to, bookmark, comment
 * on and share the video on screen. onCreate takes the id from the intent extras or from the last
 * hyphen-separated segment of a deep-link path, and serviceRequest observes the view model's
 * LiveData. When data arrives, setVideoGalleryData fills the gallery and wires the bottom app bar.
 * Each time a video starts playing, prepareReactionAndBookMark moves three Firestore listener
 * registrations (counts, the user's reactions, the bookmark) to that video's entity key, and
 * onDestroy removes them. The bookmark field is shared by the bookmark listener and the save
 * button, and it decides whether a tap adds or removes.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.photogallery.VideoGallery;
import com.belledor.photogallery.adapter.VideoGalleryAdapter;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.piriidcore.data.BookMarkProvider;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.utils.Util;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.gallery.VideoGalleryRequestEvent;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.VideoGalleryActivityBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.IOAnaliticsHelper;
import com.belledor.jalmevex.helper.NotificationCountHelper;
import com.belledor.jalmevex.helper.ParticleAnimationHelper;
import com.belledor.jalmevex.helper.ReactionLikeHelper;
import com.belledor.jalmevex.helper.UtilHelper;
import com.belledor.jalmevex.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoGalleryActivity extends BaseActivity {
    /**
     * Intent extra key written by start() and read in onCreate, where the value may be either an
     * int or a string.
     */
    public static final String VIDEO_ID = "newsId";
    /**
     * Request code for the media player; onActivityResult only restores the playback position for
     * results carrying this code.
     */
    static final int REQUEST_CODE_POSITION = 100;
    private VideoGalleryActivityBinding binding;
    /**
     * Stays -1 when neither the extras nor the deep link supply an id, and is passed to
     * serviceRequest as it stands.
     */
    private int videoId = -1;
    private ListenerRegistration reactionCountlistenerRegistration = null;
    private ListenerRegistration reactionSelectedListenerRegistration = null;
    /**
     * Null means the current video is treated as not bookmarked; when non-null, its id is what
     * postRemoveBookMark deletes. Only the bookmark listener sets it, and updateBookMark clears
     * it.
     */
    private Bookmark bookmark;
    private ListenerRegistration bookmarkListenerRegistration;
    /**
     * Shown from openCommentActivity; the fragment manager tags it with the video's entity key.
     */
    private DialogFragment commentFragment;

    /**
     * Launches the gallery with an int id, which onCreate reads back through getInt on the same
     * key.
     */
    public static void start(Context context, int videoId) {
        final Intent intent = new Intent(context, VideoGalleryActivity.class);
        intent.putExtra(VIDEO_ID, videoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_gallery_activity);
        prepareReactionSet();
        updateStatusBarColor(ContextCompat.getColor(this, R.color.colorBlack));
        updateNavigationBarColor(ContextCompat.getColor(this, R.color.colorBlack));
        // Turns off item animations on the gallery list.
        binding.videoGalleryView.setItemAnimator(null);

        if (getIntent().getExtras() != null) {
            // The int form is tried first; -1 is the default when the extra is missing or is not
            // an int.
            videoId = getIntent().getExtras().getInt(VIDEO_ID, -1);
            // The id may also arrive as a string extra
            if (videoId == -1) {
                // A missing string extra is replaced by "-1", so videoId stays -1 rather than
                // failing on a null parse.
                videoId = Integer.parseInt(getIntent().getExtras().getString(VIDEO_ID) == null ? "-1" : getIntent().getExtras().getString(VIDEO_ID));
            }

        }

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // A deep link with both an action and a non-empty path overrides any id read from the
        // extras.
        if (action != null
            && !action.isEmpty()
            && data != null
            && !data.getPath().isEmpty()
        ) {
            // Takes everything after the last hyphen, so "/video/some-title-12345" gives "12345".
            // With no hyphen, lastIndexOf returns -1, the start index becomes 0, and the whole
            // path is parsed.
            String videoIdStr = data.getPath().substring(data.getPath().lastIndexOf("-") + 1);
            if (!videoIdStr.isEmpty()) {
                try {
                    videoId = Integer.parseInt(videoIdStr);
                } catch (NumberFormatException e) {
                    // A suffix that is not a number keeps the extras id.
                }
            }
        }

        // Retry reuses the id resolved above, so a retry loads the same gallery.
        binding.contentLoading.retry.setOnClickListener(view -> serviceRequest(videoId));
        serviceRequest(videoId);
    }

    private void vibrateBtn(View view) {
        view.setHapticFeedbackEnabled(true);
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * Called from setVideoGalleryData only after the list is non-empty, so getVideoItem can
     * resolve an item when these listeners fire. Each later delivery runs it again and replaces
     * the listeners.
     */
    private void initBottomAppbar() {
        binding.bottomAppbarLayout.bottomAppbar.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.fab.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.getRoot().findViewById(R.id.fab_word).setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomLikeContainer.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomBackContainer.setOnClickListener((view) -> onBackPressed());
        // Shares whichever item getVideoItem resolves from the scroll position; if none resolves,
        // a toast is shown instead.
        binding.bottomAppbarLayout.bottomShareContainer.setOnClickListener((view) -> {
            vibrateBtn(binding.bottomAppbarLayout.bottomShareContainer);
            Video currentItem = getVideoItem();
            if (currentItem != null) {
                UtilHelper.shareOperationOnSystem(VideoGalleryActivity.this, currentItem.getTitle(), currentItem.getShareUrl());
            } else {
                Toast.makeText(VideoGalleryActivity.this, "Paylaşımda sorun oluştu", Toast.LENGTH_SHORT).show();
            }
        });

        binding.bottomAppbarLayout.saveContainer.setOnClickListener((view -> {
            updateBookMark();
            vibrateBtn(binding.bottomAppbarLayout.saveContainer);
        }));

        binding.bottomAppbarLayout.bottomCommentContainer.setOnClickListener(view -> openCommentActivity());

        binding.bottomAppbarLayout.detailReactionView.setTouchView(binding.bottomAppbarLayout.reactionViewHitbox);
        binding.bottomAppbarLayout.detailReactionView.setAnimationHeight(Util.dpToPx(16));
        // Adding or removing an emotion in the picker is posted at once for the video currently
        // resolved on screen.
        binding.bottomAppbarLayout.detailReactionView.setSelectionListener(new ReactionView.SelectionListener() {

            @Override
            public void selectedEmotion(Emotion emotion, List<String> list) {
                postReaction(getVideoItem().getEntityKey(), emotion.getId(), true);
            }

            @Override
            public void removedEmotion(Emotion emotion, List<String> list) {
                postReaction(getVideoItem().getEntityKey(), emotion.getId(), false);
            }
        });

        // A tap closes the picker when it is open. Otherwise it plays the particle burst and lets
        // ReactionLikeHelper toggle the reaction, with an entity key that may be null.
        binding.bottomAppbarLayout.fab.setOnClickListener((view) -> {
            if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
            } else {
                String entityKey = null;
                Video currentItem = getVideoItem();
                if (currentItem != null) {
                    entityKey = currentItem.getEntityKey();
                }
                ParticleAnimationHelper.particleAnimation(binding.bottomAppbarLayout.bottomDotsView);
                ReactionLikeHelper.toggleReaction(entityKey, binding.bottomAppbarLayout.detailReactionView);
            }
        });

        // A long press opens the picker only when prepareReactionSet has loaded emotions and a
        // video resolves. The temporary touch listener forwards the rest of the same gesture to
        // the reaction view, so the user can drag to an emotion and release. Returning true
        // consumes the long click.
        binding.bottomAppbarLayout.fab.setOnLongClickListener((view) -> {
            if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
            } else if (binding.bottomAppbarLayout.detailReactionView.getEmotions() != null &&
                    !binding.bottomAppbarLayout.detailReactionView.getEmotions().isEmpty()) {

                String entityKey = null;
                Video currentItem = getVideoItem();
                if (currentItem != null) {
                    entityKey = currentItem.getEntityKey();
                }
                if (entityKey != null) {
                    showReactions(entityKey);
                    view.setOnTouchListener(
                        (view1, motionEvent) -> {
                            // Every event, moves included, is forwarded. Only UP or CANCEL ends
                            // the gesture and detaches this listener, so later taps reach the
                            // normal click handler.
                            if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_UP ||
                                        motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                                    view1.setOnTouchListener(null);
                                }
                            }
                            return binding.bottomAppbarLayout.detailReactionView.onTouchEvent(motionEvent);
                        });
                } else {
                    view.setOnTouchListener(null);
                    binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
                }
            } else {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
            }
            return true;
        });
    }

    /**
     * Prefers the first fully visible position. When none is fully visible, it takes the midpoint
     * of the first and last partly visible positions: first 2 and last 3 give (3+2)/2 = 2. With
     * nothing visible, both are -1, the result is -1, and the method returns null.
     */
    private Video getVideoItem() {
        int currentItem = ((LinearLayoutManager) binding.videoGalleryView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (currentItem == -1) {
            currentItem = (((LinearLayoutManager) binding.videoGalleryView.getLayoutManager()).findLastVisibleItemPosition() + ((LinearLayoutManager) binding.videoGalleryView.getLayoutManager()).findFirstVisibleItemPosition()) / 2;
        }

        // The bounds check and the instanceof test both yield null rather than a bad cast or
        // index, so callers must handle null.
        if (currentItem >= 0 && currentItem < binding.videoGalleryView.getAdapter().getItemCount()) {
            Object baseContent = ((VideoGalleryAdapter) binding.videoGalleryView.getAdapter()).getItem(currentItem);
            if (baseContent instanceof Video) {
                return (Video) baseContent;
            }
        }
        return null;
    }

    /**
     * Called once in onCreate, before the gallery data arrives. On failure or a null group the
     * picker keeps no emotions, and the long press then only hides it.
     */
    private void prepareReactionSet() {
        CommentProvider.getInstance(getApplicationContext()).getReactionSet(null, new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup reactionGroup) {
                if (reactionGroup == null) {
                    return;
                }
                List<Emotion> emotionList = new ArrayList<>();
                for (Reaction reaction : reactionGroup.getReactionSet()) {
                    emotionList.add(new Emotion(getApplicationContext(), reaction));
                }
                // Orders emotions by ascending sort value before handing them to the picker.
                Collections.sort(emotionList, (c1, c2) -> c1.getSort() - c2.getSort());
                binding.bottomAppbarLayout.detailReactionView.setEmotions(emotionList);
            }

            @Override
            public void onFailure(Exception exception) {
            }
        }, true);
    }

    /**
     * Re-seeds the picker from its own current selection before showing it, so the icons reflect
     * what getReactionMySelection last delivered.
     */
    public void showReactions(String entityKey) {
        binding.bottomAppbarLayout.progress.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.detailReactionViewContainer.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.detailReactionView.setVisibility(View.INVISIBLE);
        binding.bottomAppbarLayout.progress.setVisibility(View.GONE);
        binding.bottomAppbarLayout.detailReactionView.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.detailReactionView.prepareEmotions(binding.bottomAppbarLayout.detailReactionView.getSelectedItems());
        binding.bottomAppbarLayout.detailReactionView.show();
    }

    /**
     * The particle burst plays only when a reaction is added. The server result is logged and not
     * reflected in the UI.
     */
    private void postReaction(String entityKey, String reaction, boolean isSelected) {
        if (isSelected) {
            ParticleAnimationHelper.particleAnimation(binding.bottomAppbarLayout.bottomDotsView);
        }
        CommentProvider.getInstance(getApplicationContext()).postReaction(entityKey, null, reaction, isSelected, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.d("Reaction Sended", "[" + aBoolean + "]");
            }

            @Override
            public void onFailure(Exception e) {
                Log.d("Reaction NOTSended", "[" + e.toString() + "]");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player hands back its position under "extra_init_position", and 0 is used when it is
        // absent, so the gallery resumes where the player stopped.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_POSITION) {
            long pos = data.getLongExtra("extra_init_position", 0);
            binding.videoGalleryView.setResumePosition(pos);
        }
    }

    private int getVideoId() {
        return binding.videoGalleryView.getCurrentItem().getId();
    }

    /**
     * Shows the shimmer placeholder and hides the error view until setVideoGalleryData decides
     * which to keep.
     */
    private void serviceRequest(int videoId) {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.startShimmer();
        binding.contentLoading.errorView.setVisibility(View.GONE);

        VideoGalleryRequestEvent event = new VideoGalleryRequestEvent(videoId);
        // ViewModelProviders.of(this) returns the same VideoViewModel for the life of the
        // activity.
        LiveData<Resource<List<Video>>> liveDataSet = ViewModelProviders.of(this).get(VideoViewModel.class).getVideoGalleryList(event);
        // If the view model hands back a LiveData that is already observed, as can happen on
        // retry, no second observer is attached, so data is not delivered twice.
        if (!liveDataSet.hasObservers()) {
            liveDataSet.observe(this, listResource -> setVideoGalleryData(listResource, event));
        }
    }

    public void setVideoGalleryData(Resource<List<Video>> listResource, VideoGalleryRequestEvent eventRequest) {
        // Null, missing or empty data all show the error view with its retry button, and the
        // gallery stays hidden.
        if (listResource == null || listResource.data == null || listResource.data.size() == 0) {
            binding.contentLoading.alertView.setVisibility(View.VISIBLE);
            binding.contentLoading.placeholder.setVisibility(View.GONE);
            binding.contentLoading.placeholder.stopShimmer();
            binding.contentLoading.errorView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLoading.alertView.setVisibility(View.GONE);
            binding.contentLoading.errorView.setVisibility(View.GONE);
            binding.contentLoading.placeholder.setVisibility(View.GONE);
            binding.contentLoading.placeholder.stopShimmer();
            binding.videoGalleryView.setData(listResource.data);
            initBottomAppbar();
            // Reactions and bookmark are bound to the first item right away, before any playback
            // callback names the playing video.
            prepareReactionAndBookMark(listResource.data.get(0).getEntityKey());
            // The dot indicator is sized to the list, and itemStartToPlaying advances it.
            binding.recDotLayout.count(listResource.data.size()).unselectedDot(R.drawable.anamanset_circle_unselected).selectedDot(R.drawable.anamanset_circle_selected).apply();
            binding.videoGalleryView.setVisibility(View.VISIBLE);
            binding.videoGalleryView.setItemClickHandler(new VideoGallery.ItemClickHandler() {
                @Override
                public void openVideoPlayer(View clickedView, VideoGalleryModel item, long duration, long resumePosition) {
                    // The current resume position goes to the player, and its result returns
                    // through onActivityResult with REQUEST_CODE_POSITION.
                    startActivityForResult(MediaPlayerActivity.createIntent(VideoGalleryActivity.this, item.getMediaMedia(), resumePosition), REQUEST_CODE_POSITION);
                }
            });
            binding.videoGalleryView.setItemInfoListener(new VideoGallery.ItemInfoListener() {
                @Override
                public void itemStartToPlaying(VideoGalleryModel model, int position) {
                    Log.d("", "");
                    prepareReactionAndBookMark(model.getEntityKey());
                    sendAnalitics((Video) model);
                    binding.recDotLayout.updatePosition(position);
                }
            });

            // Dims every child view currently attached to the gallery to 20% opacity.
            for (int i = 0; i < binding.videoGalleryView.getChildCount(); i++) {
                binding.videoGalleryView.getChildAt(i).setAlpha(0.2f);
            }

            //Analytics Tracking
            sendAnalitics(listResource.data.get(0));
        }
    }

    /**
     * Reports the video to three trackers. It runs for the first item on load and again each time
     * a video starts playing.
     */
    private void sendAnalitics(Video video) {
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, getClass(), video.getId(), null);
        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(video.getFirstUrl());
        IOAnaliticsHelper.sendEvent(video);
    }

    /**
     * Updates only the save button's text and selection state; the server bookmark is handled by
     * the caller.
     */
    private void setBookmark(boolean isActive) {
        binding.bottomAppbarLayout.bottomSaveText.setSelected(isActive);
        binding.bottomAppbarLayout.bottomSaveText.setText(getString(isActive ? R.string.bookmark_text_selected : R.string.bookmark_text_normal));
        binding.bottomAppbarLayout.bottomSaveImage.setSelected(isActive);
    }

    /**
     * The UI flips before the request is sent. A removal clears the field at once, while an add
     * leaves it null until the bookmark listener reports the new bookmark.
     */
    private void updateBookMark() {
        Video videoItem = (Video) binding.videoGalleryView.getCurrentItem();
        if (videoItem == null) {
            return;
        }
        // A null bookmark means this tap adds one, so the button turns on; a non-null bookmark
        // turns it off.
        setBookmark((bookmark == null));

        //Bookmark if null then show save post, else the remove.
        if (bookmark != null) {
            BookMarkProvider.getInstance(this).postRemoveBookMark(bookmark.getId());
            bookmark = null;
        } else {
            BookMarkProvider.getInstance(this).postAddBookMark(videoItem.getEntityKey(), videoItem.getBookMarkModel());
        }
    }

    /**
     * Does nothing when the gallery has no current item.
     */
    private void openCommentActivity() {
        Video video = (Video) binding.videoGalleryView.getCurrentItem();
        if (video != null) {
            commentFragment = CommentFragment.newInstance(video.getEntityKey(), String.valueOf(video.getCategoryId()), video.getTitle(),
                String.valueOf(video.getEntityType()), video.getShareUrl());
            commentFragment.show(getSupportFragmentManager(), video.getEntityKey());
        }
    }

    /**
     * Each step removes the previous video's registration before attaching a new one, so only the
     * current entity key updates the bar.
     */
    private void prepareReactionAndBookMark(String entityKey) {
        updateBottomNavigationNotificationCounts(entityKey);
        getReactionMySelection(entityKey);
        initBookmarkRegistiration(entityKey);
    }

    /**
     * The badges are hidden until the new counts arrive, so the previous video's numbers are never
     * shown against this one.
     */
    private void updateBottomNavigationNotificationCounts(String entityKey) {
        binding.bottomAppbarLayout.bottomReactionNotifiText.setVisibility(View.INVISIBLE);
        binding.bottomAppbarLayout.bottomCommentNotifiText.setVisibility(View.INVISIBLE);
        // Without this removal, the old video's counts listener would keep overwriting the badges.
        if (reactionCountlistenerRegistration != null) {
            reactionCountlistenerRegistration.remove();
        }
        reactionCountlistenerRegistration = CommentProvider.getInstance(getApplicationContext()).getCounts(entityKey, new Callback<Counts>() {
            @Override
            public void onSuccess(Counts counts) {
                if (counts != null) {
                    NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomReactionNotifiText, counts.getReactions().getTotal());
                    NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomCommentNotifiText, counts.getCommentCount());
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void getReactionMySelection(String entityKey) {
        if (reactionSelectedListenerRegistration != null) {
            reactionSelectedListenerRegistration.remove();
        }
        // Clearing the selection first stops the previous video's reactions from appearing while
        // the new query is pending.
        binding.bottomAppbarLayout.detailReactionView.getSelectedItems().clear();
        reactionSelectedListenerRegistration = CommentProvider.getInstance(getApplicationContext()).getUserReactions(entityKey, null, new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> selectedEmotionIds) {
                binding.bottomAppbarLayout.detailReactionView.prepareEmotions(selectedEmotionIds);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void initBookmarkRegistiration(String entityKey) {
        // Reset so that a save tap before the listener answers is treated as adding a bookmark.
        bookmark = null;
        if (bookmarkListenerRegistration != null) {
            bookmarkListenerRegistration.remove();
        }
        bookmarkListenerRegistration = BookMarkProvider.getInstance(this).getBookmark(entityKey, new Callback<Bookmark>() {
            @Override
            public void onSuccess(Bookmark aBookmark) {
                bookmark = aBookmark;
                // A null result from the listener also clears the button, so a removal made
                // elsewhere is reflected here.
                setBookmark(bookmark != null);
            }

            @Override
            public void onFailure(Exception exception) {
                Log.d("BookMark Exception", "[" + exception.toString() + "}");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, which keeps registrations balanced
        // across repeated start and stop cycles.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Playback is paused whenever the activity is no longer visible, including while the media
        // player activity is in front.
        binding.videoGalleryView.pause();
    }

    @Override
    protected void onDestroy() {
        // All three registrations are removed and nulled here, so no callback touches the binding
        // after the activity is gone.
        if (reactionCountlistenerRegistration != null) {
            reactionCountlistenerRegistration.remove();
            reactionCountlistenerRegistration = null;
        }
        if (reactionSelectedListenerRegistration != null) {
            reactionSelectedListenerRegistration.remove();
            reactionSelectedListenerRegistration = null;
        }
        if (bookmarkListenerRegistration != null) {
            bookmarkListenerRegistration.remove();
            bookmarkListenerRegistration = null;
        }
        super.onDestroy();
    }
}
