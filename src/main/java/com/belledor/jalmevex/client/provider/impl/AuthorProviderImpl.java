/*
 * Implements AuthorProvider by forwarding each call unchanged to a JsonProcessAuthorImpl that the
 * constructor builds from the given Context. No argument or result is changed here, so every list,
 * page, null or exception comes straight from that processor.
 */
package com.belledor.jalmevex.client.provider.impl;

import android.content.Context;

import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;
import com.belledor.jalmevex.client.process.JsonProcessAuthor;
import com.belledor.jalmevex.client.process.impl.JsonProcessAuthorImpl;
import com.belledor.jalmevex.client.provider.AuthorProvider;

import java.util.List;

public class AuthorProviderImpl implements AuthorProvider {
    /**
     * Assigned once in the constructor and shared by all six methods; it is package-private and
     * not final.
     */
    JsonProcessAuthor processAuthor;

    /**
     * The Context is only handed to the processor; this class keeps no reference to it itself.
     */
    public AuthorProviderImpl(Context applicationContext) {
        processAuthor = new JsonProcessAuthorImpl(applicationContext);
    }

    @Override
    public AuthorPage getAuthorPage(int mode) {
        return processAuthor.getAuthorPage(mode);
    }

    /**
     * The parameter is named mode here but fills the interface's categoryId String slot, and it is
     * forwarded by position with pageValue and authorid.
     */
    @Override
    public AuthorsDetailPage getAuthorsDetailPage(String mode, int pageValue, String authorid) {
        return processAuthor.getAuthorsDetailPage(mode,pageValue,authorid);
    }

    @Override
    public AuthorContent getAuthorContent(int id) {
        return processAuthor.getAuthorContent(id);
    }

    /**
     * The interface's pageValue arrives under the name page and keeps the same middle position
     * when forwarded.
     */
    @Override
    public List<Authors> getSelectedAuthorList(int mode, int page, String authorid) {
        return processAuthor.getSelectedAuthorList(mode,page,authorid);
    }

    @Override
    public List<Authors> getAuthorAllList() {
        return processAuthor.getAuthorAllList();
    }

    @Override
    public List<Authors> getSubCategoryAuthorList(String subCategory) {
        return processAuthor.getSubCategoryAuthorList(subCategory);
    }
}
