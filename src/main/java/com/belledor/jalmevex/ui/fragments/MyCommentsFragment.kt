/*
 * Shows a vertical, paged list of comments fetched from CommentProvider.getUserComments, with a
 * shimmer placeholder, an error view with retry, or an empty message. onCreateView either adds
 * this fragment's toolbar or pads the content, depending on an argument. It then attaches an
 * adapter whose load-more listener calls serviceRequest with the current item count.
 * serviceRequest fetches the page after the last loaded comment's id. The isLoading and
 * isDataLoadEnded flags are shared between the listener and the callbacks, and they allow only one
 * request at a time and stop paging after a short page.
 */
package com.belledor.jalmevex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belledor.piriidcore.data.CommentProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.Comment
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.belledor.jalmevex.R
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent
import com.belledor.jalmevex.databinding.ActivityMyCommentsBinding
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder
import com.belledor.jalmevex.ui.adapters.recycler.AllCommentsAdapter
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCommentsFragment : BaseAppbarManagerFragment<ActivityMyCommentsBinding>(){

    /**
     * Set in onSuccess once a page is null or shorter than take, after which loadMore no longer
     * requests pages.
     */
    internal var isDataLoadEnded = false
    /**
     * Page size used only to detect the last page: a reply of 7 comments (7 < 10) ends paging,
     * while 10 keeps it going.
     */
    private val take = 10
    /**
     * Starts true so a load-more callback before the first reply cannot start a second request.
     */
    internal var isLoading = true

    override fun getLayoutRes(): Int = R.layout.activity_my_comments

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no arguments, or with IS_ACTIVITY false, no toolbar is added and the content is
        // offset by 51 instead; a bundle missing the key counts as true.
        if (arguments != null) {
            if (arguments!!.getBoolean(IS_ACTIVITY, true)) {
                showToolbar()
            } else {
                binding.topPadding = 51
            }
        }else{
                binding.topPadding = 51
        }
        EventBus.getDefault().post(ScrollToHideEvent(binding.commentsRecycler,null))

        val adapter = AllCommentsAdapter(R.layout.my_comments_item, null)
        // Stable ids must be declared before the adapter is attached to the RecyclerView below.
        adapter.setHasStableIds(true)
        adapter.setLoadMoreListener(object : BaseRecyclerViewAdapter.OnLoadMoreListener {
            override fun loadMore() {
                // Passing itemCount (never 0 once items exist) makes serviceRequest append after
                // the last item instead of resetting the list.
                if (!isLoading && !isDataLoadEnded) {
                    serviceRequest(adapter.itemCount)
                }
            }
        })
        with(binding.commentsRecycler){
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(ItemDecoration(0, 8, 0, 0))
            setAdapter(adapter)
            // Start position 0 clears any adapter data and requests the first page with no
            // afterID.
            serviceRequest(0)
        }

        showLoading()

        return binding.root
    }

    fun toolbarAnimationDefault(appBarManager : AppBarManager){
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.toolbar_title), 0, 50)
    }

    /**
     * Adds the toolbar to appBarManager under TOOLBAR_TAG if none exists yet, then shows it,
     * animates the title and makes notification_back finish the host activity.
     */
    @Subscribe
    fun showToolbar() {
        // The tag check keeps repeated calls from adding a duplicate toolbar.
        if (!appBarManager!!.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager!!.addToolbar(ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.mappedbookmark_fragment_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(context!!,R.color.mappedbookmark_toolbar_color))
                    .setStatusBarColor(ContextCompat.getColor(context!!,R.color.mappedbookmark_toolbar_color))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_title)
                    .setTitle(R.string.comment_activity_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false))

        }

        this.appBarManager!!.show(TOOLBAR_TAG)

        toolbarAnimationDefault(appBarManager!!)

        appBarManager!!.currentToolbar!!.findViewById<View>(R.id.notification_back)!!.setOnClickListener { activity!!.finish() }

    }


    /**
     * Marks a load as running, works out afterID, then appends the reply to the adapter. Example:
     * with 10 comments loaded, loadMore passes 10, and afterID becomes the id of the item at index
     * 9. A start of 0 clears the data and leaves afterID null.
     */
    private fun serviceRequest(startPosition: Int) {
        isLoading = true

        // Pages are requested after the id of the last loaded comment
        var afterID: String? = null
        if ((binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).getData() != null) {
            if (startPosition != 0) {
                afterID = ((binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).getData().get(binding.commentsRecycler.adapter!!.itemCount - 1) as Comment).id
            } else {
                (binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).getData().clear()
            }
        }

        CommentProvider.getInstance(context!!).getUserComments(afterID, object : Callback<List<Comment>> {
            override fun onSuccess(result: List<Comment>?) {
                // A null or short page ends paging before the data is added, so a later loadMore
                // sees the final state.
                isDataLoadEnded = result == null || result.size < take
                hideLoading()
                (binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).addData(result)
                // The empty message appears only when the whole list is still empty, so an empty
                // later page leaves existing items visible.
                if (binding.commentsRecycler.adapter!!.itemCount == 0)
                    emptyContent()
                isLoading = false
            }

            override fun onFailure(ex: Exception) {
                // A failed later page is silent when items are already shown; resetting isLoading
                // lets the next scroll retry.
                if ((binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).getData() == null || (binding.commentsRecycler.adapter as BaseRecyclerViewAdapter).getData().size == 0)
                    errorLoading()
                isLoading = false
            }
        })
    }

    private fun showLoading() {
        binding.contentLoading.alertView.visibility = View.VISIBLE
        binding.contentLoading.placeholder.visibility = View.VISIBLE
        binding.contentLoading.placeholder.startShimmer()
        binding.contentLoading.errorView.visibility = View.GONE
        // Retry reloads from position 0, which clears the adapter data first.
        binding.contentLoading.retry.setOnClickListener { serviceRequest(0) }
    }

    private fun hideLoading() {
        binding.contentLoading.alertView.visibility = View.GONE
    }

    /**
     * Uses the same error view as emptyContent but shows the retry button and the refresh text.
     */
    private fun errorLoading() {
        binding.contentLoading.alertView.visibility = View.VISIBLE
        binding.contentLoading.placeholder.visibility = View.GONE
        binding.contentLoading.placeholder.stopShimmer()
        binding.contentLoading.errorView.visibility = View.VISIBLE
        binding.contentLoading.retry.visibility = View.VISIBLE
        binding.contentLoading.errorText.visibility = View.VISIBLE
        binding.contentLoading.errorText.text = getString(R.string.refresh)
    }

    /**
     * Reuses errorView for the empty state but hides retry, since there is nothing to reload.
     */
    private fun emptyContent() {
        binding.contentLoading.alertView.visibility = View.VISIBLE
        binding.contentLoading.placeholder.visibility = View.GONE
        binding.contentLoading.placeholder.stopShimmer()
        binding.contentLoading.errorView.visibility = View.VISIBLE
        binding.contentLoading.retry.visibility = View.GONE
        binding.contentLoading.errorText.visibility = View.VISIBLE
        binding.contentLoading.errorText.text = getString(R.string.empty_content)
    }

    override fun onDestroyView() {
        // Unregisters only when this instance is a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    companion object {
        val IS_ACTIVITY = "isFragmentOrActivity"
        val TOOLBAR_TAG = "MyCommentsFragmentToolbar"
        @JvmStatic
        fun newInstance(position: Int,isFragmentOrActivity : Boolean? ): MyCommentsFragment {
                val fragment = MyCommentsFragment()
                val bundle = Bundle()
                bundle.putInt("POSITION", position)
                bundle.putBoolean(IS_ACTIVITY, isFragmentOrActivity!!)
                fragment.arguments = bundle
                return fragment
        }
    }

}
