/*
 * Rich media payload, the element type of INewsCard.getRichMediaDetails: ids, title, Spanned
 * description, data and embed urls, credit, via, video cover, date strings and an approval flag.
 * It keeps two separate int orders, getOrder and getRmCardOrder.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

public interface IRichMediaType extends BaseType {
    int getId();

    String getRichMedyaId();

    String getTitle();

    Spanned getDescription();

    String getDataUrl();

    int getOrder();

    String getEntityType();

    String getDetailDate();

    int getNewsId();

    String getInsertDate();

    String getUrlEmbed();

    String getCredit();

    String getVia();

    String getVideoCover();

    int getRmCardOrder();

    boolean isApprove();

    String getUpdateOrder();

    String getCreatedTime();
}
