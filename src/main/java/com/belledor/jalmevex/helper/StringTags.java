/*
 * Key names kept in one place, so code that stores a value and code that reads it use the same
 * spelling. They cover headline type, URLs, title, category details, a notification flag and a
 * news id.
 */
package com.belledor.jalmevex.helper;

public class StringTags {
  public final static String HEADLINE_TYPE = "headline_type";
  public final static String URL = "url";
  public final static String TITLE = "title";
  public final static String CATEGORY_NAME = "categoryName";
  public final static String CATEGORY_COLOR = "categoryColor";
  public final static String CATEGORY = "category";
  public final static String CATEGORY_ID = "category_id";
  public final static String IS_NOTIFICATION = "isNotification";
  public final static String NEWS_ID = "newsId";
  public final static String SHARE_URL = "shareUrl";
  public final static String VIDEO_URL = "videoUrl";
}
