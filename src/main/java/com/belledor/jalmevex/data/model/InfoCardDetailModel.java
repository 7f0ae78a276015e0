package com.belledor.jalmevex.data.model;

import com.belledor.jalmevex.data.model.news.NewsCard;

/**
 * The reply to an info card's detail: the news item whose cards are the info card's pages.
 */
public class InfoCardDetailModel {
    private NewsCard data;

    public NewsCard getData() {
        return data;
    }
}
