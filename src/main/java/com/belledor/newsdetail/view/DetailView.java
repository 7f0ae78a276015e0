/*
 * Displays one news card in a data-bound layout: the card body through a CardLoader,
 * comma-separated tags as "#" chips, a like/dislike bar with a short comment preview, and a
 * reaction picker with per-reaction totals. setNewsData drives the flow by requesting the reaction
 * set, the reaction counts and the user's reactions from CommentProvider, then binding the item,
 * tags and content. Reaction state is split between allSelection (totals per reaction id, loaded
 * from the server and then adjusted locally), the ReactionView's selected-id list and
 * lastSelectedEmotion, and updateContainer redraws the row and the my-reaction button from all
 * three. Comment features load only when comments are enabled and a card is set, so
 * setCommentsEnabled and setNewsData each rerun setupComments. Failed provider requests leave the
 * view as it was.
 */
package com.belledor.newsdetail.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.newsdetail.R;
import com.belledor.newsdetail.databinding.DetailViewLayoutBinding;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.CommentBase;
import com.belledor.piriidcore.models.comment.CommentItemType;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentActivity;
import com.belledor.piriidui.comment.CommentAdapter;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.cardloader.CardLoader;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ReactionView reports picks and removals back through selectedEmotion and removedEmotion, which
 * keep the local counts in step with the server.
 */
public class DetailView extends FrameLayout implements ReactionView.SelectionListener {

    private DetailViewLayoutBinding binding;
    private INewsCard newsData;
    private CardLoader cardLoader;
    private OnDetailViewEventListener onDetailViewEventListener;
    /**
     * Starts false, so the social bar stays hidden until setCommentsEnabled(true) is called.
     */
    private boolean isCommentsEnabled = false;
    private ReactionView reactionView;

    public DetailView(@NonNull Context context) {
        this(context, null);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is created before init, because init reads views from it.
        binding = DetailViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // In the layout editor preview, init is skipped, so no CardLoader, listeners or provider
        // requests exist there.
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        // Must run first: it sets the reactionView field that prepareReactions and the reaction
        // callbacks read through getReactionView.
        prepareReactionView();
        cardLoader = new CardLoader(getContext());
        binding.detailScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (onDetailViewEventListener != null) {
                onDetailViewEventListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        if (newsData != null) {
            setNewsData(newsData);
        }
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // isCommentsEnabled is still false during construction, so this call hides the social bar.
        setupComments();
    }


    /**
     * The card must be non-null, because setReactions reads its entity id without a check.
     * Reactions are requested before binding, and setupComments runs only when comments are
     * enabled; otherwise setCommentsEnabled starts it later.
     */
    public void setNewsData(INewsCard newsData) {
        this.newsData = newsData;

        if (binding == null) {
            return;
        }
        prepareEmotionSet();
        prepareReactions();
        binding.setItem(newsData);
        if (isCommentsEnabled) {
            setupComments();
        }
        initFlowLayout(newsData);
        cardLoader.setData(newsData, binding.newsDetailContentContainer);
        // The lambda captures this call's card. Only images with type id 8 go to the gallery,
        // opened at position 0; a card with none of them passes an empty list.
        binding.view.setOnClickListener(v -> {
            if (onDetailViewEventListener != null && newsData != null) {
                List<IImage> imageList = new ArrayList<>();
                for (IImage image : newsData.getImage()) {
                    if (image.getTypeId() == 8) {
                        imageList.add(image);
                    }
                }
                onDetailViewEventListener.onGalleryClicked(imageList, 0);
            }
        });

    }

    /**
     * cardLoader exists only after init, so this is not usable in edit mode.
     */
    public void setAdUnitId(String adUnitId) {
        cardLoader.setAdUnitId(adUnitId);
    }

    /**
     * The same listener serves scroll, gallery and reaction events here and is also handed to the
     * CardLoader for its own content events.
     */
    public void setOnDetailViewEventListener(OnDetailViewEventListener onDetailViewEventListener) {
        this.onDetailViewEventListener = onDetailViewEventListener;
        cardLoader.setOnDetailViewEventListener(onDetailViewEventListener);
    }

    /**
     * Chips are rebuilt from scratch on each call. The tag string is split on commas without
     * trimming, so "news,sport" yields "#news" and "#sport", while "a, b" yields "#a" and "# b". A
     * null card clears the chips but leaves the visibility as it was.
     */
    public void initFlowLayout(INewsCard data) {
        binding.flowTag.removeAllViews();
        if (data != null) {
            String tagsString = data.getTag();
            if (tagsString != null && tagsString.length() > 0) {
                String[] tags = tagsString.split(",");
                for (String tag : tags) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.news_detail_flow_layout_tag_item, binding.flowTag, false);
                    textView.setText("#" + tag);
                    binding.flowTag.addView(textView);
                }
                binding.flowTag.setVisibility(View.VISIBLE);
            } else {
                binding.flowTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends three independent requests (user vote, vote counts, comment preview), each filling its
     * own part of the bar whenever it returns. It also wires the vote listener and the comment
     * opener, then shows the bar.
     */
    private void setupComments() {

        if (isCommentsEnabled && newsData != null) {
            CommentProvider.getInstance(getContext()).getUserVotes(newsData.getEntityId(), new Callback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    binding.likeView.setUserVoteCount(integer);
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
            CommentProvider.getInstance(getContext()).getCounts(newsData.getEntityId(), new Callback<Counts>() {
                @Override
                public void onSuccess(Counts counts) {
                    binding.likeView.setLikeCount(counts.getVoting().getUpvotes());
                    binding.likeView.setDislikeCount(counts.getVoting().getDownvotes());
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
            CommentProvider.getInstance(getContext()).getComments(newsData.getEntityId(), new Callback<List<CommentBase>>() {
                @Override
                public void onSuccess(List<CommentBase> commentBases) {
                    // Iterates backwards so that removing a non-COMMENT item does not shift the
                    // indices still to be visited; the provider's list is changed in place.
                    for (int i = commentBases.size() - 1; i >= 0; i--) {
                        if (commentBases.get(i).getCommentItemType() != CommentItemType.COMMENT) {
                            commentBases.remove(i);
                        }
                    }
                    if (commentBases != null && !commentBases.isEmpty()) {
                        // Caps the preview at five: eight comments become the first five. subList
                        // returns a view over the filtered list.
                        commentBases = commentBases.subList(0, Math.min(commentBases.size(), 5));
                    }
                    // The adapter is created once with stable ids, and later results only replace
                    // its list.
                    if (binding.commentRecycler.getAdapter() == null) {
                        CommentAdapter commentAdapter = new CommentAdapter(commentBases, newsData.getEntityId(), null);
                        commentAdapter.setHasStableIds(true);
                        binding.commentRecycler.setAdapter(commentAdapter);
                    } else {
                        ((CommentAdapter) binding.commentRecycler.getAdapter()).setComments(commentBases);
                    }

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
            // Each change to the user's vote is posted at once, with no result callback, provided
            // the entity id and the vote count are both known.
            binding.likeView.setUserVoteCountChangeListener(v -> {
                if (newsData != null && newsData.getEntityId() != null && binding.likeView.getUserVoteCount() != null) {
                    CommentProvider.getInstance(getContext()).postVote(newsData.getEntityId(), null, binding.likeView.getUserVoteCount(), null);
                }
            });
            binding.socialClickActionContainer.setOnClickListener(v -> {
                openCommentFragment();
            });
            binding.socialActionContainer.setVisibility(View.VISIBLE);
        } else {
            binding.socialActionContainer.setVisibility(View.GONE);

        }
    }

    /**
     * Needs a card to be set. Category id and entity type are passed to CommentActivity as
     * strings.
     */
    private void openCommentFragment() {
        CommentActivity.start(scanForActivity(getContext()), newsData.getEntityId(), null, String.valueOf(newsData.getCategoryId()), newsData.getTitle(), String.valueOf(newsData.getEntityType()), newsData.getShareUrl());
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it finds a FragmentActivity, and
     * returns null if the chain ends without one.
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
     * Becoming visible does nothing here; only hiding stops the loader's players.
     */
    public void onVisibleOnScreenStateChanged(boolean visible) {
        if (!visible) {
            cardLoader.stopPlayers();
        }
    }

    public boolean isCommentsEnabled() {
        return isCommentsEnabled;
    }

    /**
     * Applies immediately: setupComments shows and loads the bar, or hides it.
     */
    public void setCommentsEnabled(boolean commentsEnabled) {
        isCommentsEnabled = commentsEnabled;
        if (binding != null) {
            setupComments();
        }
    }

    /**
     * The my-reaction button is disabled while its click toggles the selection and re-enabled
     * afterwards. The comment icon and its title both open the comment screen.
     */
    private void prepareReactionView() {
        reactionView = binding.reactionView;
        getReactionView().setAnimationHeight(ScreenMeasure.dpToPx(20));
        binding.reactionLayoutContainer.mySelectionContainer.setOnClickListener(view -> {
            view.setEnabled(false);
            if (onDetailViewEventListener != null) {
                onDetailViewEventListener.onReactionClicked(binding.reactionLayoutContainer.dotsView);
            }
            updateSelectionContainer();
            view.setEnabled(true);
        });
        binding.reactionLayoutContainer.reactionComment.setOnClickListener(view -> openCommentFragment());
        binding.reactionLayoutContainer.reactionCommentTitle.setOnClickListener(view -> openCommentFragment());
    }

    private void updateGravity(int gravity) {
        getReactionView().getBoard().setGravity(gravity);
    }

    public ReactionView getReactionView() {
        return reactionView;
    }

    /**
     * Converts each server reaction into an Emotion and sorts them by ascending sort value, so
     * sorts 3, 1, 2 come out as 1, 2, 3. The first entry is the one updateSelectionContainer picks
     * by default. A null group leaves the current emotions in place.
     */
    private void prepareEmotionSet() {
        CommentProvider.getInstance(getContext()).getReactionSet(new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup reactionGroup) {

                if (reactionGroup == null) {
                    return;
                }
                List<Emotion> reactions = new ArrayList<>();
                reactions.clear();
                for (Reaction reaction : reactionGroup.getReactionSet()) {
                    Emotion emotion = new Emotion(getContext(), reaction.getId(), reaction.getKey(), reaction.getSort(), reaction.getTitle(), reaction.getValue(), reaction.getIcon().getActiveColor(), reaction.getIcon().getPassiveColor(), reaction.getIcon().getActiveUrl(), reaction.getIcon().getPassiveUrl());
                    reactions.add(emotion);
                }

                Collections.sort(reactions, (emotion, t1) -> emotion.getSort() - t1.getSort());
                setEmotions(reactions);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Wires the picker to this view, to the hitbox that captures touches and to the button it
     * opens from, then loads the counts and the user's reactions.
     */
    private void prepareReactions() {
        getReactionView().setSelectionListener(this);
        getReactionView().setBoardGravity(Gravity.START);
        getReactionView().setTouchView(binding.reactionViewHitbox);
        getReactionView().setStarterView(binding.reactionLayoutContainer.mySelectionContainer);
        setReactions();

    }


    /**
     * Maps each reaction id to its total count. A successful counts request replaces it with the
     * provider's map, and local picks then change counts in that map.
     */
    private Map<String, Integer> allSelection = new HashMap<>();

    /**
     * The two requests return in no fixed order, so each ends by redrawing;
     * updateReactionContainer waits until both the selection list and the totals exist.
     */
    public void setReactions() {

        CommentProvider.getInstance(getContext()).getCounts(newsData.getEntityId(), new Callback<Counts>() {
            @Override
            public void onSuccess(Counts counts) {
                if (counts != null && counts.getReactions() != null && counts.getReactions().getQuantities() != null) {
                    allSelection = counts.getReactions().getQuantities();
                } else {
                    allSelection.clear();
                }
                updateReactionContainer();
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        CommentProvider.getInstance(getContext()).getUserReactions(newsData.getEntityId(), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> reactions) {
                if (reactions != null) {
                    // The server list replaces the picker's selection only if it holds an id that
                    // the local list lacks. With local [a, b] and server [a], the local list is
                    // kept.
                    if (getMySelection() == null || !getMySelection().containsAll(reactions)) {
                        getReactionView().setSelectedItems(reactions);
                    }
                    getReactionView().prepareEmotions(getMySelection());
                } else {
                    getReactionView().getSelectedItems().clear();
                }
                updateReactionContainer();
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Redraws only when both the selection list and the totals are present.
     */
    private void updateReactionContainer() {
        if (getMySelection() != null && allSelection != null) {
            updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        }
    }

    /**
     * An id not in the loaded emotions returns the current lastSelectedEmotion, so an unknown id
     * leaves the button unchanged.
     */
    private Emotion findEmotion(String id) {
        for (Emotion emotion : getEmotions()) {
            if (emotion.getId().equals(id)) {
                return emotion;
            }
        }
        return lastSelectedEmotion;
    }

    /**
     * Returns -1 when the id is not among the loaded emotions.
     */
    private int indexOfEmotion(String id) {
        for (int i = 0; i < getEmotions().size(); i++) {
            if (getEmotions().get(i).getId().equals(id)) {

                return i;
            }
        }
        return -1;
    }


    /**
     * Marks each emotion selected if its id is in the user's selection, shows an icon only for
     * reactions whose count is positive, and sums those counts. With counts {a:2, b:0, c:3}, two
     * icons appear and the label reads "5 tepki". Zero or negative counts add neither an icon nor
     * to the total.
     */
    public void updateContainer(LinearLayout reactedAll, TextView reactedCount) {
        reactedAll.removeAllViews();
        int selectionCount = 0;
        for (Emotion d : getEmotions()) {
            d.setSelected(getMySelection().contains(d.getId()));
            if (allSelection.containsKey(d.getId()) && allSelection.get(d.getId()) > 0) {

                reactedAll.addView(createReactredViewsItem(d, reactedAll));

                selectionCount += allSelection.get(d.getId());
            }
        }
        // lastSelectedEmotion is recomputed from the last id in the selection, then the button is
        // drawn from it.
        updateLastSelectedEmotion();
        // The my-reaction views are looked up by id across the whole layout.
        defautSelection(lastSelectedEmotion, findViewById(R.id.my_reaction), findViewById(R.id.my_reaction_text));
        if (selectionCount > 0) {
            reactedCount.setText(selectionCount + " tepki");
            reactedCount.setVisibility(View.VISIBLE);
        } else {
            reactedCount.setText("");
            reactedCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The newest pick is taken as the last id in the selection list; an empty or missing list
     * resets the button to its default state.
     */
    private void updateLastSelectedEmotion() {

        if (getMySelection() == null || getMySelection().isEmpty()) {
            lastSelectedEmotion = null;
        } else {
            lastSelectedEmotion = findEmotion(getMySelection().get(getMySelection().size() - 1));
        }
    }

    /**
     * A null emotion shows the default label, a white default oval and the like icon. Otherwise
     * the button shows the emotion's title, a background tinted with its active color and its
     * active image.
     */
    private void defautSelection(Emotion emotion, ImageView icon, TextView reactionText) {

        if (emotion == null) {
            reactionText.setText("beğen");
            setImageBgForAlpha(icon, R.drawable.selected_reaction_oval_default_bg, "#FFFFFF");
            icon.setImageResource(R.drawable.vote_like);
        } else {
            reactionText.setText(emotion.getTitle());
            setImageBgForAlpha(icon, R.drawable.selected_reaction_oval_bg, emotion.getActiveColor());
            DataBindingHelper.loadImage(icon, emotion.getActiveUrl(), null, -1);
        }
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its color. The color string must be
     * one Color.parseColor accepts, or it throws.
     */
    private void setImageBgForAlpha(ImageView image, int drawableRes, String color) {
        Drawable drawable = ContextCompat.getDrawable(image.getContext().getApplicationContext(), drawableRes);
        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        image.setBackground(drawable);
    }

    /**
     * Tints the background the inflated layout already has, so that layout must supply one.
     */
    private void setImageBg(ImageView image, String color) {
        image.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Chooses active or passive color and image from isSelected, which updateContainer sets just
     * before calling this.
     */
    private View createReactredViewsItem(Emotion emotion, LinearLayout reactedAll) {

        final ImageView reactredViewsItem = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.reactedchild, reactedAll, false);
        setImageBg(reactredViewsItem, emotion.isSelected ? emotion.getActiveColor() : emotion.getPassiveColor());
        DataBindingHelper.loadImage(reactredViewsItem, emotion.isSelected ? emotion.getActiveUrl() : emotion.getPassiveUrl(), null, -1);
        return reactredViewsItem;
    }


    /**
     * Sends one add (state true) or remove (state false) for a reaction without waiting for the
     * result.
     */
    private void postReaction(String entityId, String reactionId, boolean state) {

        CommentProvider.getInstance(getContext()).postReaction(entityId, null, reactionId, state, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean state) {
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * The emotion shown on the my-reaction button; null means the default like state.
     */
    private Emotion lastSelectedEmotion = null;

    /**
     * Toggles from the button. If a reaction is shown, it is removed from the selection, its count
     * drops by one (not below 0), the removal is posted and the button falls back. Otherwise the
     * first sorted emotion is selected, its count rises by one (absent counts as 0, so absent
     * becomes 1 and 4 becomes 5) and the pick is posted. The second path needs at least one loaded
     * emotion.
     */
    private synchronized void updateSelectionContainer() {


        if (lastSelectedEmotion != null) {
            //remove item at last selected first place
            if (getMySelection().size() > 0 && getMySelection().contains(lastSelectedEmotion.getId())) {
                getMySelection().remove(getMySelection().indexOf(lastSelectedEmotion.getId()));
            }
            //deselect the emotion
            if (indexOfEmotion(lastSelectedEmotion.getId()) != -1) {
                getEmotions().get(indexOfEmotion(lastSelectedEmotion.getId())).setSelected(false);
            }

            //update selection
            allSelection.put(lastSelectedEmotion.getId(), allSelection.get(lastSelectedEmotion.getId()) != null && allSelection.get(lastSelectedEmotion.getId()) > 0 ? allSelection.get(lastSelectedEmotion.getId()) - 1 : 0);

            //post
            postReaction(newsData.getEntityId(), lastSelectedEmotion.getId(), false);
            lastSelectedEmotion = null;
            if (getMySelection().size() > 0) {
                lastSelectedEmotion = findEmotion(getMySelection().get(0));
            }
        } else {
            getEmotions().get(0).setSelected(true);
            //update selection
            allSelection.put(getEmotions().get(0).getId(), allSelection.get(getEmotions().get(0).getId()) == null ? 1 : allSelection.get(getEmotions().get(0).getId()) + 1);

            //selected to mySelection
            getMySelection().add(getEmotions().get(0).getId());

            lastSelectedEmotion = getEmotions().get(0);
            postReaction(newsData.getEntityId(), lastSelectedEmotion.getId(), true);

        }
        // updateContainer recomputes lastSelectedEmotion from the last remaining id, which decides
        // the final button state.
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);

    }

    /**
     * Closes a visible picker before toggling, so the button change is not drawn under it.
     */
    public void likeClicked() {
        if (reactionView.getVisibility() == VISIBLE) {
            reactionView.hideSpring(false);
        }
        updateSelectionContainer();
    }

    public Emotion getLastSelectedEmotion() {
        return lastSelectedEmotion;
    }

    public List<Emotion> getEmotions() {
        return getReactionView().getEmotions();
    }

    /**
     * The add and remove calls in updateSelectionContainer go through the list this returns.
     */
    public List<String> getMySelection() {
        return getReactionView().getSelectedItems();
    }

    public Map<String, Integer> getAllSelection() {
        return allSelection;
    }

    /**
     * Ignores a null or empty list. Otherwise it marks the user's current picks on the new
     * emotions and redraws.
     */
    public void setEmotions(List<Emotion> emotions) {
        if (emotions != null && !emotions.isEmpty()) {
            getReactionView().setEmotions(emotions);
            getReactionView().prepareEmotions(getMySelection());
            updateReactionContainer();
        }
    }


    /**
     * Callback for a pick made in the picker: the count goes up by one (absent counts as 0, so
     * absent becomes 1), the row is redrawn and the add is posted.
     */
    @Override
    public void selectedEmotion(Emotion emotion, List<String> selections) {
        allSelection.put(emotion.getId(), allSelection.get(emotion.getId()) == null ? 1 : allSelection.get(emotion.getId()) + 1);
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        postReaction(newsData.getEntityId(), emotion.getId(), true);

    }

    /**
     * Callback for a removal: the count goes down by one (an absent id is stored as 0), the row is
     * redrawn and the removal is posted.
     */
    @Override
    public void removedEmotion(Emotion emotion, List<String> selections) {
        allSelection.put(emotion.getId(), allSelection.get(emotion.getId()) == null ? 0 : allSelection.get(emotion.getId()) - 1);
        updateContainer(binding.reactionLayoutContainer.allReactionsContariner, binding.reactionLayoutContainer.reactedCount);
        postReaction(newsData.getEntityId(), emotion.getId(), false);

    }

}
