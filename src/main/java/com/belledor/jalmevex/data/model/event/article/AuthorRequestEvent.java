/*
 * Immutable request payload carrying a news category, a take count, an article type and a reload
 * flag. All four are set once in the constructor and exposed by getters.
 */
package com.belledor.jalmevex.data.model.event.article;

import com.belledor.jalmevex.data.model.NewsCategory;

public class AuthorRequestEvent {
    private final NewsCategory category;
    /**
     * Boxed Integer, so take and articleType may be null, unlike the primitive reload flag.
     */
    private final Integer take;
    private final Integer articleType;
    private final boolean isReload;

    public AuthorRequestEvent(NewsCategory category, Integer take, Integer articleType, boolean isReload) {
        this.category = category;
        this.take = take;
        this.articleType = articleType;
        this.isReload = isReload;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public Integer getTake() {
        return take;
    }

    public Integer getArticleType() {
        return articleType;
    }

    public boolean isReload() {
        return isReload;
    }

}
