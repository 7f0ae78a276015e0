package com.belledor.jalmevex.data.model.news;

import com.belledor.pirimobile.commons.cardloader.interfaces.ISignature;

/**
 * A byline of a news item: the writer's name and picture.
 */
public class Signature implements ISignature {
    private String name;
    private String image;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImage() {
        return image;
    }
}
