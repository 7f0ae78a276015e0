/*
 * Holds one table's last-modified time, both as text and as a millisecond count, in a Gson-mapped
 * model with plain getters and setters.
 */
package com.belledor.jalmevex.data.model.article;

import com.google.gson.annotations.SerializedName;

public class UpdatedDate {

    /**
     * Gson reads either the camelCase or the PascalCase key for each field here, but writes only
     * the camelCase one.
     */
    @SerializedName(alternate = "TableName", value = "tableName")
    private String tableName;
    @SerializedName(alternate = "ModifiedDate", value = "modifiedDate")
    private String modifiedDate;
    @SerializedName(alternate = "ModifiedDateInMS", value = "modifiedDateInMS")
    private long modifiedDateInMS;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public long getModifiedDateInMS() {
        return modifiedDateInMS;
    }

    public void setModifiedDateInMS(long modifiedDateInMS) {
        this.modifiedDateInMS = modifiedDateInMS;
    }
}
