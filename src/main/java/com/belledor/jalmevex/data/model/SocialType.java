package com.belledor.jalmevex.data.model;

import java.io.Serializable;

/**
 * The network a social post comes from, e.g. "Twitter" or "Instagram".
 */
public class SocialType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
