/*
 * Read-only social media item: text and media strings, a date in milliseconds, content type and
 * category color.
 */
package com.belledor.headlinehelper.interfaces.social;

public interface ISocialMediaModel {
	int getId();
	String getTitle();
	String getSpot();
	String getAgency();
	String getDuration();

	String getShareUrl();
	String getMedia();
	String getAccount();
	String getSignature();
	String getThumbnail();

	long getNewsDateInMs();

	int getContentType();
	String getCategoryColor();
}
