/*
 * Implements CategoryProvider by passing each of its three calls straight to a
 * JsonProcessCategoryImpl created from the Context in the constructor, so results and failures are
 * the processor's own.
 */
package com.belledor.jalmevex.client.provider.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.process.JsonProcessCategory;
import com.belledor.jalmevex.client.process.impl.JsonProcessCategoryImpl;
import com.belledor.jalmevex.client.provider.CategoryProvider;

public class CategoryProviderImpl implements CategoryProvider {
    /**
     * One processor per provider instance, set only in the constructor and reused by every method.
     */
    JsonProcessCategory processCategory;

    public CategoryProviderImpl(Context applicationContext) {
        processCategory = new JsonProcessCategoryImpl(applicationContext);
    }

    @Override
    public NavigationPage getNavigationPage() {
        return processCategory.getNavigationPage();
    }

    /**
     * The category string is passed through unchanged; nothing here checks it for null or
     * emptiness.
     */
    @Override
    public SubCategoryPage getSubCategoryPage(String category) {
        return processCategory.getSubCategoryPage(category);
    }

    @Override
    public MenuPage getMenuPage() {
        return processCategory.getMenuPage();
    }
}
