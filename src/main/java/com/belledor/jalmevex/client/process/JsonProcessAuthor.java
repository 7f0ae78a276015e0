/*
 * Declares the author service calls that turn web service JSON into author pages, lists and
 * content. In JsonProcessAuthorImpl, a null authorId in getAuthorsDetailPage selects the author
 * list rather than one author's drafts.
 */
package com.belledor.jalmevex.client.process;

import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;

import java.util.List;

public interface JsonProcessAuthor {
	public AuthorsDetailPage getAuthorsDetailPage(String categoryId,
			int pageNum, String authorId);

	public List<Authors> getAuthorAllList();

	public List<Authors> getSelectedAuthorList(int id, int page,
			String authorId);

	public List<Authors> getSubCategoryAuthorList(String category);

	public AuthorPage getAuthorPage(int page);

	public AuthorContent getAuthorContent(int id);

}
