/*
 * Shows the comment list for one entity, or the thread under one comment, and posts new comments,
 * replies, likes, votes and reports. Each thread opens as a new instance of this screen, built by
 * start with the same entity, category, title, type and share URL and a different comment id.
 * onCreate reads the extras, wires the views and the adapter's callbacks, then registers one
 * comment listener, which is removed on the next load or on destroy. Tapping reply stores a target
 * id and an insert position, which the send button uses and hideCommentContainer then clears.
 */
package com.belledor.piriidui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.helper.FirebaseHelper
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.Comment
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.CommentItemType
import com.belledor.piriidcore.models.comment.CommentUser
import com.belledor.piriidcore.models.comment.Counts
import com.belledor.piriidcore.models.comment.MoreComment
import com.belledor.piriidui.BR
import com.belledor.piriidui.R
import com.belledor.piriidui.databinding.ActivityCommentBinding
import com.belledor.piriidui.utils.DefaultItemAnimator
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.google.firebase.firestore.ListenerRegistration
import java.util.Date

class CommentActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCommentBinding

    private lateinit var entityId: String
    /**
     * Null when the screen lists top-level comments; set when it shows the thread under this
     * comment.
     */
    private var commentId: String? = null
    private lateinit var categoryId: String
    private lateinit var title: String
    private lateinit var type: String
    private lateinit var shareUrl: String

    /**
     * Set only while the reply bar is open; commentPosition is the adapter index where the local
     * copy of the reply is inserted, and -1 means no reply is pending.
     */
    private var replyId: String? = null
    private var commentPosition = -1
    private var commentListenerRegistration: ListenerRegistration? = null

    companion object {
        private const val ENTITY_ID = "entity_id"
        private const val COMMENT_ID = "comment_id"
        private const val CATEGORY_ID = "category_id"
        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val SHARE_URL = "share_url"

        /**
         * Every value is passed as an Intent extra; a null commentId opens the top-level list
         * rather than a thread.
         */
        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            entityId: String,
            commentId: String? = null,
            categoryId: String,
            title: String,
            type: String,
            shareUrl: String
        ) {
            val starter = Intent(context, CommentActivity::class.java)
            starter.putExtra(ENTITY_ID, entityId)
            starter.putExtra(COMMENT_ID, commentId)
            starter.putExtra(CATEGORY_ID, categoryId)
            starter.putExtra(TITLE, title)
            starter.putExtra(TYPE, type)
            starter.putExtra(SHARE_URL, shareUrl)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before init and loadComments use its views, and initArg must run
        // before initRecycler because the adapter captures entityId.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_comment)
        initArg()
        init()
        loadComments(entityId, commentId)
    }

    private fun initArg() {
        // Missing string extras become empty strings, so the lateinit fields are always set before
        // use; commentId alone stays nullable.
        entityId = intent?.extras?.getString(ENTITY_ID) ?: ""
        commentId = intent?.extras?.getString(COMMENT_ID)
        categoryId = intent?.extras?.getString(CATEGORY_ID) ?: ""
        title = intent?.extras?.getString(TITLE) ?: ""
        type = intent?.extras?.getString(TYPE) ?: ""
        shareUrl = intent?.extras?.getString(SHARE_URL) ?: ""
    }

    private fun init() {
        binding.closeReply.setOnClickListener(this)
        binding.commentSendLayout.commentSendBtn.setOnClickListener(this)
        binding.commentSendLayout.commentEditText.requestFocus()
        binding.closeButton.setOnClickListener { onBackPressed() }

        initRecycler()

        binding.commentSendLayout.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null or blank text hides the send button, because s?.isBlank() != false is
                // true for both.
                binding.commentSendLayout.commentSendBtn.visibility =
                    if (s?.isBlank() != false) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initRecycler() {
        binding.commentRecycler?.run {
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            addItemDecoration(ItemDecoration(0, 2, 0, 0))

            val comments = mutableListOf<CommentBase>()
            // The list starts empty and is filled by setComments once the listener reports.
            val adapter = CommentAdapter(comments, entityId, object : CommentAdapter.ItemEventListener() {
                override fun onCommentClick(item: Comment, position: Int) {
                    // Top-level comments open their own thread and sub comments open their
                    // parent's; any other item type does nothing.
                    if (item.commentItemType == CommentItemType.COMMENT) {
                        openCommentThread(item.id)
                    } else if (item.commentItemType == CommentItemType.SUB_COMMENT) {
                        openCommentThread(item.parentCommentId!!)
                    }
                }

                override fun onReplyClick(item: Comment, position: Int) {
                    // Replies to sub comments open the parent thread unless a thread is already shown
                    if (item.commentItemType == CommentItemType.COMMENT || commentId != null) {
                        this@CommentActivity.replyId = item.id
                        // The local copy of the reply goes just below the tapped row, so tapping
                        // row 3 inserts at index 4.
                        this@CommentActivity.commentPosition = position + 1
                        showCommentContainer(item.user)
                    } else {
                        openCommentThread(item.parentCommentId!!)
                    }
                }

                override fun onVoteCountChanged(
                    item: Comment,
                    position: Int,
                    userVoteCount: Int
                ) {
                    // Fire-and-forget: the null callback means no result is handled here.
                    CommentProvider.getInstance(applicationContext!!)
                        .postVote(
                            entityId,
                            item.id,
                            userVoteCount,
                            null
                        )
                }

                override fun onMoreClick(item: MoreComment, position: Int) {
                    openCommentThread(item.parentCommentId!!)
                }

                override fun onReportClick(
                    view: View,
                    item: Comment,
                    position: Int,
                    reportId: Int,
                    show: Boolean
                ) {
                    super.onReportClick(view, item, position, reportId, show)
                    // A negative reportId posts nothing, though the base handler still runs.
                    if (reportId >= 0) {
                        CommentProvider.getInstance(applicationContext!!)
                            .postReport(
                                entityId,
                                item.id,
                                reportId,
                                null
                            )
                    }
                }

                override fun onLikeClick(
                    view: View,
                    item: Comment,
                    position: Int,
                    isLiked: Boolean
                ) {
                    // The like state flips on screen before the request. The callback is null, so
                    // a failed postLike does not revert it. The like view shows the current state;
                    // isLiked is the state the row was bound with, which a tap may have changed.
                    val liked = !view.isSelected
                    showLiked(view, liked)
                    // Caching the choice in the adapter keeps the like when the row is rebound;
                    // locally added comments have a blank id and are not cached.
                    if (item.id.isNotBlank()) (this@run.adapter as CommentAdapter).userCommentLikes[item.id] = liked
                    CommentProvider.getInstance(applicationContext!!)
                        .postLike(
                            entityId,
                            item.id,
                            liked,
                            null
                        )
                }
            })
            // Stable ids let the RecyclerView keep row identity across list updates.
            adapter.setHasStableIds(true)

            this.adapter = adapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Starts another CommentActivity on top of this one instead of reloading this screen, so Back
     * returns to the previous list.
     */
    private fun openCommentThread(commentId: String?) {
        start(
            this,
            entityId,
            commentId,
            categoryId,
            title,
            type,
            shareUrl
        )
    }

    private fun hideCommentContainer() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        // Slides the reply bar down by its own height; clearing the bound user and the reply state
        // makes the next send a top-level comment or a comment in the open thread.
        binding.commentContainer.translationY = binding.commentContainer.height.toFloat()
        binding.setVariable(BR.item, null)
        replyId = null
        commentPosition = -1
    }

    private fun showCommentContainer(user: CommentUser?) {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.setVariable(BR.item, user)
        // Brings the reply bar back into view with the target user bound to it; replyId and
        // commentPosition are set by the caller first.
        binding.commentContainer.translationY = 0f
    }

    private fun loadComments(entityId: String, commentId: String?) {
        // Removing the old registration first keeps at most one listener alive, so a reload does
        // not stack callbacks.
        commentListenerRegistration?.remove()
        applicationContext?.run {
            commentListenerRegistration = CommentProvider.getInstance(this)
                .getComments(entityId, commentId, object : Callback<List<CommentBase>> {
                    override fun onSuccess(comments: List<CommentBase>) {
                        // Each successful result replaces the adapter's whole list through
                        // setComments.
                        setComments(comments)
                    }

                    override fun onFailure(ex: Exception) {
                        // Failures are only logged; the list keeps what it last showed.
                        Log.d("Error", ex.toString())
                    }
                })
        }
    }

    private fun setComments(result: List<CommentBase>?) {
        if (result == null) return

        (binding.commentRecycler.adapter as CommentAdapter).setComments(result)
        // The list is made visible only after a result arrives, and a null result changes nothing.
        binding.commentRecycler.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Stops the comment listener so it does not call back into a destroyed activity.
        commentListenerRegistration?.remove()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when {
            v.id == binding.closeReply.id -> {
                hideCommentContainer()
            }
            v.id == binding.commentSendLayout.commentSendBtn.id -> {
                if (!binding.commentSendLayout.commentEditText.text.isBlank()) {
                    // The target is the reply's comment if one is chosen, otherwise the open
                    // thread's comment, or null for a top-level post; these values are read before
                    // hideCommentContainer resets them.
                    sendComment(
                        replyId ?: commentId,
                        binding.commentSendLayout.commentEditText.text.toString().trim(),
                        commentPosition
                    )

                    binding.commentSendLayout.commentEditText.setText("")
                    hideCommentContainer()
                }
            }
            else -> {
                // Any other view routed to this listener reloads the current list or thread.
                loadComments(entityId, commentId)
            }
        }
    }

    private fun sendComment(replyId: String?, comment: String, position: Int) {
        val counts = Counts()
        val user = CommentUser(
            "",
            "",
            FirebaseHelper.getAuth(applicationContext).uid!!
        )
        // -1 means no reply row was chosen, so the local item is shown as a top-level comment even
        // inside a thread.
        val type = if (position == -1) CommentItemType.COMMENT else CommentItemType.SUB_COMMENT
        // Local placeholder: empty id, zero counts and the current time. Its parent is the open
        // thread's id if there is one, otherwise the reply target.
        val mComment = Comment(
            "",
            commentId ?: replyId,
            null,
            Date(),
            null,
            comment,
            counts,
            false,
            0,
            user,
            type
        )

        (binding.commentRecycler.adapter as CommentAdapter).addComment(
            position,
            mComment
        )

        // The comment is posted after it is already shown; this.type is the activity field,
        // because the local val type shadows it here.
        CommentProvider.getInstance(applicationContext!!)
            .postComment(
                comment,
                replyId,
                entityId,
                categoryId,
                title,
                this.type,
                shareUrl,
                null
            )
    }
}
