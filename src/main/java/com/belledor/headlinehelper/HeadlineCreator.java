/*
 * Wires a horizontal RecyclerView into one of four carousel styles by giving it a layout manager,
 * item spacing, scroll listeners, page snapping and an adapter built from the given item layout,
 * then attaching the caller's click listener. Two styles drive a DotView from the scroll position
 * and two use LooperAdapter. Every call adds new decorations and listeners, so configuring the
 * same RecyclerView twice stacks them.
 */
package com.belledor.headlinehelper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.headlinehelper.adapters.LooperAdapter;
import com.belledor.headlinehelper.helper.scrolls.ParallaxRecyclerOnScrollListener;
import com.belledor.headlinehelper.helper.scrolls.RecyclerDotViewListener;
import com.belledor.headlinehelper.helper.scrolls.ScaleAndFadeRecyclerOnScrollListener;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.viewpagerdotview.DotView;

public class HeadlineCreator {

    public static void headlineCCreater(Context context, RecyclerView recyclerView, @LayoutRes int layout,
                                        @IdRes int imageId,
                                        DotView dotView,
                                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener){

        ItemDecoration itemDecoration = new ItemDecoration(2,0,2,0);
        recyclerView.addItemDecoration(itemDecoration);
        // Negative side margins of 6dp and 4dp let the list extend past its container's edges; the
        // cast needs the parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        marginLayoutParams.setMargins(ScreenMeasure.dpToPx(-6), 0, ScreenMeasure.dpToPx(-4), 0);
        recyclerView.setLayoutParams(marginLayoutParams);



        ParallaxRecyclerOnScrollListener parallaxRecyclerViewScrollListener = new ParallaxRecyclerOnScrollListener( imageId );
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // When the framework asks for no extra space, half the list's width is laid out
                // beyond the visible area, so a 1080 px wide list prepares 540 px of the next page
                // before it scrolls in.
                int extra = super.getExtraLayoutSpace(state);
                if (extra == 0) {
                    extra = recyclerView.getMeasuredWidth() / 2;
                }
                return extra;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(parallaxRecyclerViewScrollListener);


        // Forwards each reported position straight to the dots without wrapping, as this style
        // uses a plain BaseRecyclerViewAdapter.
        RecyclerDotViewListener recyclerDotViewListener = new RecyclerDotViewListener() {
            @Override
            public void scrolledPosition(int position) {
                dotView.updatePosition(position);
            }
        };
        recyclerView.addOnScrollListener(recyclerDotViewListener);
        // PagerSnapHelper settles the list on one item after each fling or drag; attaching it to a
        // RecyclerView that already has a fling listener throws.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);


        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(layout, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnClickListener(onItemClickListener);

    }

    /**
     * Simplest style: a plain horizontal list with no snapping, extra layout space, dots or scroll
     * listeners.
     */
    public static void headlineDCreater(Context context, RecyclerView recyclerView, @LayoutRes int layout,
                                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener){

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecoration(0,0,8,0));
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(layout, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(onItemClickListener);

    }

    /**
     * Same snapping and extra layout space as the first style, but with no dots or parallax and
     * with a LooperAdapter.
     */
    public static void headlineVideoCreater(Context context, RecyclerView recyclerView, @LayoutRes int layout,
                                            BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener){

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                int extra = super.getExtraLayoutSpace(state);
                if (extra == 0) {
                    extra = recyclerView.getMeasuredWidth() / 2;
                }
                return extra;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecoration(4,0,4,0));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        LooperAdapter adapter = new LooperAdapter(layout, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnClickListener(onItemClickListener);

    }

    public static void headlineSocialCreater(Context context, RecyclerView recyclerView, @LayoutRes int layout,
                                        @IdRes int rootLayoutResId,
                                        DotView dotView,
                                        BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener){


        ItemDecoration itemDecoration = new ItemDecoration(2, 0, 2, 0);
        // Each side gets an eighth of the screen width less 4dp: on a 1080 px screen at density 3
        // that is 135 − 12 = 123 px.
        int padding = (int) (ScreenMeasure.getScreenWidth() / 8 - (4 * context.getResources().getDisplayMetrics().density));
        recyclerView.setPadding(padding, 0, padding, 0);


        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(itemDecoration);

        ScaleAndFadeRecyclerOnScrollListener scaleAndFadeRecyclerOnScrollListener = new ScaleAndFadeRecyclerOnScrollListener(rootLayoutResId){
            @Override
            public void scrolledPosition(int position) {
                // The position is reduced modulo the adapter's data count before it reaches the
                // dots: with 5 items, position 12 shows dot 2, and an empty list shows dot 0. The
                // cast relies on the LooperAdapter set below.
                dotView.updatePosition(((LooperAdapter) recyclerView.getAdapter()).getDataListCount() != 0 ? (position % ((LooperAdapter) recyclerView.getAdapter()).getDataListCount()) : 0);
            }
        };


        recyclerView.addOnScrollListener(scaleAndFadeRecyclerOnScrollListener);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        LooperAdapter adapter = new LooperAdapter( layout, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnClickListener(onItemClickListener);
    }


}
