/*
 * Builds the category data for navigation and menus on top of a category provider, falling back to
 * a file cache. Each of the three pages is stored in the cache when the provider returns it with
 * its list filled in. Otherwise the cached copy is read instead. The navigation page then goes
 * through addStaticCategory, which sorts its navigation list into common, regular and other
 * groups. getNavigationPage then joins these groups into one list.
 */
package com.belledor.jalmevex.client.service.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.provider.CategoryProvider;
import com.belledor.jalmevex.client.provider.FileCacheProvider;
import com.belledor.jalmevex.client.provider.impl.CategoryProviderImpl;
import com.belledor.jalmevex.client.provider.impl.FileCacheProviderImpl;
import com.belledor.jalmevex.client.service.CategoryService;

import java.util.ArrayList;
import java.util.List;

public class CategoryServiceImpl implements CategoryService {

  private FileCacheProvider fileCacheProvider;
  private CategoryProvider categoryProvider;

  public CategoryServiceImpl(Context context) {
    fileCacheProvider = new FileCacheProviderImpl(context);
    categoryProvider = new CategoryProviderImpl(context);
  }

  @Override
  public NavigationPage getNavigationPage() {
    NavigationPage navigationPage = categoryProvider.getNavigationPage();
    // A provider page counts as usable only if its navigation list is non-null. Otherwise the
    // provider result is dropped and the cached "navigation" entry is used.
    if (navigationPage != null && navigationPage.getNavigationList() != null) {
      fileCacheProvider.writePage("navigation", navigationPage);
    } else {
      navigationPage = fileCacheProvider.getNavigationPage();
    }
    if(navigationPage==null){
      navigationPage = new NavigationPage();
    }
    // addStaticCategory calls getNavigationList().size(), so the page reaching this point must
    // carry a non-null navigation list.
    addStaticCategory(navigationPage);
    // The combined list is rebuilt on every call in a fixed order: common, then regular, then
    // other. For example, groups of 2, 5 and 4 items give 11 entries, with the regular items at
    // positions 2 to 6.
    navigationPage.setAllCategoryList(new ArrayList<Category>());
    navigationPage.getAllCategoryList().addAll(navigationPage.getCommonCategoryList());
    navigationPage.getAllCategoryList().addAll(navigationPage.getCategoryList());
    navigationPage.getAllCategoryList().addAll(navigationPage.getOtherCategoryList());
    return navigationPage;
  }

  @Override
  public SubCategoryPage getSubCategoryPage(String category) {
    SubCategoryPage subCategoryPage = categoryProvider.getSubCategoryPage(category);
    // The cache key carries the category, for example "subCategory_" + "x" gives "subCategory_x",
    // so each category has its own cached entry.
    if (subCategoryPage != null && subCategoryPage.getSubCategoryList() != null) {
      fileCacheProvider.writePage("subCategory_" + category, subCategoryPage);
    } else {
      subCategoryPage = fileCacheProvider.getSubCategoryPage("subCategory_" + category);
    }
    // No empty default is substituted here, so the cache result is returned as is.
    return subCategoryPage;
  }

  @Override
  public MenuPage getMenuPage() {
    MenuPage menuPage = categoryProvider.getMenuPage();
    // The menu uses its own write method and a keyless read, unlike the keyed writePage calls used
    // for the other pages.
    if (menuPage != null && menuPage.getCategories() != null) {
      fileCacheProvider.writeMenuPage(menuPage);
    } else {
      menuPage = fileCacheProvider.getMenuPage();
    }
    // Falls back to an empty MenuPage so callers never receive null.
    if(menuPage==null){
      menuPage = new MenuPage();
    }
    return menuPage;
  }

  /**
   * Splits the navigation list into common, regular and other category groups
   *
   * @param navigationPage
   */
  private void addStaticCategory(NavigationPage navigationPage) {

    // The common and other lists are replaced with fresh lists on each call. An existing category
    // list is kept and appended to.
    navigationPage.setCommonCategoryList(new ArrayList<Category>());
    navigationPage.setOtherCategoryList(new ArrayList<Category>());
    if (navigationPage.getCategoryList() == null) {
      navigationPage.setCategoryList(new ArrayList<Category>());
    }

    // Every navigation item must have a non-null link name, because equals is called on it.
    int size = navigationPage.getNavigationList().size();
    List<Category> categoryListTemp = new ArrayList<>();
    for (int i = 0; i < size; i++) {

      // Only regular items must be visible; the six fixed link names are kept out of this group. A
      // visible item with any other name goes here, and an invisible one with such a name is
      // dropped entirely.
      if (navigationPage.getNavigationList().get(i).isVisible() &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("anasayfa") &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("bildirimler") &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("puanver") &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("iletisim") &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("hakkinda") &&
          !navigationPage.getNavigationList().get(i).getLinkName().equals("yardim")
          ) {
        categoryListTemp.add(navigationPage.getNavigationList().get(i));
      }
      // Visibility is not checked for the common and other groups. An invisible item named
      // "yardim" still lands in the other list.
      if (navigationPage.getNavigationList().get(i).getLinkName().equals("anasayfa") ||
          navigationPage.getNavigationList().get(i).getLinkName().equals("bildirimler")) {
        navigationPage.getCommonCategoryList().add(navigationPage.getNavigationList().get(i));
      }
      if (navigationPage.getNavigationList().get(i).getLinkName().equals("puanver") ||
          navigationPage.getNavigationList().get(i).getLinkName().equals("iletisim") ||
          navigationPage.getNavigationList().get(i).getLinkName().equals("hakkinda") ||
          navigationPage.getNavigationList().get(i).getLinkName().equals("yardim")) {
        navigationPage.getOtherCategoryList().add(navigationPage.getNavigationList().get(i));
      }
    }
    // Regular items are collected first and appended after the loop, so they follow any entries
    // the category list already held, in navigation order.
    navigationPage.getCategoryList().addAll(categoryListTemp);
  }
}
