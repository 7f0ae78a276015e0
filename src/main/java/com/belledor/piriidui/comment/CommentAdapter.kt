/*
 * Shows a list of comments, sub-comments and "more" rows through data-binding holders, with an
 * AsyncListDiffer working out list changes and sending them to the adapter. Every read of items,
 * counts, view types and lookups goes through the differ's current list, and each change submits a
 * fresh copy. Binding a Comment row also sets its like state, first from the shared
 * userCommentLikes cache and otherwise from CommentProvider, which writes into that cache. The
 * top-level showLiked marks a like view as selected and updates its label.
 */
package com.belledor.piriidui.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.Comment
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.CommentItemType
import com.belledor.piriidcore.models.comment.MoreComment
import com.belledor.piriidcore.models.comment.Voting
import com.belledor.piriidui.BR
import com.belledor.piriidui.R
import com.belledor.piriidui.databinding.CommentItemBinding
import com.belledor.piriidui.databinding.CommentSubItemBinding
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder

@Suppress("UNCHECKED_CAST")
class CommentAdapter(
    data: List<CommentBase>,
    private val entityId: String,
    private val itemEventListener: ItemEventListener?
) :
    RecyclerView.Adapter<RecyclerViewBindingHolder>() {

    /**
     * Keyed by comment id and kept across list submissions, so like states are fetched at most
     * once per successful lookup. A like or unlike on a row is written here too.
     */
    var userCommentLikes: MutableMap<String, Boolean> = HashMap()


    /**
     * Positions passed to this adapter refer to currentList, which changes only when a submitted
     * list has been applied.
     */
    private val diffHelper: AsyncListDiffer<CommentBase>

    init {
        val differCallback = object : DiffUtil.ItemCallback<CommentBase>() {
            // Two non-Comment items with equal hash codes count as the same item, so the differ
            // treats them as one moved or changed row.
            override fun areItemsTheSame(
                oldItem: CommentBase,
                newItem: CommentBase
            ): Boolean {
                // comments are matched by id, other items by hash code
                return if (oldItem is Comment && newItem is Comment) oldItem.id == newItem.id else oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: CommentBase,
                newItem: CommentBase
            ): Boolean {
                //here we used equals, make sure your data class has equals method defined
                return oldItem == newItem
            }
        }
        diffHelper =
            AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(differCallback).build())
        // The differ starts empty, so this first list is applied at once with no background diff.
        diffHelper.submitList(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewBindingHolder =
        RecyclerViewBindingHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutType(viewType), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerViewBindingHolder, position: Int) {

        // Only Comment rows carry a like state, so MoreComment rows skip the cache and the lookup.
        if (diffHelper.currentList[position] is Comment) {
            setUserlike(
                holder.binding.root.context,
                holder.binding,
                (diffHelper.currentList[position] as Comment).id
            )
        }

        holder.binding.setVariable(BR.item, diffHelper.currentList[position])
        holder.binding.setVariable(BR.position, position)
        itemEventListener?.let {
            holder.binding.setVariable(BR.eventListener, it)
        }
    }


    /**
     * Binds the cached value, or false, right away so that a reused binding does not keep the
     * previous row's like state. It asks CommentProvider only for a non-blank id that has no cache
     * entry yet, so a stored answer stops later lookups.
     */
    private fun setUserlike(context: Context, binding: ViewDataBinding, commentId: String) {
        binding.setVariable(BR.userLike, userCommentLikes[commentId] ?: false)

        if (commentId.isNotBlank() && userCommentLikes[commentId] == null) {
            val commentProvider = CommentProvider.getInstance(context)
            commentProvider.getUserLike(entityId, commentId, object :
                Callback<Boolean> {
                override fun onSuccess(userCommentlike: Boolean?) {
                    // A null answer is stored as false, so it is not fetched again either.
                    userCommentLikes[commentId] = userCommentlike == true
                    binding.setVariable(BR.userLike, userCommentlike == true)
                }

                // Nothing is cached on failure, so the next bind of this comment asks again.
                override fun onFailure(ex: Exception) {

                }

            })
        } else
            binding.setVariable(BR.userLike, userCommentLikes[commentId] ?: false)

    }


    /**
     * The two layouts keep the profile image at different places; the sub-item's image sits inside
     * its nested commentLayout.
     */
    override fun onViewRecycled(holder: RecyclerViewBindingHolder) {
        super.onViewRecycled(holder)
        val binding = holder.binding
        if (binding is CommentItemBinding) binding.profileImage.setImageDrawable(null) else if (binding is CommentSubItemBinding) binding.commentLayout.profileImage.setImageDrawable(
            null
        )
    }

    /**
     * The view type is the item type's enum ordinal; a null item or type gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return diffHelper.currentList[position]?.commentItemType?.ordinal
            ?: -1
    }

    override fun getItemCount(): Int {
        return diffHelper.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return diffHelper.currentList[position].hashCode().toLong()
    }


    /**
     * Reverses getItemViewType, e.g. SUB_COMMENT.ordinal gives comment_sub_item; anything else
     * gives -1.
     */
    private fun layoutType(viewType: Int): Int {
        return if (viewType == CommentItemType.COMMENT.ordinal) {
            R.layout.comment_item
        } else if (viewType == CommentItemType.SUB_COMMENT.ordinal) {
            R.layout.comment_sub_item
        } else if (viewType == CommentItemType.MORE.ordinal) {
            R.layout.comment_more_item
        } else -1

    }

    /**
     * Changes the comment's voting in place without submitting a list, so no change is sent to the
     * adapter from here.
     */
    fun updatePositionVoteData(position: Int, voting: Voting) {

        if (position < diffHelper.currentList.size) {
            (diffHelper.currentList[position] as Comment).counts.voting = voting
        }
    }

    /**
     * Gives null past the end of the list or for non-Comment rows such as a MoreComment.
     */
    fun getComment(position: Int): Comment? {
        return if (diffHelper.currentList.size > position && diffHelper.currentList[position] is Comment)
            diffHelper.currentList[position] as Comment
        else null
    }


    /**
     * The list is copied because AsyncListDiffer ignores a submission of the list it already
     * holds. Position -1 appends; otherwise the item goes before the one at that index, e.g.
     * position 0 on [a, b] gives [c, a, b].
     */
    @JvmOverloads
    fun addComment(position: Int = -1, comment: CommentBase) {
        val newList = ArrayList<CommentBase>()
        newList.addAll(diffHelper.currentList)
        if (position == -1)
            newList.add(comment)
        else
            newList.add(position, comment)

        diffHelper.submitList(newList)
    }

    @JvmOverloads
    fun addComment(position: Int = -1, comment: List<CommentBase>) {
        val newList = ArrayList<CommentBase>()
        newList.addAll(diffHelper.currentList)
        if (position == -1)
            newList.addAll(comment)
        else
            newList.addAll(position, comment)

        diffHelper.submitList(newList)
    }


    /**
     * Replaces the whole list, but the like cache is kept.
     */
    fun setComments(comments: List<CommentBase>) {
        diffHelper.submitList(comments)
    }


    /**
     * Every hook does nothing by default, so a subclass overrides only the events it handles;
     * overrides of onReportClick must call super.
     */
    abstract class ItemEventListener {

        open fun onCommentClick(item: Comment, position: Int) {}


        open fun onReplyClick(item: Comment, position: Int) {}


        open fun onLikeClick(view: View, item: Comment, position: Int, isLiked: Boolean) {}


        open fun onVoteCountChanged(item: Comment, position: Int, userVoteCount: Int) {}

        open fun onMoreClick(item: MoreComment, position: Int) {}


        @CallSuper
        open fun onReportClick(view: View, item: Comment, position: Int, reportId: Int, show: Boolean) {}
    }
}

/**
 * Shows a comment's like state on its like view, and the word for that state under it.
 */
fun showLiked(like: View, liked: Boolean) {
    // The label is looked up in the like view's parent and is skipped when that parent has no
    // like_word view.
    like.isSelected = liked
    (like.parent as View).findViewById<TextView>(R.id.like_word)?.setText(if (liked) R.string.comment_liked else R.string.vote_like)
}
