/*
 * Declares the category-side lookups: a navigation page, a menu page, and a sub-category page
 * chosen by a category string.
 */
package com.belledor.jalmevex.client.provider;

import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;

public interface CategoryProvider {
    NavigationPage getNavigationPage();

    SubCategoryPage getSubCategoryPage(String category);

    MenuPage getMenuPage();
}
