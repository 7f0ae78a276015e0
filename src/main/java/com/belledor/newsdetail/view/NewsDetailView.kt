/*
 * Shows a news card's detail content in a vertical list and keeps its reaction and comment
 * sections fed with live data. setNewsData turns the card into list items through the transformer
 * and submits them to the adapter. After the next layout it subscribes to the reaction set,
 * counts, user reactions, comments and user votes. Each result is cached in a field and pushed to
 * the reaction or comments view holder if that holder has already been handed over; holders bound
 * later read the cached values back through the transformer's listeners. onPause removes all four
 * live registrations, so data stops updating until setNewsData runs again.
 */
package com.belledor.newsdetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ListenerRegistration
import com.belledor.newsdetail.R
import com.belledor.newsdetail.adapter.NewsDetailContentRecyclerViewAdapter
import com.belledor.newsdetail.databinding.NewsDetailViewLayoutBinding
import com.belledor.newsdetail.helper.CommentDataListener
import com.belledor.newsdetail.helper.NewsDetailDataTransformer
import com.belledor.newsdetail.helper.OverscrollScaleBehavior
import com.belledor.newsdetail.helper.ReactionDataListener
import com.belledor.newsdetail.model.NewsDetailContentType
import com.belledor.newsdetail.viewholder.NewsDetailCommentsViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailReactionViewHolder
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.Counts
import com.belledor.piriidcore.models.comment.ReactionGroup
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener
import kotlin.jvm.JvmOverloads

/**
 * Shows the detail content of an [INewsCard] together with its reactions and comments.
 */
class NewsDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * CoordinatorLayout.
     */
    private val binding: NewsDetailViewLayoutBinding =
        NewsDetailViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val transformer: NewsDetailDataTransformer = NewsDetailDataTransformer()
    /**
     * The setter also forwards the listener to the adapter, so item events and the scroll callback
     * in init reach the same receiver; assigning null clears it in both places.
     */
    var onDetailViewEventListener: OnDetailViewEventListener? = null
        set(value) {
            field = value
            (binding.contentRecyclerView.adapter as? NewsDetailContentRecyclerViewAdapter)
                ?.onDetailViewEventListener = value
        }
    /**
     * Holders arrive through the transformer's listeners once they are bound; until then they are
     * null and updates only land in the cached fields below.
     */
    private var newsDetailReactionViewHolder: NewsDetailReactionViewHolder? = null
    private var newsDetailCommentsViewHolder: NewsDetailCommentsViewHolder? = null

    /**
     * Last results from the provider callbacks; every onFailure is empty, so a failed call leaves
     * these unchanged.
     */
    private var reactionGroup: ReactionGroup? = null
    private var allSelections: Counts? = null
    private var selectedReactions: List<String>? = null
    private var userVotes: Int? = null

    /**
     * One registration per live subscription; each is removed before it is replaced, so a repeated
     * subscribe never leaves an older listener running beside the new one.
     */
    private var commentListenerRegistration: ListenerRegistration? = null
    private var userVoteListenerRegistration: ListenerRegistration? = null
    private var countsListenerRegistration: ListenerRegistration? = null
    private var userReactionsListenerRegistration: ListenerRegistration? = null
    private var commentList: MutableList<CommentBase>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Holds the hash code of the first REACTION item from the last setNewsData, or 0 when there is
     * none, since Kotlin's hashCode on a null value returns 0.
     */
    private var reactionItemHash: Int = -1

    init {
        binding.contentRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                initialPrefetchItemCount = 6
            }
        binding.contentRecyclerView.setItemViewCacheSize(10)
        binding.contentRecyclerView.setHasFixedSize(true)
        // Stable ids let RecyclerView match items by id rather than by position; together with a
        // prefetch of 6 and a view cache of 10, detail items are built ahead of scrolling.
        binding.contentRecyclerView.adapter =
            NewsDetailContentRecyclerViewAdapter().apply { setHasStableIds(true) }

        // Every scroll step is forwarded with its dx and dy to whichever listener is current at
        // that moment.
        binding.contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onDetailViewEventListener?.onScrollChange(recyclerView, dx, dy)
            }
        })
        ((binding.view.layoutParams as LayoutParams).behavior as OverscrollScaleBehavior)
            .setScaleViewId(R.id.cover_image)
        // The reaction listener is wired in init, so it exists before any card is transformed; its
        // getters read the fields at call time, so they always return the latest cached values.
        transformer.setReactionHitboxView(binding.reactionViewHitbox)
        transformer.setReactionDataListener(object : ReactionDataListener {
            override fun setReactionViewHolder(viewHolder: NewsDetailReactionViewHolder) {
                newsDetailReactionViewHolder = viewHolder
            }

            override val reactionSet: ReactionGroup? get() {
                return reactionGroup
            }

            override val selectedReactions: List<String>? get() {
                return this@NewsDetailView.selectedReactions
            }

            override val allSelections: Counts? get() {
                return this@NewsDetailView.allSelections
            }
        })
    }

    /**
     * The owner is handed to the adapter only.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        (binding.contentRecyclerView.adapter as NewsDetailContentRecyclerViewAdapter).lifecycleOwner = lifecycleOwner
    }

    fun setAdUnitId(adUnitId: String?) {
        transformer.setAdUnitId(adUnitId)
    }

    /**
     * Passing false only updates the flag; a comment listener installed by an earlier call stays
     * on the transformer.
     */
    fun setCommentsEnabled(isEnabled: Boolean) {
        transformer.isCommentsEnabled = isEnabled
        if (transformer.isCommentsEnabled) {
            transformer.setCommentDataListener(
                object : CommentDataListener {
                    override fun setNewsDetailCommentViewHolder(viewHolder: NewsDetailCommentsViewHolder) {
                        newsDetailCommentsViewHolder = viewHolder
                    }

                    // Comments read the same counts object that setReactions refreshes for the
                    // reaction section.
                    override fun getCounts(): Counts? {
                        return allSelections
                    }

                    override fun getUserVotes(): Int? {
                        return userVotes
                    }

                    override fun getComments(): MutableList<CommentBase>? {
                        return commentList
                    }
                }
            )
        }
    }

    fun setRecycledViewPool(viewPool: RecyclerView.RecycledViewPool) {
        binding.contentRecyclerView.setRecycledViewPool(viewPool)
    }

    /**
     * Each call adds a new one-shot layout listener, so subscriptions start only after the
     * submitted list has been laid out.
     */
    fun setNewsData(newsData: INewsCard) {
        (binding.contentRecyclerView.adapter as? NewsDetailContentRecyclerViewAdapter)?.also {
            with(transformer.transformNewsCard(newsData)) {
                it.submitList(this)
                // The first REACTION item's hash is recorded; with no such item, firstOrNull
                // yields null.
                this.firstOrNull { newsDetailBase ->
                    newsDetailBase.contentType == NewsDetailContentType.REACTION
                }.also { newsDetailBase ->
                    reactionItemHash = newsDetailBase.hashCode()
                }
            }
        }
        binding.contentRecyclerView.addOnLayoutChangeListener(object :
            OnLayoutChangeListener {

            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so later layout passes, such as scrolling or
                // resizing, cannot subscribe again.
                view.removeOnLayoutChangeListener(this)
                // Loads reactions and comments once, after the next layout pass
                prepareEmotionSet(newsData.entityId)
                setCommentsAndVotes(newsData.entityKey)
            }
        })
    }

    /**
     * Loads the reaction set with fromCache set to true; the count and user-reaction subscriptions
     * start only when this load succeeds, so a failure leaves reactions without live data.
     */
    private fun prepareEmotionSet(
        docId: String
    ) {
        binding?.let {
            CommentProvider.getInstance(it.getRoot().getContext()).getReactionSet(
                resultCallback = object : Callback<ReactionGroup> {
                    override fun onSuccess(result: ReactionGroup?) {
                        reactionGroup = result
                        // Counts and user reactions are subscribed whether or not the reaction
                        // view holder exists yet. A holder bound later reads the cached values.
                        newsDetailReactionViewHolder?.setEmotions(result)
                        setReactions(docId)
                    }

                    override fun onFailure(ex: Exception) {}
                },
                fromCache = true
            )
        }
    }

    /**
     * Opens two live subscriptions keyed by the entity id. Counts go to both holders, because the
     * comments section shows them too, while user reactions go only to the reaction holder.
     * Calling this twice removes the first pair before the second is registered.
     */
    private fun setReactions(docId: String) {
        if (countsListenerRegistration != null) countsListenerRegistration!!.remove()
        countsListenerRegistration = CommentProvider
            .getInstance(
                context
            )
            .getCounts(
                docId,
                resultCallback = object : Callback<Counts> {
                    override fun onSuccess(result: Counts?) {
                        allSelections = result
                        newsDetailReactionViewHolder?.setAllSelections(allSelections?.reactions?.quantities)
                        newsDetailCommentsViewHolder?.setCounts(allSelections)
                    }

                    override fun onFailure(ex: Exception) {}
                }
            )
        if (userReactionsListenerRegistration != null) userReactionsListenerRegistration!!.remove()
        userReactionsListenerRegistration = CommentProvider
            .getInstance(
                context
            )
            .getUserReactions(
                docId,
                resultCallback = object : Callback<List<String>> {
                    override fun onSuccess(result: List<String>?) {
                        selectedReactions = result
                        newsDetailReactionViewHolder?.setUserReactions(selectedReactions)
                    }

                    override fun onFailure(ex: Exception) {}
                }
            )
    }

    /**
     * Follows the same replace-then-subscribe pattern as setReactions, but is keyed by entityKey
     * instead of entityId.
     */
    private fun setCommentsAndVotes(entityKey: String) {
        if (commentListenerRegistration != null) commentListenerRegistration!!.remove()
        commentListenerRegistration = CommentProvider
            .getInstance(
                context
            )
            .getComments(
                entityKey,
                callback = object : Callback<List<CommentBase>> {
                    override fun onSuccess(result: List<CommentBase>?) {
                        // toMutableList makes a new list, so the cached comments are separate from
                        // the list the provider passed in; a null result sets commentList to null.
                        commentList = result?.toMutableList()
                        newsDetailCommentsViewHolder?.setComments(commentList)
                    }

                    override fun onFailure(ex: Exception) {}
                }
            )
        if (userVoteListenerRegistration != null) userVoteListenerRegistration!!.remove()
        userVoteListenerRegistration = CommentProvider
            .getInstance(
                context
            )
            .getUserVotes(
                entityKey,
                resultCallback = object : Callback<Int> {
                    override fun onSuccess(result: Int?) {
                        // Stored before being pushed, so a comments holder bound later can still
                        // read the vote through getUserVotes.
                        userVotes = result
                        newsDetailCommentsViewHolder?.setUserVote(userVotes)
                    }

                    override fun onFailure(ex: Exception) {}
                }
            )
    }

    /**
     * Removes all four live listeners and nulls their fields, so the next setReactions or
     * setCommentsAndVotes skips the remove step. Cached values are kept, so holders bound
     * afterwards still show the last data received.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (countsListenerRegistration != null) {
            countsListenerRegistration!!.remove()
            countsListenerRegistration = null
        }
        if (userReactionsListenerRegistration != null) {
            userReactionsListenerRegistration!!.remove()
            userReactionsListenerRegistration = null
        }
        if (commentListenerRegistration != null) {
            commentListenerRegistration!!.remove()
            commentListenerRegistration = null
        }
        if (userVoteListenerRegistration != null) {
            userVoteListenerRegistration!!.remove()
            userVoteListenerRegistration = null
        }
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
