/*
 * Reads one page of author detail entries: the Total key fills size and the CategoryNewsList key
 * fills authorDetailList.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.belledor.jalmevex.client.entity.AuthorsDetail;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorsDetailPage {

    /**
     * Total is taken as sent; nothing ties it to the list's length. The field is public, so it can
     * also be set without the setter.
     */
    @JsonProperty(value = "Total")
    public int size;

    @JsonProperty(value = "CategoryNewsList")
    private List<AuthorsDetail> authorDetailList;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<AuthorsDetail> getAuthorDetailList() {
        return authorDetailList;
    }

    public void setAuthorDetailList(List<AuthorsDetail> authorDetailList) {
        this.authorDetailList = authorDetailList;
    }
}
