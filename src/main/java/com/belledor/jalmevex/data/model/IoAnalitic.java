/*
 * Packs one page view's six strings into a JSON object and URL-encodes it on toString. The nested
 * enum holds the content-type words callers can pass as type.
 */
package com.belledor.jalmevex.data.model;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A page view for the reading-analytics service. toString gives the record as URL-encoded JSON,
 * the form the service takes in its k[] parameter.
 */
public class IoAnalitic {
    private final String url;
    private final String title;
    private final String category;
    private final String subCategory;
    private final String type;
    private final String author;

    public IoAnalitic(String url, String title, String category, String subCategory, String type, String author) {
        this.url = url;
        this.title = title;
        this.category = category;
        this.subCategory = subCategory;
        this.type = type;
        this.author = author;
    }

    @Override
    public String toString() {
        try {
            // Gson names the keys after the fields and by default leaves out null fields.
            // URLEncoder turns spaces into '+', so {"url":"a b"} becomes
            // %7B%22url%22%3A%22a+b%22%7D. A new Gson is built on every call.
            return URLEncoder.encode(new Gson().toJson(this), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public enum TypeArticle {
        TYPE_ARTICLE("article"),
        TYPE_NEWS("news"),
        TYPE_PHOTO("photo"),
        TYPE_VIDEO("video");

        private final String type;

        TypeArticle(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
