/*
 * Shows the comments of one entity in a full-screen dialog, either as the top-level list or, when
 * a comment id is given, as the thread under that comment. newInstance packs the arguments into a
 * Bundle, onCreate reads them back, and onCreateView inflates the layout and wires the views and
 * the CommentAdapter. onViewCreated starts a CommentProvider listener whose results replace the
 * adapter's list. Tapping a comment, a sub-comment or a "more" row opens a nested instance of this
 * same dialog for the parent comment. A reply tap sets replyId and commentPosition, which sending
 * consumes and hideCommentContainer resets, and the listener is removed on dismiss and in
 * onDestroyView.
 */
package com.belledor.piriidui.comment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.firebase.firestore.ListenerRegistration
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
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import java.util.Date
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * onClick tells its clicks apart by view id: close-reply, send, and every other id.
 */
class CommentFragment : AppCompatDialogFragment(), View.OnClickListener {

    private lateinit var binding: ActivityCommentBinding
    private lateinit var entityId: String
    private lateinit var shareUrl: String
    private lateinit var categoryId: String
    private lateinit var title: String
    private lateinit var type: String
    /**
     * Null means the top-level list; when set, every comment sent from this dialog gets it as its
     * parent, ahead of replyId.
     */
    private var commentId: String? = null
    /**
     * Set by onReplyClick and cleared by hideCommentContainer, so it only lives until the next
     * send or close.
     */
    private var replyId: String? = null
    private var commentListenerRegistration: ListenerRegistration? = null


    companion object {
        private const val ENTITY_ID = "entity_id"
        private const val COMMENT_ID = "comment_id"
        private const val CATEGORY_ID = "category_id"
        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val SHARE_URL = "share_url"

        /**
         * JvmOverloads gives Java callers an extra overload that leaves out commentId, the only
         * parameter with a default.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            entityId: String,
            commentId: String? = null,
            categoryId: String,
            title: String,
            type: String,
            shareUrl: String
        ): DialogFragment {
            // Arguments go in a Bundle rather than constructor parameters, so they survive the
            // system recreating the fragment and are read back in onCreate.
            val bundle = Bundle()
            bundle.putString(ENTITY_ID, entityId)
            bundle.putString(COMMENT_ID, commentId)
            bundle.putString(CATEGORY_ID, categoryId)
            bundle.putString(TITLE, title)
            bundle.putString(TYPE, type)
            bundle.putString(SHARE_URL, shareUrl)
            val fragment = CommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PiriIDFullscreenDialogTheme)
        // Missing arguments become empty strings so every lateinit field is initialized; only
        // commentId may stay null.
        entityId = arguments?.getString(ENTITY_ID) ?: ""
        commentId = arguments?.getString(COMMENT_ID)
        categoryId = arguments?.getString(CATEGORY_ID) ?: ""
        title = arguments?.getString(TITLE) ?: ""
        type = arguments?.getString(TYPE) ?: ""
        shareUrl = arguments?.getString(SHARE_URL) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_comment, container, false)
        // Window.statusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.statusBarColor = ContextCompat.getColor(
                context!!,
                R.color.statusBarColor
            )
        }
        // initViews uses binding, so it must run after the inflate above.
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.closeReply.setOnClickListener(this)
        binding.commentSendLayout.commentSendBtn.setOnClickListener(this)
        binding.commentSendLayout.commentEditText.requestFocus()
        binding.closeButton.setOnClickListener { dismiss() }

        initRecycler()
        binding.commentSendLayout.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isSelected only marks the button's look; a blank or whitespace-only text leaves
                // it unselected, and onClick checks for blank text again before sending.
                binding.commentSendLayout.commentSendBtn.isSelected = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here so the binding and adapter already exist when results arrive.
        loadComments(entityId, commentId)
    }

    /**
     * With no context attached, no listener is registered and the list stays empty; a failure is
     * only logged.
     */
    private fun loadComments(entityId: String, commentId: String?){
        context?.let { context ->
            commentListenerRegistration = CommentProvider.getInstance(context).getComments(entityId, commentId, object : Callback<List<CommentBase>> {
                override fun onSuccess(result: List<CommentBase>) {
                    setComments(result)
                }

                override fun onFailure(ex: Exception) {
                    Log.d("Error", ex.toString())
                }
            })
        }
    }

    /**
     * Removing the registration here stops updates as soon as the dialog closes, ahead of
     * onDestroyView.
     */
    override fun dismiss() {
        super.dismiss()
        commentListenerRegistration?.remove()
    }

    /**
     * A null result is ignored; otherwise the adapter gets the whole list and the recycler is
     * shown.
     */
    private fun setComments(result: List<CommentBase>?) {
        if (result == null) {
            return
        }
        (binding.commentRecycler.adapter as CommentAdapter).setComments(result)
        binding.commentRecycler.visibility = View.VISIBLE
    }

    private fun initRecycler() {
        binding.commentRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.commentRecycler.addItemDecoration(ItemDecoration(0, 2, 0, 0))

        val list = ArrayList<Comment>()
        val itemEventListener = object : CommentAdapter.ItemEventListener(){
            // A top-level comment opens its own thread, a sub-comment opens its parent's; other
            // item types do nothing.
            override fun onCommentClick(item: Comment, position: Int) {

                if (item.commentItemType == CommentItemType.COMMENT){
                    showCommentsDialog(item.id)
                }else if (item.commentItemType == CommentItemType.SUB_COMMENT){
                    showCommentsDialog(item.parentCommentId!!)
                }
            }

            override fun onVoteCountChanged(item: Comment, position: Int, userVoteCount: Int) {

                // The vote is posted with no callback, so failures go unseen here.
                CommentProvider.getInstance(context!!).postVote(entityId, item.id, userVoteCount, null)
            }

            override fun onReplyClick(item: Comment, position: Int) {
                // Replying inline works for top-level comments, or for any row inside a thread
                // dialog; a sub-comment in the top-level list opens its parent's thread instead.
                if (item.commentItemType == CommentItemType.COMMENT || commentId != null) {
                    this@CommentFragment.replyId = item.id
                    // The reply is inserted just below the tapped row: tapping position 3 gives
                    // commentPosition 4.
                    this@CommentFragment.commentPosition = position+1
                    showCommentContainer(item.user)
                }else{
                    showCommentsDialog(item.parentCommentId!!)
                }
            }

            override fun onMoreClick(item: MoreComment, position: Int) {
                showCommentsDialog(item.parentCommentId!!)
            }

            override fun onReportClick(view: View, item: Comment, position: Int, reportId: Int, selected: Boolean) {
                super.onReportClick(view, item, position, reportId, selected)
                // A negative reportId is skipped and nothing is posted.
                if (reportId >= 0){
                    CommentProvider.getInstance(context!!).postReport(entityId, item.id, reportId, null)
                }
            }

            override fun onLikeClick(view: View, item: Comment, position: Int, selected: Boolean) {
                // A blank id marks a comment added locally by sendComment, which is built with an
                // empty id, so it cannot be liked yet.
                if(!item.id.isBlank()) {
                    // The like view shows the current state. selected is the state the row was bound
                    // with, which a tap before the next bind has changed.
                    val liked = !view.isSelected
                    showLiked(view, liked)
                    (binding.commentRecycler.adapter as CommentAdapter).userCommentLikes[item.id] = liked
                    CommentProvider.getInstance(context!!).postLike(entityId, item.id, liked, null)
                }else{
                    showLiked(view, false)
                }

            }
        }
        val commentAdapter: RecyclerView.Adapter<RecyclerViewBindingHolder> = CommentAdapter(list, entityId, itemEventListener)
        // setHasStableIds must be called before the adapter is attached, because it throws once
        // the adapter has observers.
        commentAdapter.setHasStableIds(true)
        binding.commentRecycler.adapter = commentAdapter
        binding.commentRecycler.setHasFixedSize(true)
        binding.commentRecycler.itemAnimator = DefaultItemAnimator()

    }

    private fun showCommentsDialog(commentId: String) {
        val fragment = newInstance(entityId, commentId, categoryId, title, type, shareUrl)
        // showNow commits the new dialog at once; the tag joins the entity and comment ids, e.g.
        // "e1-c7".
        fragment.showNow(fragmentManager!!, "$entityId-$commentId")
    }
    /**
     * -1 means no reply target, and sendComment maps -1 to a top-level COMMENT.
     */
    private var commentPosition = -1

    private fun hideCommentContainer() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        // Moving the container down by its own height slides it out of view, and the delayed
        // transition animates the move.
        binding.commentContainer.translationY = binding.commentContainer.height.toFloat()
        // Clearing BR.item removes the replied-to user from the layout.
        binding.setVariable(BR.item, null)
        replyId = null
        commentPosition = -1
    }
    private fun showCommentContainer(user: CommentUser?) {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.setVariable(BR.item, user)
        binding.commentContainer.translationY = 0f
    }

    override fun onClick(v: View) {

        when (v.id) {
            binding.closeReply.id ->{
                hideCommentContainer()
            }
            binding.commentSendLayout.commentSendBtn.id ->{
                // A blank message is ignored and the reply state is kept.
                if (!binding.commentSendLayout.commentEditText.text.isBlank()) {
                    sendComment(replyId, binding.commentSendLayout.commentEditText.text.toString().trim(), commentPosition)
                    binding.commentSendLayout.commentEditText.setText("")
                    // Hiding resets replyId and commentPosition, so the next message is top-level
                    // unless reply is tapped again.
                    hideCommentContainer()
                }
            }
            else -> {
                // Any other id calls loadComments again, and the new registration overwrites the
                // stored one.
                loadComments(entityId, commentId)
            }
        }
    }

    private fun sendComment(replyId: String?, message: String, position: Int) {

        val name = FirebaseHelper.getAuth(context).currentUser?.displayName
        // Users without a display name get a generated reader name derived from their uid
        val displayName = if (name.isNullOrBlank() ){
            "Okur-${Math.abs(FirebaseHelper.getAuth(context).uid!!.hashCode() % 10000)}"
        }else{
            // The generated suffix is the absolute value of the uid hash modulo 10000; a hash of
            // -123456 gives 3456, so it always falls in 0..9999.
            name
        }
        // A missing photo becomes an empty string; uid!! needs a signed-in user.
        val commentUser  = CommentUser(FirebaseHelper.getAuth(context).currentUser?.photoUrl?.toString() ?: "", displayName, FirebaseHelper.getAuth(context).uid!!)
        // Inside a thread dialog for comment A, every new comment's parent is A; in the top-level
        // list, replying to X makes X the parent.
        val parentCommentId = commentId ?: replyId
        val counts = Counts()
        // Inside a thread dialog with no reply tapped, position is -1, so the item is typed
        // COMMENT even though it has a parent.
        val commentTYpe = if (position == -1){CommentItemType.COMMENT }else {CommentItemType.SUB_COMMENT}
        val comment  = Comment("", parentCommentId, null, Date(), null, message, counts,false, 0, commentUser, commentTYpe)
        (binding.commentRecycler.adapter as CommentAdapter).addComment(position, comment)
        // replyId takes priority: replying to B in A's thread posts to B while the local item
        // keeps parent A.
        val replyToId = replyId ?: parentCommentId
        CommentProvider.getInstance(context!!).postComment(message, replyToId, entityId, categoryId, title, type, shareUrl, null)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing and clearing the registration stops results reaching a binding whose view is
        // gone.
        commentListenerRegistration?.remove()
        commentListenerRegistration = null
    }
}
