/*
 * Adds a reset action for navigation fragments. When the pager shows page 0, the scroll view
 * returns to the top and the method returns false. Otherwise, including when there is no pager,
 * the pager, if any, jumps to page 0 and the method returns true.
 */
package com.belledor.jalmevex.ui.fragments.basefragmentmodule;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseNavigationFragment<T extends ViewDataBinding> extends BaseAppbarManagerFragment<T>{

    public boolean navigationReset() {
        if(getPager() != null && getPager().getCurrentItem() == 0){
            scrolltoTop();
            return false;
        }else{
            if (getPager() != null)
                getPager().setCurrentItem(0);
            return  true;
        }
    }

    private void scrolltoTop(){
        // Subclasses may return null, for example before their view exists, and then nothing
        // scrolls.
        if(getScrollView() == null) return;
        if(getScrollView() instanceof RecyclerView ){
            ((RecyclerView)getScrollView()).smoothScrollToPosition(0);
        }else {
            // Other views are animated from their current scrollY to 0 over 300 ms, for example
            // 1200 down to 0, with scrollTo applied on each frame.
            ValueAnimator scrollAnimation = ValueAnimator.ofInt(getScrollView().getScrollY(), 0).setDuration(300);
            scrollAnimation.addUpdateListener(valueAnimator -> getScrollView().scrollTo(0, (Integer) valueAnimator.getAnimatedValue()));
            scrollAnimation.start();
        }
    }

    public abstract View getScrollView();
    public abstract ViewPager getPager();
}
