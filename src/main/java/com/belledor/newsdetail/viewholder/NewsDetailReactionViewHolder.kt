/*
 * Drives the reaction bar of a news detail row: a ReactionView of emotions, a row of icons for
 * emotions that have reactions, a reaction total, a badge for the user's own reaction, and buttons
 * that open the comment dialog. Data arrives either through the item's reactionDataListener during
 * bind or through the public setters setEmotions, setUserReactions and setAllSelections. The
 * holder keeps per-emotion counts in allSelection and follows the user's picks through the
 * ReactionView's selected ids. Redraws go through updateContainer, which rebuilds the icon row,
 * the total and the badge. Each local pick, removal or toggle is posted through CommentProvider
 * without waiting for its result.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

import com.belledor.databindinghelper.DataBindingHelper
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailReactionItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailReaction
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.ReactionGroup
import com.belledor.piriidui.comment.CommentFragment
import com.belledor.piriidui.views.Emotion
import com.belledor.piriidui.views.ReactionView
import com.belledor.pirimobile.android.helper.ScreenMeasure

/**
 * Listens to its ReactionView for picks and removals and registers with the lifecycle owner as an
 * observer; the layout is inflated with attachToRoot false, so root only supplies layout
 * parameters.
 */
class NewsDetailReactionViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailReaction>(
        LayoutInflater.from(context).inflate(
            R.layout.news_detail_reaction_item_layout,
            root,
            false
        )
    ),
    ReactionView.SelectionListener, LifecycleObserver {
    /**
     * Null when DataBindingUtil cannot bind the inflated view; the methods that touch views check
     * it first.
     */
    private val binding: NewsDetailReactionItemLayoutBinding?
    private var allSelection: MutableMap<String, Int> = HashMap()
    /**
     * The emotion shown in the own-reaction badge; null resets the badge to its default and makes
     * the next toggle add the first emotion.
     */
    private var lastSelectedEmotion: Emotion? = null
    private lateinit var item: NewsDetailReaction
    /**
     * Both flags start true and are cleared by setUserReactions and setAllSelections respectively;
     * updateReactionContainer draws nothing until both are false, so the row is never built from
     * half-loaded data.
     */
    var userReactionsRequestIsRunning = true
    var reactionCountsRequestIsRunning = true

    init {
        binding = DataBindingUtil.bind(itemView)
        prepareReactionView()
    }

    /**
     * Stores the item, hands this holder to the item's data listener, and replays whatever
     * emotions, user reactions and counts that listener already holds; bind must run before any
     * click or selection callback, since those read the lateinit item.
     */
    override fun bind(item: NewsDetailReaction) {
        this.item = item
        if (binding != null) {
            item.reactionDataListener?.setReactionViewHolder(this)
            prepareReactions()
            item.reactionDataListener?.reactionSet?.let { setEmotions(it) }
            // setUserReactions clears userReactionsRequestIsRunning, so cached user reactions
            // count as loaded.
            item.reactionDataListener?.selectedReactions?.let { setUserReactions(it) }
            // putAll merges into the existing counts instead of replacing them, unlike
            // setAllSelections.
            item.reactionDataListener?.allSelections?.let { allSelection.putAll(it.reactions.quantities) }
            if (!allSelection.isEmpty()) {
                updateReactionContainer()
            }
            updateReactionContainer()
            lifecycleOwner?.lifecycle?.addObserver(this@NewsDetailReactionViewHolder)
        }
    }

    /**
     * Called once from init because the listeners do not depend on the bound item; they read item
     * only when clicked.
     */
    private fun prepareReactionView() {
        if (binding != null) {
            binding.reactionView.animationHeight = ScreenMeasure.dpToPx(20)
            // A tap on the own-reaction area first notifies the detail-view listener with the dots
            // view, then toggles the user's reaction the same way likeClicked does.
            binding.reactionBar.mySelectionContainer.setOnClickListener { v ->
                v.isEnabled = false
                onDetailViewEventListener?.onReactionClicked(binding.reactionBar.dotsView)
                updateSelectionContainer()
                v.isEnabled = true
            }

            binding.reactionBar.reactionComment.setOnClickListener {
                openComments()
            }

            binding.reactionBar.reactionCommentTitle.setOnClickListener {
                openComments()
            }
        }
    }

    /**
     * Uses the item's entityKey as the fragment tag; the cast requires the row's context to be a
     * FragmentActivity, otherwise it throws ClassCastException.
     */
    private fun openComments() {
        if (binding != null) {
            val fragment: DialogFragment = CommentFragment.newInstance(
                item.entityKey, null, item.categoryId, item.title,
                item.entityType, item.url
            )
            val fm = (binding.root.context as FragmentActivity)
                .supportFragmentManager
            fragment.show(fm, item.entityKey)
        }
    }

    /**
     * Routes picks and removals to selectedEmotion and removedEmotion, aligns the board to the
     * start, takes touches from the item's hitboxView and passes the own-reaction container as the
     * starter view.
     */
    private fun prepareReactions() {
        if (binding != null) {
            binding.reactionView.setSelectionListener(this)
            binding.reactionView.setBoardGravity(Gravity.START)
            binding.reactionView.setTouchView(item.hitboxView)
            binding.reactionView.setStarterView(binding.reactionBar.mySelectionContainer)
        }
    }


    /**
     * Draws only after both the user reactions and the counts have arrived, and only while the
     * ReactionView has a selected-items list.
     */
    private fun updateReactionContainer() {
        if (!userReactionsRequestIsRunning && !reactionCountsRequestIsRunning) {
            if (binding != null) {
                binding.reactionView?.selectedItems?.let {
                    val reactedReactionsContainer =
                        binding.reactionBar.allReactionsContariner
                    val totalReact = binding.reactionBar.reactedCount
                    updateContainer(reactedReactionsContainer, totalReact)
                }
            }
        }
    }

    /**
     * When no emotion matches, the current lastSelectedEmotion is returned, so an unknown id keeps
     * the previous badge instead of clearing it.
     */
    private fun findEmotion(emotId: String): Emotion? {
        for (emotion in getEmotions()) {
            if (emotion.id.equals(emotId)) return emotion
        }
        if (lastSelectedEmotion != null) return lastSelectedEmotion!!
        return null
    }

    /**
     * Empty until setEmotions supplies a list, which turns the lookups and the icon loop into
     * no-ops.
     */
    fun getEmotions(): List<Emotion> = binding?.reactionView?.emotions ?: emptyList()

    /**
     * Returns -1 when the id is absent.
     */
    private fun indexOfEmotion(emotId: String): Int {
        for ((index, emotion) in getEmotions().withIndex()) {
            if (emotion.id.equals(emotId)) return index
        }
        return -1
    }

    /**
     * Rebuilds the row from scratch unless isEmotionsLoaded finds that the existing children
     * already match. Each emotion's isSelected is refreshed from the ReactionView, and only
     * emotions with a positive count get an icon. Example: counts {a: 2, b: 0, c: 1} give icons
     * for a and c and the text "3 tepki".
     */
    private fun updateContainer(reactedReactionsContainer: LinearLayout, totalReact: TextView) {
        if (binding != null && !isEmotionsLoaded(reactedReactionsContainer)) {
            reactedReactionsContainer.removeAllViews()
            var total = 0
            for (emotion in getEmotions()) {
                emotion.isSelected = binding.reactionView.selectedItems
                    .contains(emotion.id)

                val count = allSelection[emotion.id] ?: 0

                if (count > 0) {
                    val viewItem = createReactedViewsItem(emotion, reactedReactionsContainer)
                    reactedReactionsContainer.addView(viewItem)
                    total += allSelection[emotion.id]!!
                }
            }
            // Recomputed after the loop so the badge follows the ReactionView's last selected id.
            updateLastSelectedEmotion()

            lastSelectedEmotion.let {
                val icon = binding.reactionBar.myReaction
                val text = binding.reactionBar.myReactionText
                defaultSelection(it, icon, text)
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout.
            if (total > 0) {
                totalReact.text = total.toString() + " tepki"
                totalReact.visibility = View.VISIBLE
            } else {
                totalReact.text = ""
                totalReact.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * True only with one child per emotion, in the same order, each tagged with a copy whose id
     * and isSelected match; an emotion with zero count gets no icon, so any such emotion forces a
     * rebuild.
     */
    private fun isEmotionsLoaded(reactedReactionsContainer: LinearLayout): Boolean {
        if (reactedReactionsContainer.childCount != getEmotions().size) return false
        for ((i, emotion) in getEmotions().withIndex()) {
            val emotionTag = reactedReactionsContainer.getChildAt(i).tag as? Emotion ?: return false
            if (emotionTag.isSelected != emotion.isSelected || emotionTag.id != emotion.id) return false
        }
        return true
    }

    /**
     * With no selected ids the badge resets to null.
     */
    private fun updateLastSelectedEmotion() {
        if (binding != null) {
            val selectedId: String? = binding.reactionView.selectedItems.lastOrNull()
            lastSelectedEmotion = selectedId?.let { emotionId -> findEmotion(emotionId) }
        }
    }

    /**
     * Without an emotion it shows the default like text, a white oval and the like icon; otherwise
     * the emotion's title, active color and active image.
     */
    private fun defaultSelection(emotion: Emotion?, imageView: ImageView, textView: TextView) {
        if (emotion == null) {
            textView.text = "beğen"
            setImageBgForAlpha(
                imageView,
                R.drawable.selected_reaction_oval_default_bg,
                "#FFFFFF"
            )
            imageView.setImageResource(R.drawable.vote_like)
        } else {
            textView.text = emotion.title
            setImageBgForAlpha(imageView, R.drawable.selected_reaction_oval_bg, emotion.activeColor)
            DataBindingHelper.loadImage(imageView, emotion.activeUrl, null, -1)
        }
    }

    /**
     * Loads a new drawable through the application context and tints it with SRC_IN, so only its
     * opaque pixels take the color; Color.parseColor throws IllegalArgumentException for a
     * malformed color string.
     */
    private fun setImageBgForAlpha(imageView: ImageView, drawableId: Int, color: String) {
        val frameDrawable = ContextCompat.getDrawable(
            imageView.context.applicationContext,
            drawableId
        )
        frameDrawable!!.colorFilter =
            PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        imageView.background = frameDrawable
    }

    /**
     * Tints the background the view already has from its layout instead of creating a drawable, so
     * the view must have one.
     */
    private fun setImageBg(imageView: ImageView, color: String) {
        val frameDrawable = imageView.background
        frameDrawable.colorFilter =
            PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Selected emotions are drawn with their active color and image, the others with their passive
     * ones.
     */
    private fun createReactedViewsItem(emotion: Emotion, linearLayout: LinearLayout): View {
        val reactedChild = LayoutInflater.from(linearLayout.context)
            .inflate(R.layout.reactedchild, linearLayout, false) as ImageView
        val color = if (emotion.isSelected) emotion.activeColor else emotion.passiveColor
        setImageBg(reactedChild, color)
        DataBindingHelper.loadImage(
            reactedChild,
            if (emotion.isSelected) emotion.activeUrl else emotion.passiveUrl,
            null,
            -1
        )
        // A copy of the Emotion as drawn is stored as the tag, so that isEmotionsLoaded can compare
        // existing children against the current emotion list.
        reactedChild.tag = Emotion(linearLayout.context, emotion.id, null, emotion.sort, emotion.title, 0,
            emotion.activeColor, emotion.passiveColor, emotion.activeUrl, emotion.passiveUrl)
            .apply { isSelected = emotion.isSelected }
        return reactedChild
    }

    /**
     * Both callbacks are empty, so counts and selections already changed locally stay as they are
     * whatever the server answers.
     */
    private fun postReaction(entityId: String, reactionId: String, isSelected: Boolean) {
        if (binding != null) {
            val context = binding.root.context
            CommentProvider.getInstance(context)
                .postReaction(entityId, null, reactionId, isSelected, object : Callback<Boolean> {
                    override fun onSuccess(aBoolean: Boolean?) {}
                    override fun onFailure(exception: Exception) {}
                })
        }
    }

    /**
     * Toggles the user's own reaction, one caller at a time on this holder's monitor. A current
     * reaction is removed from the ReactionView, its count drops by one but not below zero, the
     * removal is posted, and the first remaining selected id becomes current. With none, the first
     * emotion is selected, counted up and posted. Example: current a with count 2 and selection
     * [a, c] leaves count 1 and c current.
     */
    @Synchronized
    private fun updateSelectionContainer() {
        if (binding != null) {
            if (lastSelectedEmotion != null) {
                val id: String = lastSelectedEmotion!!.id
                binding.reactionView.removeSelected(id)
                if (indexOfEmotion(id) != -1) {
                    val emotion = getEmotions().firstOrNull { emotion -> emotion.id.equals(id) }
                    emotion?.isSelected = false
                }

                var count = allSelection[id] ?: 0
                allSelection[id] = if (count > 0) count - 1 else 0

                postReaction(item.entityId, id, false)
                lastSelectedEmotion = null
                val selectedItems: List<String> = binding.reactionView.selectedItems
                if (selectedItems.isNotEmpty()) {
                    lastSelectedEmotion = selectedItems.get(0).let { findEmotion(it) }
                }
            } else {
                // An empty emotion list leaves only the redraw below.
                getEmotions().firstOrNull()?.let { emotion ->
                    emotion.isSelected = true
                    val count = allSelection[emotion.id] ?: 0
                    allSelection[emotion.id] = count + 1
                    binding.reactionView.addSelected(emotion.id)
                    lastSelectedEmotion = emotion
                    postReaction(item.entityId, emotion.id, true)
                }
            }
            val reactedReactionsContainer = binding.reactionBar.allReactionsContariner
            val totalReact = binding.reactionBar.reactedCount

            updateContainer(reactedReactionsContainer, totalReact)
        }
    }

    /**
     * Closes the reaction board if it is showing, then toggles the user's reaction like a tap on
     * the own-reaction area.
     */
    fun likeClicked() {
        if (binding != null) {
            if (binding.reactionView.visibility == View.VISIBLE) {
                binding.reactionView.hideSpring(false)
            }
            updateSelectionContainer()
        }
    }

    /**
     * A null or empty list is ignored and the previous emotions stay; otherwise the ReactionView
     * reapplies its own selected ids to the new list before a redraw is attempted.
     */
    private fun setEmotions(emotions: List<Emotion>?) {
        if (binding != null) {
            if (!emotions.isNullOrEmpty()) {
                binding.reactionView.setEmotions(emotions)
                binding.reactionView.let {
                    it.prepareEmotions(it.selectedItems)
                    updateReactionContainer()
                }
            }
        }
    }

    /**
     * Counts the pick up by one, redraws and posts it; the redraw reads the selection from the
     * ReactionView itself.
     */
    override fun selectedEmotion(emotion: Emotion, selectedItems: List<String>) {
        if (binding != null) {
            val count = allSelection.get(emotion.id) ?: 0
            allSelection[emotion.id] = count + 1
            val reactedReactionsContainer = binding.reactionBar.allReactionsContariner
            val totalReact = binding.reactionBar.reactedCount
            updateContainer(reactedReactionsContainer, totalReact)
            postReaction(item.entityId, emotion.id, true)
        }
    }

    /**
     * A missing count defaults to 1 so the decrement lands on 0; an existing count is lowered by
     * one, e.g. 3 becomes 2.
     */
    override fun removedEmotion(emotion: Emotion, selectedItems: List<String>) {
        if (binding != null) {
            val count = allSelection.get(emotion.id) ?: 1
            allSelection[emotion.id] = count - 1
            val reactedReactionsContainer = binding.reactionBar.allReactionsContariner
            val totalReact = binding.reactionBar.reactedCount
            updateContainer(reactedReactionsContainer, totalReact)
            postReaction(item.entityId, emotion.id, false)
        }
    }

    /**
     * Replaces every count with the given map, or with nothing when it is null, then marks counts
     * as loaded and tries to redraw.
     */
    fun setAllSelections(allSelections: Map<String, Int>?) {
        allSelection.clear()
        allSelections?.let {
            allSelection.putAll(allSelections)
        }
        reactionCountsRequestIsRunning = false
        updateReactionContainer()
    }


    /**
     * Marks user reactions as loaded even when the list is null or the binding is missing, then
     * tries to redraw.
     */
    fun setUserReactions(userReactions: List<String>?) {
        if (binding != null) {
            binding.reactionView?.prepareEmotions(userReactions)
        }
        userReactionsRequestIsRunning = false
        updateReactionContainer()
    }

    /**
     * Builds Emotion objects from the group's reactions and sorts them ascending by sort before
     * handing them to the list overload; a null group yields an empty list, which that overload
     * ignores.
     */
    fun setEmotions(reactionGroup: ReactionGroup?) {
        if (binding != null) {
            val emotions = reactionGroup?.reactionSet?.map { reaction ->
                Emotion(binding.root.context, reaction)
            }?.toMutableList() ?: mutableListOf()

            if (emotions.size > 1) {
                emotions.sortBy { emotion ->
                    emotion.sort
                }
            }

            this.setEmotions(emotions)
        }
    }

}
