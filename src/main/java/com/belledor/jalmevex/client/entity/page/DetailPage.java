/*
 * Holds a detail response: a Total count plus lists of NewsDetail and AuthorsDetail entries read
 * from the NewsList and AuthorList keys.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.client.entity.NewsDetail;

import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailPage {

    /**
     * Total is stored as received and is not derived from the size of newsDetailList.
     */
    @JsonProperty(value = "Total")
    private int newsSize;

    /**
     * Both lists start as empty LinkedLists, so a response lacking either key yields an empty list
     * rather than null.
     */
    @JsonProperty(value = "NewsList")
    private List<NewsDetail> newsDetailList = new LinkedList<>();

    @JsonProperty(value = "AuthorList")
    private List<AuthorsDetail> authorList = new LinkedList<>();

    public int getNewsSize() {
        return newsSize;
    }

    public void setNewsSize(int newsSize) {
        this.newsSize = newsSize;
    }

    public List<NewsDetail> getNewsDetailList() {
        return newsDetailList;
    }

    public void setNewsDetailList(List<NewsDetail> newsDetailList) {
        this.newsDetailList = newsDetailList;
    }

    public List<AuthorsDetail> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorsDetail> authorList) {
        this.authorList = authorList;
    }
}
