/*
 * A full-screen dialog that pages through six images in a parallax ViewPager with a dot indicator.
 * show(callback) first shows the dialog, then builds the pager, adapter and dots. The last page
 * gets a button that calls the callback with a null message and dismisses the dialog. Each show
 * also asks the owning activity to check storage permission.
 */
package com.belledor.jalmevex.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.common.DotsScrollBar;
import com.belledor.jalmevex.ui.ViewPagerParallax;

import java.util.ArrayList;
import java.util.List;

public class InfoDialog extends Dialog {
    /**
     * Passed to the pager as its page limit; the pages actually shown come from num_pages.
     */
    private static final int MAX_PAGES = 10;
    private BaseActivity context;
    /**
     * getCount returns this while instantiateItem indexes imageList, so it must not exceed the six
     * images added in show.
     */
    private int num_pages = 6;
    private LinearLayout dotsLayout;
    /**
     * Set by show and may be null; the start button checks before calling it.
     */
    Handler.Callback mCallback;

    private View.OnClickListener startedButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.handleMessage(null);
            }
            dismiss();
        }
    };

    public InfoDialog(BaseActivity context) {
        super(context, R.style.ThemeNoActionBar);

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_info);

        this.context = context;
    }

    public void show(Handler.Callback callback) {
        super.show();

        // Stored after super.show; the button that uses it only exists once the pager has built
        // its last page.
        this.mCallback = callback;

        final ViewPagerParallax pager = (ViewPagerParallax) findViewById(R.id.pager);

        pager.set_max_pages(MAX_PAGES);
        pager.setBackgroundAsset(R.drawable.startedbg);

        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.drawable.started0);
        imageList.add(R.drawable.started1);
        imageList.add(R.drawable.started2);
        imageList.add(R.drawable.started3);
        imageList.add(R.drawable.started4);
        imageList.add(R.drawable.started5);

        MyAdapter adapter = new MyAdapter(imageList);
        pager.setAdapter(adapter);

        // Selecting a page redraws the dots with that page marked.
        pager.setOnPageChangeListener(new PageChangeListener());

        dotsLayout = (LinearLayout) findViewById(R.id.dotLayout);
        // The dots start with the first page selected.
        updateDots(0);

        context.checkStoragePermission();
    }

    private class MyAdapter extends PagerAdapter {
        List<Integer> imageList;

        MyAdapter(List<Integer> imageList) {
            this.imageList = imageList;
        }

        /**
         * The count comes from num_pages, not from the list size.
         */
        public int getCount() {
            return num_pages;
        }

        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }


        public void destroyItem(ViewGroup container, int position, Object object) {

            View view = (View) object;
            // Removes the page view added by instantiateItem, which returns the view itself as the
            // key object.
            container.removeView(view);


        }

        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = getLayoutInflater();
            View new_view = inflater.inflate(R.layout.info_page_content, null);

            ImageView imageView = (ImageView) new_view.findViewById(R.id.info_image);
            imageView.setImageResource(imageList.get(position));

            // Only the last page, index 5 with six pages, gets the centred start button.
            if (position == (num_pages - 1)) {
                LinearLayout info_navigation = (LinearLayout) new_view.findViewById(R.id.info_navigation);

                RelativeLayout.LayoutParams lp =
                        new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

                final ImageButton startedButton = new ImageButton(context);
                startedButton.setLayoutParams(new LinearLayout.LayoutParams(10, 100));
                startedButton.setImageResource(R.drawable.started_button);
                startedButton.setLayoutParams((lp));
                startedButton.setBackgroundColor(Color.TRANSPARENT);
                startedButton.setOnClickListener(startedButtonOnClickListener);

                info_navigation.addView(startedButton);
            }

            container.addView(new_view);
            return new_view;
        }

    }

    private void updateDots(int selectedPage) {
        // All dots are removed and rebuilt on each call, with num_pages dots and the selected one
        // drawn differently.
        dotsLayout.removeAllViews();

        DotsScrollBar.createDotScrollBar(context, dotsLayout,
                selectedPage, num_pages, R.drawable.dot_headlines,
                R.drawable.dot_selected);

    }

    class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int currentPage) {
            updateDots(currentPage);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
