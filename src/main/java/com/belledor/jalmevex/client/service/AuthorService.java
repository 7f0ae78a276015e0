/*
 * Declares the author operations the client uses: a paged author detail page, an author page and
 * author content by numeric id, and author lists narrowed by a selection or a sub-category.
 */
package com.belledor.jalmevex.client.service;

import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;

import java.util.List;

public interface AuthorService {

  AuthorsDetailPage getAuthorsDetailPage(String categoryId, int pageNum, String authorId);

  AuthorPage getAuthorPage(int id);

  AuthorContent getAuthorContent(int id);

  List<Authors> getSelectedAuthorList(int id, int page, String authorId);

  List<Authors> getSubCategoryAuthorList(String subCategory);
}
