package com.belledor.jalmevex.data.model;

import java.io.Serializable;

/**
 * The account service's handle of a content item (comments, reactions, bookmarks). Stored
 * embedded in the article table with the prefix "piriIdentity".
 */
public class PiriIdEntity implements Serializable {
    private String id;
    private String key;
    private String entityType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
