/*
 * Binds the SubCategoryList key of a response into SubCategory records and ignores every other
 * key.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.SubCategory;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubCategoryPage {
    /** Empty until set: DetailBaseActivity lists the categories of an empty page it makes itself. */
    @JsonProperty(value = "SubCategoryList")
    private List<SubCategory> subCategoryList = new ArrayList<>();

    public List<SubCategory> getSubCategoryList() {
        return subCategoryList;
    }

    /**
     * Replaces the list with the one given; unlike the initial value, a null passed here leaves
     * the field null.
     */
    public void setSubCategoryList(List<SubCategory> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
