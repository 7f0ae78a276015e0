/*
 * Turns a horizontal RecyclerView, or a toro Container, into a headline carousel, with one static
 * factory for each headline style. Each factory sets a horizontal LinearLayoutManager on the view,
 * attaches an adapter built from the given layout, and passes the item click listener to that
 * adapter. Most factories also add page snapping and extra off-screen layout. Some also add scroll
 * listeners that move a DotView indicator and a parallax view. Each factory registers its helpers
 * on the view, so it should be called once per view.
 */
package com.belledor.headlinehelper

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.belledor.headlinehelper.adapters.HeadlineToroAdapter
import com.belledor.headlinehelper.adapters.LooperAdapter
import com.belledor.headlinehelper.helper.scrolls.ParallaxRecyclerOnScrollListener
import com.belledor.headlinehelper.helper.scrolls.RecyclerDotViewListener
import com.belledor.headlinehelper.interfaces.DotViewCallback
import com.belledor.pirimobile.android.helper.ScreenMeasure
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration
import com.belledor.viewpagerdotview.DotView
import im.ene.toro.widget.Container

class HeadlineCreatorKotlin{

    companion object {

        /**
         * Looping carousel with dots and parallax. The dot listener is registered before the
         * adapter exists, which works because it only reads the adapter when a scroll happens.
         */
        @JvmStatic
        fun headlineSocialCreater(
            context: Context,
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            @IdRes parallaxViewId: Int,
            dotView: DotView,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener
        ) {
            // Lays out half a screen width beyond the visible area so neighbouring pages are ready
            val billboardLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Here "extra" is the space the base class asks for, mostly during smooth scrolls
                // toward a target. When it is zero, half of the view's measured width is used
                // instead, so a 1080 px wide list lays out 540 px beyond each edge. Before the
                // first measure the width is 0, so no extra space is added.
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val extra = super.getExtraLayoutSpace(state)
                    return if (extra == 0) {
                        recyclerView.measuredWidth / 2
                    } else {
                        extra
                    }
                }
            }

            recyclerView.layoutManager = billboardLayoutManager

            recyclerView.addOnScrollListener(object : RecyclerDotViewListener() {
                override fun scrolledPosition(position: Int) {
                    // The looping adapter's position is reduced to the index of its real item.
                    val count = (recyclerView.adapter as LooperAdapter).dataListCount
                    // The modulo needs a non-zero count, so an empty list maps to dot 0. With 3
                    // real items, looping position 7 gives 7 % 3 = 1. This cast throws if the
                    // adapter has been replaced by a type other than LooperAdapter.
                    dotView.updatePosition(if (count != 0) position % count else 0)
                }
            })

            // Makes each fling settle on exactly one item. The snap helper claims the view's fling
            // listener, so attaching a second one to the same view throws an
            // IllegalStateException.
            PagerSnapHelper().attachToRecyclerView(recyclerView)

            recyclerView.adapter = LooperAdapter(layoutId, null)

            recyclerView.addItemDecoration(
                ItemDecoration(2, 0, 2, 0)
            )

            // The parallax listener gets the id of the view inside each item that it moves while
            // scrolling.
            val listener = ParallaxRecyclerOnScrollListener(parallaxViewId)
            recyclerView.addOnScrollListener(listener)

            (recyclerView.adapter as LooperAdapter).setOnClickListener(onItemClickListener)

        }

        /**
         * Same looping, snapping setup as the social variant, but with no dot indicator or
         * parallax listener and a wider decoration.
         */
        @JvmStatic
        fun headlineVideoCreater(
            context: Context,
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener
        ) {

            val billboardLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val extra = super.getExtraLayoutSpace(state)
                    return if (extra == 0) {
                        recyclerView.measuredWidth / 2
                    } else {
                        extra
                    }
                }
            }

            recyclerView.layoutManager = billboardLayoutManager

            PagerSnapHelper().attachToRecyclerView(recyclerView)


            recyclerView.addItemDecoration(ItemDecoration(4, 0, 4, 0))
            // The click listener can only be set after this line, because the next statement reads
            // the adapter back from the view.
            recyclerView.adapter = LooperAdapter(layoutId, null)
            (recyclerView.adapter as BaseRecyclerViewAdapter).setOnClickListener(onItemClickListener)
        }

        /**
         * Plain free-scrolling list. It has no snap helper, no extra layout space, no looping and
         * no scroll listeners.
         */
        @JvmStatic
        fun headlineDCreater(
            context: Context,
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener
        ) {
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                ItemDecoration(
                    0, 0,
                    8, 0
                )
            )
            recyclerView.adapter = BaseRecyclerViewAdapter(layoutId, null)
            (recyclerView.adapter as BaseRecyclerViewAdapter).setOnClickListener(onItemClickListener)


        }

        /**
         * Non-looping carousel with dots and parallax. The dot listener passes the adapter
         * position unchanged, because each position is already a real item index.
         */
        @JvmStatic
        fun headlineCCreater(
            context: Context,
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            @IdRes parallaxViewId: Int,
            dotView: DotView,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener
        ) {
            val itemDecoration = ItemDecoration(
                2, 0,
                2, 0
            )

            // The view's existing params are changed in place. The cast throws if the parent does
            // not use margin layout params.
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            // Negative start and end margins pull the list out past its parent's padding, by 6 dp
            // on one side and 4 dp on the other.
            params.setMargins(
                ScreenMeasure.dpToPx(-6), 0,
                ScreenMeasure.dpToPx(-4), 0
            )

            val pListener = ParallaxRecyclerOnScrollListener(parallaxViewId)

            val lm = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val extra = super.getExtraLayoutSpace(state)
                    return if (extra == 0) {
                        recyclerView.measuredWidth / 2
                    } else {
                        extra
                    }
                }
            }

            recyclerView.layoutManager = lm

            recyclerView.addOnScrollListener(object : RecyclerDotViewListener() {
                override fun scrolledPosition(position: Int) {
                    dotView.updatePosition(position)
                }
            })

            PagerSnapHelper().attachToRecyclerView(recyclerView)

            recyclerView.adapter = BaseRecyclerViewAdapter(layoutId, null)
            // The params object was already changed above; assigning it back asks the view for a
            // new layout so the new margins take effect.
            recyclerView.layoutParams = params
            recyclerView.addItemDecoration(itemDecoration)


            recyclerView.addOnScrollListener(pListener)

            (recyclerView.adapter as BaseRecyclerViewAdapter).setOnClickListener(
                onItemClickListener
            )


        }

        /**
         * Same setup as headlineCCreater, but on a toro Container with a HeadlineToroAdapter. The
         * layout is therefore decided by that adapter and not by layoutId.
         */
        @JvmStatic
        fun headlineCCreaterWithToro(
            context: Context,
            recyclerView: Container,
            @LayoutRes layoutId: Int,
            @IdRes parallaxViewId: Int,
            dotView: DotView,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener
        ) {
            val itemDecoration = ItemDecoration(
                2, 0,
                2, 0
            )

            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                ScreenMeasure.dpToPx(-6), 0,
                ScreenMeasure.dpToPx(-4), 0
            )

            val pListener = ParallaxRecyclerOnScrollListener(parallaxViewId)

            val lm = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val extra = super.getExtraLayoutSpace(state)
                    return if (extra == 0) {
                        // The extra-space rule here is the same as in the other factories and uses
                        // the Container's measured width.
                        recyclerView.measuredWidth / 2
                    } else {
                        extra
                    }
                }
            }

            recyclerView.layoutManager = lm

            recyclerView.addOnScrollListener(object : RecyclerDotViewListener() {
                override fun scrolledPosition(position: Int) {
                    dotView.updatePosition(position)
                }
            })

            PagerSnapHelper().attachToRecyclerView(recyclerView)

            // Items start as null, so data has to be supplied through this adapter later.
            val adapter = HeadlineToroAdapter(null)
            recyclerView.adapter = adapter
            recyclerView.layoutParams = params
            recyclerView.addItemDecoration(itemDecoration)

            recyclerView.addOnScrollListener(pListener)
            // The adapter also acts as the Container's cache manager, so the same object both
            // supplies items and keys the player state.
            recyclerView.setCacheManager(adapter)

            adapter.setOnClickListener(
                onItemClickListener
            )

        }

        @JvmStatic
        @JvmOverloads
        fun pagerRecyclerCreator(
            context: Context,
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            @IdRes parallaxViewId: Int,
            dotView: DotView,
            onItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener? = null,
            itemDecoration: RecyclerView.ItemDecoration? = null,
            dotViewCallback: DotViewCallback? = null

        ) {


            val pListener = ParallaxRecyclerOnScrollListener(parallaxViewId)
            val lm = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val extra = super.getExtraLayoutSpace(state)
                    return if (extra == 0) {
                        recyclerView.measuredWidth / 2
                    } else {
                        extra
                    }
                }
            }

            recyclerView.layoutManager = lm

            recyclerView.addOnScrollListener(object : RecyclerDotViewListener() {
                override fun scrolledPosition(position: Int) {
                    dotView.updatePosition(position)
                    // The optional callback gets the same raw position right after the dots have
                    // moved, so it can react to page changes without tracking scrolls itself.
                    dotViewCallback?.dotViewUpdated(position)
                }
            })

            PagerSnapHelper().attachToRecyclerView(recyclerView)

            val adapter = BaseRecyclerViewAdapter(layoutId, null)

            // When no listener is passed, the adapter keeps no click listener at all.
            onItemClickListener?.run {
                adapter.setOnClickListener(this)
            }

            recyclerView.adapter = adapter


            // Unlike the other factories, this one adds a decoration only when the caller provides
            // one, so by default items sit edge to edge.
            if(itemDecoration != null)
                recyclerView.addItemDecoration(itemDecoration)


            // The parallax listener is added after the dot listener, so on each scroll event the
            // dots are updated first.
            recyclerView.addOnScrollListener(pListener)

        }

    }
}
