/*
 * Sets up Material TabLayout tabs. It gives existing tabs a custom view with a label, builds a
 * detached category tab, relabels tabs that already have custom views, and sets gravity, mode and
 * the selected-tab indicator.
 */
package com.belledor.jalmevex.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.google.android.material.tabs.TabLayout;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;

public class TabLayoutHelper {


  public static void createTablayoutTabs(TabLayout tabLayout, @LayoutRes int tabCustomView,
      @IdRes int textViewId, String[] tabNames) {

    // The layout must already hold at least tabNames.length tabs; for a missing index getTabAt
    // returns null and the next line throws.
    for (int i = 0; i < tabNames.length; i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      tab.setCustomView(tabCustomView);
      TextView tv = (TextView) tab.getCustomView()
          .findViewById(textViewId);
      tv.setText(tabNames[i]);
    }

  }

  public static TabLayout.Tab createCategoryTab(TabLayout tabLayout, String title,
      int _tabCustomView) {

    // Returns null for a null layout; otherwise the tab is created but not added, so the caller
    // must add it. The custom layout must contain a TextView with id text1, whatever layout is
    // passed.
    if (tabLayout == null) return null;
    TabLayout.Tab tab = tabLayout.newTab();
    tab.setCustomView(_tabCustomView);
    TextView tv = (TextView) tab.getCustomView()
        .findViewById(R.id.text1);
    tv.setText(title);

    return tab;
  }

  public static void setTablayoutTabsWithoutPager(TabLayout tabLayout, @IdRes int textViewId,
      String[] tabNames) {

    // Labels only the first min(tab count, names) tabs: with 5 tabs and 3 names, tabs 3 and 4 keep
    // their text. Each tab must already have a custom view that holds textViewId.
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (i >= tabNames.length) break;
      TextView tv = (TextView) tab
          .getCustomView()
          .findViewById(textViewId);
      tv.setText(tabNames[i]);

    }
  }

  public static void createTablayoutTabsWithIcon(TabLayout tabLayout, String[] tabTitleNames,
      String[] tabIconRes) {

  }


  public static void createTabLayout(TabLayout tabLayout, int tabGravity, int tabMode,
      Drawable selectedTabIndicator, int selectedTabIndicatorColor) {

    tabLayout.setTabGravity(tabGravity);
    tabLayout.setTabMode(tabMode);

    // The indicator height is always 2 dp converted to pixels, whatever the other arguments are.
    tabLayout.setSelectedTabIndicatorHeight(ScreenMeasure.dpToPx(2));


    // A null drawable leaves the current indicator shape in place; the colour is applied either
    // way.
    if (selectedTabIndicator != null) {
      tabLayout.setSelectedTabIndicator(selectedTabIndicator);
    }
    tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor);

  }


}
