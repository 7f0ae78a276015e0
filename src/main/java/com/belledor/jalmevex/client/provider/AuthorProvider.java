package com.belledor.jalmevex.client.provider;

import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;

import java.util.List;

/**
 * Author pages and lists. Note that getAuthorsDetailPage takes categoryId as a String, while
 * getSelectedAuthorList takes mode as an int.
 */
public interface AuthorProvider {
    AuthorPage getAuthorPage(int mode);

    AuthorsDetailPage getAuthorsDetailPage(String categoryId, int pageValue, String authorid);

    AuthorContent getAuthorContent(int id);

    List<Authors> getSelectedAuthorList(int mode, int pageValue, String authorid);

    List<Authors> getAuthorAllList();

    List<Authors> getSubCategoryAuthorList(String subCategory);
}
