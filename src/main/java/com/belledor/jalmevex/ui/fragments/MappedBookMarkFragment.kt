/*
 * Shows the user's bookmarks in a vertical list and opens a detail screen that depends on the
 * bookmark's type when one is tapped. onCreateView reads the IS_ACTIVITY argument to choose
 * between the fragment's own toolbar and plain top padding, wires the adapter, then calls
 * serviceRequest. The serviceRequest callback fills the adapter and switches the shared
 * contentLoading overlay between loading, error, empty and hidden states. A
 * MappedBookMarkChageEvent on EventBus runs the same request again. The ListenerRegistration from
 * the provider is kept in a field so onDestroyView can pass it on for removal after unregistering
 * from EventBus.
 */
package com.belledor.jalmevex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.ListenerRegistration
import com.belledor.piriidcore.data.BookMarkProvider
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.Bookmark
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.belledor.jalmevex.R
import com.belledor.jalmevex.data.model.NewsCategory
import com.belledor.jalmevex.data.model.event.MappedBookMarkChageEvent
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent
import com.belledor.jalmevex.databinding.ActivityMappedbookmarkBinding
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity
import com.belledor.jalmevex.ui.activities.NewsDetailActivity
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity
import com.belledor.jalmevex.ui.adapters.recycler.MappedBookMarkListAdapter
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MappedBookMarkFragment :
    BaseAppbarManagerFragment<ActivityMappedbookmarkBinding>() {

    companion object {
        /**
         * Tag under which appBarManager keeps this screen's toolbar; showToolbar checks it so the
         * toolbar is built once and then only shown again.
         */
        val TOOLBAR_TAG = "MappedBookMarkFragmentToolbar"
        /**
         * Argument key for the flag read in onCreateView: true, or no value, gives the fragment
         * its own toolbar, and false only adds top padding.
         */
        val IS_ACTIVITY = "isFragmentOrActivity"
        @JvmStatic
        fun newInstance(position: Int, isFragmentOrActivity: Boolean?): MappedBookMarkFragment {
            val bundle = Bundle()
            val fragment = MappedBookMarkFragment()
            bundle.putInt("POSITION", position)
            // The flag is nullable in the signature, but !! makes a null argument throw a
            // NullPointerException, so callers must pass true or false.
            bundle.putBoolean(IS_ACTIVITY, isFragmentOrActivity!!)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Overwritten by each serviceRequest call and handed to removelListenerRegistiration in
     * onDestroyView.
     */
    private var bookmarkListenerRegistration: ListenerRegistration? = null

    override fun getLayoutRes() = R.layout.activity_mappedbookmark

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        if (args != null) {
            // A bundle without this key defaults to true, so the toolbar is shown; newInstance(0,
            // false) stores false and takes the padding branch instead.
            val isActivityorFragment = args.getBoolean(IS_ACTIVITY, true)
            if (isActivityorFragment)
                showToolbar()
            else binding.setTopPadding(51)

        } else {
            // With no arguments at all the fragment is laid out as for false, with padding and no
            // toolbar.
            binding.setTopPadding(51)
        }
        EventBus.getDefault().post(ScrollToHideEvent(binding.recyclerMappedbookmark, null))
        val bookmarkAdapter = MappedBookMarkListAdapter(R.layout.mapped_bookmark_news_big_item).apply {
            // Only the bookmark is used from a click; the second argument is ignored.
            clickListener = { bookmark, _ -> activityStarter(bookmark) }
        }
        binding.recyclerMappedbookmark.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bookmarkAdapter
            addItemDecoration(ItemDecoration(0, 8, 0, 0))
            adapter = bookmarkAdapter
        }
        // The request is started before showLoading runs; showLoading also installs the retry
        // listener that errorLoading later makes visible.
        serviceRequest(0)
        showLoading()
        return binding.root
    }

    // Opens the screen that matches the bookmarked entity's type
    private fun activityStarter(bookmark: Bookmark) {
        // A blank id maps to -1; any other id is parsed with toInt, which throws for text that is
        // not a decimal Int.
        val intId =
            if (bookmark.entity.id.isBlank()) -1 else bookmark.entity.id.toInt()
        // The type string picks the screen, and any value not listed here falls through to the
        // news detail screen.
        when (bookmark.entity.type) {
            "article" -> {
                ArticleDetailNavigationActivity.start(
                    activity,
                    -1, -1, intId
                )
            }

            "galeri" -> {
                // Gallery and infografik entries open the same NewPhotoGallery fragment and differ
                // only in the title and the sacial_gallery_id flag.
                SingleFragmentActivity.start(
                    context,
                    NewPhotoGallery::class.java.getName(),
                    bundleOf(
                        "gallery_position" to position,
                        "gallery_title" to "FOTO GALER\u0130", "gallery_id" to intId,
                        "sacial_gallery_id" to false,
                        "gallery_bottombar" to true
                    )
                )
            }
            "infografik" -> {
                SingleFragmentActivity.start(
                    context,
                    NewPhotoGallery::class.java.getName(),
                    bundleOf(
                        "gallery_position" to position,
                        "gallery_title" to "Sosyal Medya", "gallery_id" to intId,
                        "sacial_gallery_id" to true,
                        "gallery_bottombar" to true
                    )
                )
            }
            "video" -> {
                VideoGalleryActivity.start(
                    activity, intId
                )
            }
            else -> {
                // first() needs at least one category on the entity; an empty list throws
                // NoSuchElementException.
                NewsDetailActivity.start(
                    this.activity,
                    null, bookmark.entity.categories.first().mainCategoryName, intId, null,
                    NewsCategory.MAIN
                )
            }
        }
    }

    fun toolbarAnimationDefault(appBarManager: AppBarManager) {
        appBarManager.toolbarAnimateMenu(
            appBarManager.appBar.findViewById(R.id.toolbar_title),
            0,
            50
        )
    }

    /**
     * Reloads the list whenever a bookmark change event is posted, which only reaches this
     * fragment while it is registered on the default EventBus.
     */
    @Subscribe
    fun bookMarkChanged(chageEvent: MappedBookMarkChageEvent){
        serviceRequest(0)
    }

    @Subscribe
    fun showToolbar() {
        // The toolbar is built only the first time; later calls reuse the one stored under
        // TOOLBAR_TAG.
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(
                ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.mappedbookmark_fragment_toolbar_layout)
                    .setToolbarColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.mappedbookmark_toolbar_color
                        )
                    )
                    .setStatusBarColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.mappedbookmark_toolbar_color
                        )
                    )
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.toolbar_title)
                    .setTitle(R.string.mappedbookmark_activity_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false)
            )
        }
        appBarManager.show(TOOLBAR_TAG)
        toolbarAnimationDefault(appBarManager)
        val toolbar = appBarManager.currentToolbar
        // The back view finishes the whole host activity, not just this fragment.
        toolbar!!.findViewById<View>(R.id.notification_back)!!.setOnClickListener {
            activity!!.finish()
        }
    }

    private fun serviceRequest(startPosition: Int) {
        bookmarkListenerRegistration = BookMarkProvider.getInstance(context!!).getBookMarks(object : Callback<List<Bookmark?>>{
            // Hides the overlay, shows the toolbar and submits the list with null entries dropped;
            // a null result becomes an empty list.
            override fun onSuccess(result: List<Bookmark?>?) {
                hideLoading()
                appBarManager?.toolbarAnimateShow()
                (binding.recyclerMappedbookmark.adapter as MappedBookMarkListAdapter).submitList(result.orEmpty().filterNotNull())
                // An empty adapter turns the overlay back on with the empty-bookmark message and
                // no retry button.
                if (binding.recyclerMappedbookmark.adapter!!.itemCount == 0) {
                    emptyContent()
                }
            }

            // Failure shows the error state, whose retry button calls serviceRequest(0) through
            // the listener set in showLoading.
            override fun onFailure(ex: Exception?) {
                errorLoading()
            }
        })
    }

    /**
     * Loading state: overlay visible with a shimmering placeholder and the error view hidden.
     */
    private fun showLoading() {
        binding.contentLoading.alertView.visibility = View.VISIBLE
        binding.contentLoading.placeholder.visibility = View.VISIBLE
        binding.contentLoading.placeholder.startShimmer()
        binding.contentLoading.errorView.visibility = View.GONE
        binding.contentLoading.retry.setOnClickListener { serviceRequest(0) }
    }

    /**
     * Hides only the outer alertView; its children keep their last visibility, so each state
     * method sets them all again.
     */
    private fun hideLoading() {
        binding.contentLoading.alertView.visibility = View.GONE
    }

    /**
     * Error state: the placeholder is stopped and hidden, and the error view, retry button and
     * refresh text are shown.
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
     * Same as errorLoading except that the retry button stays hidden and the text is the
     * empty-bookmark message.
     */
    private fun emptyContent() {
        binding.contentLoading.alertView.visibility = View.VISIBLE
        binding.contentLoading.placeholder.visibility = View.GONE
        binding.contentLoading.placeholder.stopShimmer()
        binding.contentLoading.errorView.visibility = View.VISIBLE
        binding.contentLoading.retry.visibility = View.GONE
        binding.contentLoading.errorText.visibility = View.VISIBLE
        binding.contentLoading.errorText.text = getString(R.string.empty_bookmark)
    }

    override fun onDestroyView() {
        // Unregisters only when registered, so a fragment that never subscribed is left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Passes on the registration from the most recent serviceRequest before the view goes
        // away.
        removelListenerRegistiration(bookmarkListenerRegistration)
        super.onDestroyView()

    }

}
