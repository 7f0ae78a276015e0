package com.belledor.jalmevex.data.model;

import java.io.Serializable;

/**
 * The account a social post was published by: its display name and its link name (handle).
 */
public class SocialAccountModel implements Serializable {
    private String name;
    private String linkName;

    public String getName() {
        return name;
    }

    public String getLinkName() {
        return linkName;
    }
}
