package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.SubCategory;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubCategoryPage {
    @JsonProperty(value = "SubCategoryList")
    private List<SubCategory> subCategoryList;

    public List<SubCategory> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategory> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
