package com.belledor.jalmevex.client.process;

import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;

/**
 * JSON web servisler vasıtası ile JSONObject transfer edilerek, data girdileri
 * Object'lere dönüştürülür
 */
public interface JsonProcessCategory {
	
	public NavigationPage getNavigationPage();
	
	/**
	 * For "yazarlar" the page is built from the menu service and kept for the life of the process;
	 * other categories are always fetched.
	 */
	public SubCategoryPage getSubCategoryPage(String category);
	
	public MenuPage getMenuPage();
	
}
