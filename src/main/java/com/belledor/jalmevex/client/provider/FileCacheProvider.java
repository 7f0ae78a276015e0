/*
 * Declares reads and writes of locally cached page objects, a Campaign and a ServerRegistration.
 * Getters return typed pages, and writers store them. A generic writePage takes any object under a
 * file name, while the menu page, Campaign and ServerRegistration also have dedicated writers.
 */
package com.belledor.jalmevex.client.provider;

import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.ServerRegistration;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;

public interface FileCacheProvider {

    MainPage getMainPage();

    /**
     * content is typed only as Object, so the compiler does not tie it to any one page type.
     */
    void writePage(String fileName, Object content);



    /**
     * These three page reads take a caller-supplied file name; the main, navigation and menu reads
     * take no argument.
     */
    CategoryPage getCategoryPage (String fileName);

    SubCategoryPage getSubCategoryPage(String fileName);

    AuthorPage getAuthorPage(String fileName);

    NavigationPage getNavigationPage();

    Campaign getCalibro();

    void writeCalibro(Campaign calibroCampaign);

    MenuPage getMenuPage();

    void writeMenuPage(MenuPage menuPage);

    void writeServerRegistration(ServerRegistration serverRegistration);

    ServerRegistration readServerRegistration();
}
