/*
 * Shows a comments summary row with like and dislike counts, the user's own vote, up to five
 * top-level comments, and a tap area that opens the full comment dialog. On bind it hands itself
 * to the item's comment data listener, then pulls the current counts, comments and vote through
 * the public setters. The nested list's adapter is created once and reused across rebinds.
 * setComments casts that adapter, so it must run only after a bind has installed it.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailCommentsItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailComments
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.CommentItemType
import com.belledor.piriidcore.models.comment.Counts
import com.belledor.piriidui.comment.CommentAdapter
import com.belledor.piriidui.comment.CommentFragment
import com.belledor.piriidui.views.PiriLikeView

class NewsDetailCommentsViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailComments>(LayoutInflater.from(context)
        .inflate(R.layout.news_detail_comments_item_layout, root, false)) {


    // region Variables
    val binding: NewsDetailCommentsItemLayoutBinding? = DataBindingUtil.bind(itemView)
    // endregion

    override fun bind(item: NewsDetailComments) {
        binding?.let { bind ->
            bind.item = item
            item.commentDataListener?.setNewsDetailCommentViewHolder(this)

            // The adapter is created only on the first bind; later binds keep it and only replace
            // its comments.
            if (bind.commentRecycler.adapter == null) {
                val list: List<CommentBase> = listOf()
                // Starts empty; rows arrive through setComments.
                val commentAdapter = CommentAdapter(list, item.entityId, null)
                bind.commentRecycler.apply {
                    layoutManager = LinearLayoutManager(bind.root.context, RecyclerView.VERTICAL, false)
                    commentAdapter.setHasStableIds(true)
                    adapter = commentAdapter
                }
            }

            // Without a data listener, the counts, comments and vote stay as a previous bind left
            // them.
            item.commentDataListener?.let { data ->
                setCounts(data.getCounts())
                setComments(data.getComments())
                setUserVote(data.getUserVotes())
            }

            // The user's vote is posted for the current item, as DetailView does.
            bind.likeView.setUserVoteCountChangeListener(object : PiriLikeView.UserVoteCountChangeListener {
                override fun onVoteCountChanged(view: PiriLikeView) {
                    // Only a non-null vote is posted, and it is posted against the item's entity
                    // id.
                    view.userVoteCount?.let { CommentProvider.getInstance(view.context).postVote(item.entityId, null, it, null) }
                }
            })

            // Replaced on every bind, so a tap always opens comments for the item currently shown.
            bind.socialClickActionContainer.setOnClickListener {
                openComments(item.entityKey, item.entityType, item.categoryId, item.title, item.url)
            }
        }
    }

    fun setCounts(result: Counts?) {
        binding?.apply {
            result?.let {
                // If counts or their voting part is null, the like view keeps its earlier numbers.
                it.voting?.let {
                    likeView.likeCount = it.upvotes
                    likeView.dislikeCount = it.downvotes
                }
            }
        }
    }

    fun setUserVote(vote: Int?) {
        binding?.apply {
            likeView?.userVoteCount = vote
        }
    }


    fun setComments(commentList: List<CommentBase>?) {
        // A null list leaves the adapter's current comments in place.
        if (binding == null || commentList == null) return

        // Works on a new mutable copy, so the caller's list is not changed.
        commentList.asIterable().toMutableList().let {
            var i = it.size
            // Walks backwards so each removal shifts only indices already checked; [COMMENT,
            // other, COMMENT] drops index 1.
            while (--i >= 0) {
                if (CommentItemType.COMMENT != it[i].commentItemType) it.removeAt(i)
            }

            // Caps the list at five: 8 comments show the first 5, and 3 comments show all 3.
            val commentsList = if (!it.isEmpty()) it.subList(0, minOf(it.size, 5)) else it
            (binding.commentRecycler.adapter as CommentAdapter).setComments(commentsList)
        }
    }

    /**
     * The entity key doubles as the dialog's fragment tag; the row's context must be a
     * FragmentActivity or the cast throws.
     */
    private fun openComments(entityKey: String, entityType: String, categoryId: String, title: String, url: String) {
        binding?.let { bind ->
            val cf = CommentFragment.newInstance(entityKey, null, categoryId, title, entityType, url)
            (bind.root.context as FragmentActivity).supportFragmentManager?.let { fm ->
                cf.show(fm, entityKey)
            }
        }
    }
}
