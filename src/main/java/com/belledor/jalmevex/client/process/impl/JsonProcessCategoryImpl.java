/*
 * Loads navigation, menu and subcategory data from the JSON web service at the json_url resource
 * and maps it with Jackson. Subcategories for "yazarlar" are built from the getmenu response and
 * kept in a static field shared by all instances for the life of the process. Any other category
 * is fetched from GetSubCategory on every call. Failures are printed and give null, except in
 * getNavigationPage, which returns the empty page it started with.
 */
package com.belledor.jalmevex.client.process.impl;

import android.content.Context;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.SubCategory;
import com.belledor.jalmevex.client.entity.page.MenuCategory;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.process.JsonProcessCategory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * JSON web servisler vasıtası ile JSONObject transfer edilerek, data girdileri
 * Object'lere dönüştürülür
 * 
 */
public class JsonProcessCategoryImpl implements JsonProcessCategory {
	
	Context context;

	public JsonProcessCategoryImpl(Context context) {
		this.context = context;
	}

	@Override
	public NavigationPage getNavigationPage() {
		NavigationPage navigationPage = new NavigationPage();
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			URL jsonUrl = new URL(context.getString(R.string.json_url) + "GetAllNavigasyon");
			navigationPage = mapper.readValue(jsonUrl, NavigationPage.class);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return navigationPage;
	}
	
	/**
	 * Holds the last built "yazarlar" page. It is set only after a fetch, and a null result leaves
	 * it null, so the next call fetches again.
	 */
	private static SubCategoryPage cachedSubCategoryPage = null;
	@Override
	public SubCategoryPage getSubCategoryPage(String category) {
		ObjectMapper mapper = new ObjectMapper();
		SubCategoryPage subCategoryPage = null;
		// category.equals is reached only when category is non-null, so a null category takes the
		// GetSubCategory path with "category=null" in the query.
		if (category != null && category.equals("yazarlar")) {
			try {
				if (cachedSubCategoryPage != null) {
					subCategoryPage = cachedSubCategoryPage;
				} else {
					URL jsonUrl = new URL(context.getString(R.string.json_url) + "getmenu");
					MenuPage menuPage = mapper.readValue(jsonUrl,  MenuPage.class);
					// If getCategories or a matched category's getSubCategories is null, the
					// NullPointerException is caught by the Exception handler and null is
					// returned.
					for (MenuCategory menuCategory : menuPage.getCategories()) {
						if (category.equals(menuCategory.getLinkName())) {
							// Each matching menu category replaces subCategoryPage, so with
							// duplicate link names the last match wins. Null entries are skipped,
							// so three entries with one null give a list of two.
							ArrayList<SubCategory> subCatList = new ArrayList<>(menuCategory.getSubCategories().size());
							for (MenuCategory subMenuCategory : menuCategory.getSubCategories()) {
								if (subMenuCategory != null) {
									SubCategory subCategory = new SubCategory();
									subCategory.setId(subMenuCategory.getId());
									subCategory.setCategory(subMenuCategory.getParentName());
									subCategory.setLinkName(subMenuCategory.getLinkName());
									subCategory.setName(subMenuCategory.getName());
									subCatList.add(subCategory);
								}
							}
							subCategoryPage = new SubCategoryPage();
							subCategoryPage.setSubCategoryList(subCatList);
						}
					}
					cachedSubCategoryPage = subCategoryPage;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				URL jsonUrl = new URL(context.getString(R.string.json_url) + "GetSubCategory" + "?category=" + category);
				subCategoryPage = mapper.readValue(jsonUrl, SubCategoryPage.class);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (JsonParseException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return subCategoryPage;
	}
	
	@Override
	public MenuPage getMenuPage() {
		ObjectMapper mapper = new ObjectMapper();
		MenuPage menuPage = null;
		try {
			URL jsonUrl = new URL(context.getString(R.string.json_url) + "getmenu");
			menuPage = mapper.readValue(jsonUrl, MenuPage.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return menuPage;
	}
}
