package com.belledor.jalmevex.data.model.socialnews;

import java.io.Serializable;

/**
 * The editor who prepared an infographic; shown as its signature.
 */
public class SocialNewsUserInfo implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
