/*
 * Declares the category lookups: the navigation page, a sub-category page keyed by a category
 * string, and the menu page.
 */
package com.belledor.jalmevex.client.service;

import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;

public interface CategoryService {
  NavigationPage getNavigationPage();

  SubCategoryPage getSubCategoryPage(String category);

  MenuPage getMenuPage();
}
