/*
 * Builds custom-view tabs for sports screens on top of the app-bar-managed fragment base, and
 * leaves tab-change handling to subclasses. createCategoryTab fills a two-line tab layout and
 * createStatatusCategoryTab fills a one-line one. addTapItem uses the date-item layout and stores
 * a Round as the tab tag. The returned tabs are created with newTab but not added to the
 * TabLayout, so callers must add them.
 */
package com.belledor.jalmevex.ui.fragments.spor;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.Round;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;

public abstract class SporBaseFragment<DB extends ViewDataBinding> extends BaseAppbarManagerFragment<DB> {
    protected String shareUrl;
    protected League league;

    /**
     * Returns null when no TabLayout is given, and the custom layout must contain both text1 and
     * text2 views.
     */
    public TabLayout.Tab createCategoryTab(TabLayout tabs, String tabTitle1, String tabTitle2,
        int layoutId){
        if(tabs == null) {
            return null;
        }
        TabLayout.Tab bultenTab = tabs.newTab();
        bultenTab.setCustomView(layoutId);
        TextView title = bultenTab.getCustomView().findViewById(R.id.text1);
        title.setText(tabTitle1);
        TextView date = bultenTab.getCustomView().findViewById(R.id.text2);
        date.setText(tabTitle2);

        return bultenTab;
    }

    public TabLayout.Tab createStatatusCategoryTab(TabLayout tabs, String tabTitle1,
        int layoutId){
        TabLayout.Tab statusTab = tabs.newTab();
        statusTab.setCustomView(layoutId);
        TextView title = statusTab.getCustomView().findViewById(R.id.text1);
        title.setText(tabTitle1);

        return statusTab;
    }

    public TabLayout.Tab addTapItem(TabLayout tabs, Round bultenData, String title, String subTitle){
        TabLayout.Tab statusTab = createCategoryTab(tabs, title, subTitle, R.layout.filter_tab_date_item);
        // The tag carries the Round, so onTabChanged implementations can read it back from the
        // selected tab.
        statusTab.setTag(bultenData);
        return statusTab;
    }

    public abstract void onTabChanged(TabLayout tabs);

    public League getLeague(){
        return league;
    }

}
