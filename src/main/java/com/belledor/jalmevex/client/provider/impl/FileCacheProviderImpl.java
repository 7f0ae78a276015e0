/*
 * Implements FileCacheProvider as a thin pass-through to a FileCacheProcessImpl built from the
 * Context in the constructor. Every read and write, the typed writers as well as the generic
 * writePage, is forwarded with its arguments unchanged. File naming, storage format and behaviour
 * on a missing or unreadable file therefore belong to the processor. All calls through one
 * provider instance reach the same processor object.
 */
package com.belledor.jalmevex.client.provider.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.ServerRegistration;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;
import com.belledor.jalmevex.client.process.FileCacheProcess;
import com.belledor.jalmevex.client.process.impl.FileCacheProcessImpl;
import com.belledor.jalmevex.client.provider.FileCacheProvider;

public class FileCacheProviderImpl implements FileCacheProvider {

    /**
     * Assigned once in the constructor; package-private, so other classes in this package can see
     * it.
     */
    FileCacheProcess process;

    /**
     * Each provider builds its own processor, so two FileCacheProviderImpl objects never share one
     * processor object.
     */
    public FileCacheProviderImpl(Context applicationContext) {
        process = new FileCacheProcessImpl(applicationContext);
    }

    @Override
    public MainPage getMainPage() {
        return process.getMainPage();
    }

    /**
     * content is passed on as a plain Object, and no type is checked in this class.
     */
    @Override
    public void writePage(String fileName, Object content) {
        process.writePage(fileName, content);
    }

    @Override
    public CategoryPage getCategoryPage(String fileName) {
        return process.getCategoryPage(fileName);
    }

    @Override
    public SubCategoryPage getSubCategoryPage(String fileName) {
        return process.getSubCategoryPage(fileName);
    }

    @Override
    public AuthorPage getAuthorPage(String fileName) {
        return process.getAuthorPage(fileName);
    }

    @Override
    public NavigationPage getNavigationPage() {
        return process.getNavigationPage();
    }

    @Override
    public Campaign getCalibro() {
        return process.getCalibro();
    }

    /**
     * Writers return void, so nothing in this class reports whether a write succeeded.
     */
    @Override
    public void writeCalibro(Campaign calibroCampaign) {
        process.writeCalibro(calibroCampaign);
    }

    @Override
    public MenuPage getMenuPage() {
        return process.getMenuPage();
    }

    @Override
    public void writeMenuPage(MenuPage menuPage) {
        process.writeMenuPage(menuPage);
    }

    @Override
    public void writeServerRegistration(ServerRegistration serverRegistration) {
        process.writeServerRegistration(serverRegistration);
    }

    /**
     * Pairs with writeServerRegistration above, since both calls go to the same processor
     * instance.
     */
    @Override
    public ServerRegistration readServerRegistration() {
        return process.readServerRegistration();
    }
}
