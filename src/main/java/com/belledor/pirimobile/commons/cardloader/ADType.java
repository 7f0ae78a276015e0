/*
 * Carries an ad unit id together with the array of ad sizes requested for it; the id-only
 * constructor fills in a single MEDIUM_RECTANGLE size.
 */
package com.belledor.pirimobile.commons.cardloader;

import com.google.android.gms.ads.AdSize;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;

public class ADType implements BaseType {
    private AdSize[] adSizes;
    private String adUnitId;

    public ADType(String adUnitId, AdSize... adSizes) {
        this.adSizes = adSizes;
        this.adUnitId = adUnitId;
    }

    public ADType(String adUnitId) {
        this.adSizes = new AdSize[]{AdSize.MEDIUM_RECTANGLE};
        this.adUnitId = adUnitId;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements also changes the
     * sizes this object holds.
     */
    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize[] adSizes) {
        this.adSizes = adSizes;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
