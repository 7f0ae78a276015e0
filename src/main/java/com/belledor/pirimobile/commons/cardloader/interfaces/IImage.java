/*
 * Read-only description of one image: file path, title, tags, reporter and agency, plus integer
 * type, order and crop ids.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

public interface IImage {
    String getAgency();

    String getAgencyId();

    int getTypeId();

    int getOrder();

    String getFilePath();

    String getTags();

    String getReporter();

    String getTitle();

    int getImageCropId();
}
