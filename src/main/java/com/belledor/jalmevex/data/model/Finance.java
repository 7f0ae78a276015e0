/*
 * Mutable bean for one financial symbol's quote, with plain getters and setters for most fields.
 * getGunlukYuzde and getStatusCode parse the stored daily-change string, accepting a comma as
 * decimal separator. The first returns a signed display string and the second a -1/0/1 direction,
 * never the raw value. getStatusCode also writes its result into statusCode, and equals and
 * hashCode both include that field, so calling it can change how an instance compares and hashes.
 * equals and hashCode cover the same fields.
 */
package com.belledor.jalmevex.data.model;

public class Finance {

    private String sembolId;
    private int finansEnum;
    private String sembolName;
    /**
     * Raw daily change as set, for example "1,25"; its getter returns formatted text, so the raw
     * value is read only by the two parsing methods, equals and hashCode.
     */
    private String gunlukYuzde;
    private String fark;
    private String tarih;
    private String son;
    private int simge;
    private int simgeInt;
    private String displayName;
    private String dunkuYuzde;
    private String dunkuFark;

    public String getSembolId() {
        return sembolId;
    }

    public void setSembolId(String sembolId) {
        this.sembolId = sembolId;
    }

    public int getFinansEnum() {
        return finansEnum;
    }

    public void setFinansEnum(int finansEnum) {
        this.finansEnum = finansEnum;
    }

    public String getSembolName() {
        return sembolName;
    }

    public void setSembolName(String sembolName) {
        this.sembolName = sembolName;
    }

    /**
     * Replaces commas with dots and parses the value, then prefixes "+ %" when it is positive and
     * "- %" with the absolute value otherwise. Example: "1,25" gives "+ %1.25", "-0,5" gives "-
     * %0.5", and zero takes the else branch, giving "- %0.0". A null or unparsable value prints
     * the stack trace and returns "-1".
     */
    public String getGunlukYuzde() {
        try {
            float value = Float.parseFloat(this.gunlukYuzde.replace(",", "."));
            String gunlukYuzde;
            if (value > 0) {
                gunlukYuzde = "+ %" + value;
            } else {
                gunlukYuzde = "- %" + Math.abs(value);
            }
            return gunlukYuzde;
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
    }

    public void setGunlukYuzde(String gunlukYuzde) {
        this.gunlukYuzde = gunlukYuzde;
    }

    public String getFark() {
        return fark;
    }

    public void setFark(String fark) {
        this.fark = fark;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getSon() {
        return son;
    }

    public void setSon(String son) {
        this.son = son;
    }

    public int getSimge() {
        return simge;
    }

    public void setSimge(int simge) {
        this.simge = simge;
    }


    public int getSimgeInt() {
        return simgeInt;
    }

    public void setSimgeInt(int simgeInt) {
        this.simgeInt = simgeInt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    public String getDunkuYuzde() {
        return dunkuYuzde;
    }

    public void setDunkuYuzde(String dunkuYuzde) {
        this.dunkuYuzde = dunkuYuzde;
    }

    public String getDunkuFark() {
        return dunkuFark;
    }

    public void setDunkuFark(String dunkuFark) {
        this.dunkuFark = dunkuFark;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSeanceState() {
        return seanceState;
    }

    public void setSeanceState(boolean seanceState) {
        this.seanceState = seanceState;
    }

    public String getDisplayNameEn() {
        return displayNameEn;
    }

    public void setDisplayNameEn(String displayNameEn) {
        this.displayNameEn = displayNameEn;
    }

    public String getDisplayNameAr() {
        return displayNameAr;
    }

    public void setDisplayNameAr(String displayNameAr) {
        this.displayNameAr = displayNameAr;
    }

    public int getGunlukYuzdeInt() {
        return gunlukYuzdeInt;
    }

    public void setGunlukYuzdeInt(int gunlukYuzdeInt) {
        this.gunlukYuzdeInt = gunlukYuzdeInt;
    }

    public int getSonInt() {
        return sonInt;
    }

    public void setSonInt(int sonInt) {
        this.sonInt = sonInt;
    }

    private int order;
    private boolean seanceState;

    private String displayNameEn;
    private String displayNameAr;

    private int gunlukYuzdeInt;

    private int sonInt;





    public float getDunkuKapanis() {
        return dunkuKapanis;
    }

    public void setDunkuKapanis(float dunkuKapanis) {
        this.dunkuKapanis = dunkuKapanis;
    }

    public String getDunkuSon() {
        return dunkuSon;
    }

    public void setDunkuSon(String dunkuSon) {
        this.dunkuSon = dunkuSon;
    }



    private float dunkuKapanis;


    private String dunkuSon;

    /**
     * Last direction computed by getStatusCode or passed to setStatusCode; part of equals and
     * hashCode.
     */
    private int statusCode;

    public int getStatusCode() {
        try {
            // Multiplying by 100 keeps the sign, so the result follows the stored value's sign:
            // "0,004" → 0.4 → 1, "-2" → -1, "0" → 0. If parsing fails, the previously stored
            // statusCode (0 if never set) is returned unchanged.
            float f = (Float.parseFloat(this.gunlukYuzde.replace(",", ".")) * 100);
            if (f > 0) {
                statusCode = 1;
            } else if (f < 0) {
                statusCode = -1;
            } else {
                statusCode = 0;
            }
            setStatusCode(statusCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Compares same-class instances field by field; strings are compared null-safely, so two nulls
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Finance finance = (Finance) o;

        if (finansEnum != finance.finansEnum) return false;
        if (simge != finance.simge) return false;
        if (simgeInt != finance.simgeInt) return false;
        if (order != finance.order) return false;
        if (seanceState != finance.seanceState) return false;
        if (gunlukYuzdeInt != finance.gunlukYuzdeInt) return false;
        if (sonInt != finance.sonInt) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(finance.dunkuKapanis, dunkuKapanis) != 0) return false;
        if (statusCode != finance.statusCode) return false;
        if (sembolId != null ? !sembolId.equals(finance.sembolId) : finance.sembolId != null)
            return false;
        if (sembolName != null ? !sembolName.equals(finance.sembolName) : finance.sembolName != null)
            return false;
        if (gunlukYuzde != null ? !gunlukYuzde.equals(finance.gunlukYuzde) : finance.gunlukYuzde != null)
            return false;
        if (fark != null ? !fark.equals(finance.fark) : finance.fark != null) return false;
        if (tarih != null ? !tarih.equals(finance.tarih) : finance.tarih != null) return false;
        if (son != null ? !son.equals(finance.son) : finance.son != null) return false;
        if (displayName != null ? !displayName.equals(finance.displayName) : finance.displayName != null)
            return false;
        if (dunkuYuzde != null ? !dunkuYuzde.equals(finance.dunkuYuzde) : finance.dunkuYuzde != null)
            return false;
        if (dunkuFark != null ? !dunkuFark.equals(finance.dunkuFark) : finance.dunkuFark != null)
            return false;
        if (displayNameEn != null ? !displayNameEn.equals(finance.displayNameEn) : finance.displayNameEn != null)
            return false;
        if (displayNameAr != null ? !displayNameAr.equals(finance.displayNameAr) : finance.displayNameAr != null)
            return false;
        return dunkuSon != null ? dunkuSon.equals(finance.dunkuSon) : finance.dunkuSon == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual multiplier of 31, each null
        // contributing 0, so equal instances get equal hashes.
        int result = sembolId != null ? sembolId.hashCode() : 0;
        result = 31 * result + finansEnum;
        result = 31 * result + (sembolName != null ? sembolName.hashCode() : 0);
        result = 31 * result + (gunlukYuzde != null ? gunlukYuzde.hashCode() : 0);
        result = 31 * result + (fark != null ? fark.hashCode() : 0);
        result = 31 * result + (tarih != null ? tarih.hashCode() : 0);
        result = 31 * result + (son != null ? son.hashCode() : 0);
        result = 31 * result + simge;
        result = 31 * result + simgeInt;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (dunkuYuzde != null ? dunkuYuzde.hashCode() : 0);
        result = 31 * result + (dunkuFark != null ? dunkuFark.hashCode() : 0);
        result = 31 * result + order;
        result = 31 * result + (seanceState ? 1 : 0);
        result = 31 * result + (displayNameEn != null ? displayNameEn.hashCode() : 0);
        result = 31 * result + (displayNameAr != null ? displayNameAr.hashCode() : 0);
        result = 31 * result + gunlukYuzdeInt;
        result = 31 * result + sonInt;
        // -0.0f also compares equal to +0.0f here, so both zeros contribute 0 even though equals
        // tells them apart; their hashes simply coincide.
        result = 31 * result + (dunkuKapanis != +0.0f ? Float.floatToIntBits(dunkuKapanis) : 0);
        result = 31 * result + (dunkuSon != null ? dunkuSon.hashCode() : 0);
        result = 31 * result + statusCode;
        return result;
    }


}
