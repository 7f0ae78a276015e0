/*
 * Minimal media view: a media string plus its pixel width and height.
 */
package com.belledor.jalmevex.data.model.interfaces;

public interface IShortMediaModel {
    String getMedia();
    int getWidth();
    int getHeight();
}
