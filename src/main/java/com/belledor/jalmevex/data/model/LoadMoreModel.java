package com.belledor.jalmevex.data.model;

import com.belledor.jalmevex.data.model.interfaces.IArticleAndHeadlineSorter;

/**
 * The "loading more" footer row of a mixed news and article list. It carries no date.
 */
public class LoadMoreModel implements IArticleAndHeadlineSorter {

    @Override
    public long getMilisecondOfDate() {
        return 0;
    }
}
