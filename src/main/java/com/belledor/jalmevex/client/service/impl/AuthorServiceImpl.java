/*
 * Serves author data by delegating to an author provider built from the given Context, with two
 * fallbacks on top. The detail page is never returned as null, because an empty page replaces a
 * missing result. The author page is written to the file cache under one fixed key whenever the
 * provider returns it, and is read back from that key when the provider returns null. The
 * remaining calls pass straight through.
 */
package com.belledor.jalmevex.client.service.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;
import com.belledor.jalmevex.client.provider.AuthorProvider;
import com.belledor.jalmevex.client.provider.FileCacheProvider;
import com.belledor.jalmevex.client.provider.impl.AuthorProviderImpl;
import com.belledor.jalmevex.client.provider.impl.FileCacheProviderImpl;
import com.belledor.jalmevex.client.service.AuthorService;

import java.util.List;

public class AuthorServiceImpl implements AuthorService {

  FileCacheProvider fileCacheProvider;
  AuthorProvider authorProvider;

  public AuthorServiceImpl(Context context) {
    fileCacheProvider = new FileCacheProviderImpl(context);
    authorProvider = new AuthorProviderImpl(context);
  }

  @Override
  public AuthorsDetailPage getAuthorsDetailPage(String categoryId, int pageNum, String authorId) {
    AuthorsDetailPage authorsDetailPage = authorProvider.getAuthorsDetailPage(categoryId, pageNum, authorId);
    // Callers get an empty AuthorsDetailPage instead of null when the provider has nothing.
    if(authorsDetailPage==null){
      authorsDetailPage = new AuthorsDetailPage();
    }
    return authorsDetailPage;
  }

  @Override
  public AuthorPage getAuthorPage(int id) {
    AuthorPage authorPage = authorProvider.getAuthorPage(id);
    // The key "authorPage" does not include the id, so the fallback is the last author page
    // written, whatever its id. Unlike the detail page, no empty default is substituted, so
    // whatever the cache returns is passed on.
    if (authorPage == null) {
      authorPage = fileCacheProvider.getAuthorPage("authorPage");
    } else {
      fileCacheProvider.writePage("authorPage", authorPage);
    }
    return authorPage;
  }

  @Override
  public AuthorContent getAuthorContent(int id) {
    return authorProvider.getAuthorContent(id);
  }

  @Override
  public List<Authors> getSelectedAuthorList(int id, int page, String authorId) {
    return authorProvider.getSelectedAuthorList(id, page, authorId);
  }

  @Override
  public List<Authors> getSubCategoryAuthorList(String subCategory) {
    return authorProvider.getSubCategoryAuthorList(subCategory);
  }
}
