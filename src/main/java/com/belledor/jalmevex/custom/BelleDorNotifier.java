/*
 * Builds and posts news push notifications in one of four layouts. notify is the entry point: when
 * the title is blank it fills one in for type "7" or "8" (and, for "8", newspaper category
 * values), then switches on the style code to one of the builder methods. Each builder uses the
 * same helpers: getStackBuilder picks the screen to open and packs the news fields as string
 * extras, getSharingIntnet wraps a plain-text share chooser, and getButtonName labels the read
 * action. notify then adds light, vibration and sound defaults and posts under a time-based id, so
 * each call usually gets a new notification instead of replacing the last one.
 */
package com.belledor.jalmevex.custom;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorsDetailActivity;
import com.belledor.jalmevex.activity.DetailActivity;
import com.belledor.jalmevex.activity.GalleryActivity;
import com.belledor.jalmevex.activity.NewspaperActivity;
import com.belledor.jalmevex.activity.NotificationActivity;
import com.belledor.jalmevex.activity.VideoGalleryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

public class BelleDorNotifier {

	/**
	 * Style codes that notify switches on; NORMAL has no expanded style, and each of the other
	 * three selects the builder method with the matching name.
	 */
	public static final int NORMAL = 0;
	static final int BIG_TEXT_STYLE = 1;
	static final int BIG_PICTURE_STYLE = 2;
	public static final int BIG_TITLE_STYLE = 3;
	/**
	 * Used for resources, strings, intents and the notification service for as long as this
	 * notifier lives.
	 */
	private Context _context;

	public BelleDorNotifier(Context context) {
		this._context = context;
	}

	/**
	 * Builds the layout with no expanded style; imgUrl is taken only to keep the same parameter
	 * list as the other builders and is not read here.
	 */
	private Notification setNormalNotification(String bigText, String title,
			String imgUrl, String shareUrl, String newsId, String category,
			String categoryName, String categoryColor, String type,
			String videoUrl) {
		TaskStackBuilder stackBuilder = getStackBuilder(category, categoryName,
				categoryColor, newsId, type, videoUrl, shareUrl, title);
		// The request code comes from the clock, so PendingIntents made in different milliseconds
		// stay separate, and FLAG_UPDATE_CURRENT only refreshes the extras of one with the same
		// code.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
				(int) System.currentTimeMillis(),
				PendingIntent.FLAG_UPDATE_CURRENT);

		PendingIntent sharingIntent = getSharingIntnet(title, shareUrl);

		// The app logo is decoded from resources on every call and becomes the large icon.
		Bitmap bm = BitmapFactory.decodeResource(_context.getResources(),
				R.drawable.app_logo);

		// build notification
		return new NotificationCompat.Builder(_context)
				.setSmallIcon(R.drawable.notification_new_icon)
				.setAutoCancel(true).setLargeIcon(bm)
				.setContentIntent(resultPendingIntent)
				.addAction(R.drawable.notification_read,getButtonName(category, type),
						resultPendingIntent)
				.addAction(R.drawable.notification_share,
						_context.getString(R.string.share), sharingIntent)
				.setContentTitle(title).setContentText(bigText).build();
	}

	/**
	 * Same as the plain layout plus a BigTextStyle, so the expanded view shows the title and the
	 * whole of bigText rather than one cut-off line.
	 */
	private Notification setBigTextStyleNotification(String bigText,
													 String title, String imgUrl, String shareUrl,
													 String newsId, String category, String categoryName,
													 String categoryColor, String type, String videoUrl) {
		NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
		notiStyle.setBigContentTitle(title);
		notiStyle.bigText(bigText);

		TaskStackBuilder stackBuilder = getStackBuilder(category, categoryName,
				categoryColor, newsId, type, videoUrl, shareUrl, title);
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
				(int) System.currentTimeMillis(),
				PendingIntent.FLAG_UPDATE_CURRENT);

		PendingIntent sharingIntent = getSharingIntnet(title, shareUrl);

		Bitmap bm = BitmapFactory.decodeResource(_context.getResources(),
				R.drawable.app_logo);
		return new NotificationCompat.Builder(_context)
				.setSmallIcon(R.drawable.notification_new_icon)
				.setAutoCancel(true).setLargeIcon(bm)
				.setContentIntent(resultPendingIntent)
				.addAction(R.drawable.notification_read,getButtonName(category, type),
						resultPendingIntent)
				.addAction(R.drawable.notification_share,
						_context.getString(R.string.share), sharingIntent)
				.setContentTitle(title).setContentText(bigText)
				.setStyle(notiStyle).build();

	}

	/**
	 * The expanded view shows a picture fetched from imgUrl, with bigText as the summary line
	 * under it.
	 */
	private Notification setBigPictureStyleNotification(String bigText,
														String title, String imgUrl, String shareUrl,
														String newsId, String category, String categoryName,
														String categoryColor, String type, String videoUrl) {
		NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
		notiStyle.setBigContentTitle(title);
		notiStyle.setSummaryText(bigText);

		InputStream in = null;
		try {
			in = (InputStream) new URL(imgUrl).getContent();
			Bitmap remote_picture = BitmapFactory
					.decodeStream(in);
			notiStyle.bigPicture(remote_picture);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the stream whether decoding worked or not; a failure to close is only
			// printed.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		TaskStackBuilder stackBuilder = getStackBuilder(category, categoryName,
				categoryColor, newsId, type, videoUrl, shareUrl, title);

		// The content tap and the read action share this PendingIntent.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
				(int) System.currentTimeMillis(),
				PendingIntent.FLAG_UPDATE_CURRENT);

		PendingIntent sharingIntent = getSharingIntnet(title, shareUrl);

		Bitmap bm = BitmapFactory.decodeResource(_context.getResources(),
				R.drawable.app_logo);

		return new NotificationCompat.Builder(_context)
				.setSmallIcon(R.drawable.notification_new_icon)
				.setAutoCancel(true)
				.setLargeIcon(bm)
				.setContentIntent(resultPendingIntent)
				.addAction(R.drawable.notification_read,getButtonName(category, type),
						resultPendingIntent)
				.addAction(R.drawable.notification_share,
						_context.getString(R.string.share), sharingIntent)
				.setContentTitle(title).setContentText(bigText)
				.setStyle(notiStyle).build();

	}

	/**
	 * Uses BigTitleStyle so that passing null actually clears the expanded-view title field
	 * instead of setting it, while the regular content title and the big text are still set.
	 */
	private Notification setBigTitleStyleNotification(String bigText,
													  String title, String imgUrl, String shareUrl,
													  String newsId, String category, String categoryName,
													  String categoryColor, String type, String videoUrl) {
		NotificationCompat.BigTextStyle notiStyle = new BigTitleStyle();
		notiStyle.setBigContentTitle(null);
		notiStyle.bigText(bigText);

		TaskStackBuilder stackBuilder = getStackBuilder(category, categoryName,
				categoryColor, newsId, type, videoUrl, shareUrl, title);
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
				(int) System.currentTimeMillis(),
				PendingIntent.FLAG_UPDATE_CURRENT);

		PendingIntent sharingIntent = getSharingIntnet(title, shareUrl);

		Bitmap bm = BitmapFactory.decodeResource(_context.getResources(),
				R.drawable.app_logo);
		NotificationCompat.Builder mBuilder =

				new NotificationCompat.Builder(_context)
						.setSmallIcon(R.drawable.notification_new_icon)

						.setAutoCancel(true)
						.setLargeIcon(bm)
						.setContentIntent(resultPendingIntent)
						.addAction(R.drawable.notification_read,getButtonName(category, type),
								resultPendingIntent)
						.addAction(R.drawable.notification_share,
								_context.getString(R.string.share),
								sharingIntent)
						.setContentTitle(title)
						.setContentText(bigText)
						.setStyle(notiStyle);

		return mBuilder.build();

	}

	/**
	 * notificationStyle should be one of the four style codes; every other argument is passed
	 * unchanged to the chosen builder and from there into the intent extras and share text.
	 */
	public void notify(int notificationStyle, String bigText, String title,
					   String imgUrl, String shareUrl, String newsId, String category,
					   String categoryName, String categoryColor, String type,
					   String videoUrl) {
		Notification n = new Notification();

		// The title is filled only when it is null or blank and the type is "7" or "8". For "8"
		// the category, colour and category name are also replaced, so getStackBuilder and
		// getButtonName see "gazeteler". Example: title "  " with type "8" becomes "Gazete Manset"
		// with category "gazeteler". Any other type keeps the blank title.
		if((title == null || title.trim().equals(""))&&(type != null && type.equals("7"))){
			title = "tvnet";
		}else if((title == null || title.trim().equals(""))&&(type != null && type.equals("8"))){
			title = "Gazete Manset";
			category = "gazeteler";
			categoryColor="cb0102";
			categoryName=_context.getString(R.string.newspapers);
		}

		switch (notificationStyle) {
		case NORMAL:
			n = setNormalNotification(bigText, title, imgUrl, shareUrl, newsId,
					category, categoryName, categoryColor, type, videoUrl);
			break;
		case BIG_TEXT_STYLE:
			n = setBigTextStyleNotification(bigText, title, imgUrl, shareUrl,
					newsId, category, categoryName, categoryColor, type,
					videoUrl);
			break;
		case BIG_PICTURE_STYLE:
			n = setBigPictureStyleNotification(bigText, title, imgUrl, shareUrl,
					newsId, category, categoryName, categoryColor, type,
					videoUrl);
			break;
		case BIG_TITLE_STYLE:
			n = setBigTitleStyleNotification(bigText, title, imgUrl, shareUrl,
					newsId, category, categoryName, categoryColor, type,
					videoUrl);
			break;

		}

		// The flags are OR-ed in so that anything the builder already set is kept;
		// FLAG_ONLY_ALERT_ONCE stops sound and vibration from repeating if a notification with the
		// same id is posted again.
		n.defaults |= Notification.DEFAULT_LIGHTS;
		n.defaults |= Notification.DEFAULT_VIBRATE;
		n.defaults |= Notification.DEFAULT_SOUND;
		n.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

		NotificationManager notificationManager = (NotificationManager) _context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is the current time cast down to int, so separate posts normally get separate
		// slots.
		notificationManager.notify((int) System.currentTimeMillis(), n);
	}

	/**
	 * Wraps an ACTION_SEND text intent in a chooser, with the title as subject and the share URL
	 * as body, and gives it its own time-based request code.
	 */
	private PendingIntent getSharingIntnet(String title, String shareUrl) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, title);
		share.putExtra(Intent.EXTRA_TEXT, shareUrl);
		return PendingIntent.getActivity(_context,
				(int) System.currentTimeMillis(),
				Intent.createChooser(share,_context.getString(R.string.share_news)), PendingIntent.FLAG_UPDATE_CURRENT);

	}

	/**
	 * Builds a one-entry back stack whose intent opens the screen for this notification. The type
	 * is checked before the category: "8" opens NewspaperActivity and "7" opens
	 * VideoGalleryActivity whatever the category is. Otherwise the category decides, and a null or
	 * blank category falls back to NotificationActivity.
	 */
	private TaskStackBuilder getStackBuilder(String category,
											 String categoryName, String categoryColor, String newsId,
											 String type, String videoUrl, String shareUrl, String title) {
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(_context);

		// pick the target screen from the notification type, then the category
		Intent resultIntent;
		if("8".equals(type)){
			resultIntent = new Intent(_context, NewspaperActivity.class);
		} else if("7".equals(type)){
			resultIntent = new Intent(_context, VideoGalleryActivity.class);
		}else if (category != null && !category.trim().equals("")) {
			if (category.equals("yazarlar")) {
				resultIntent = new Intent(_context, AuthorsDetailActivity.class);
			} else if (category.equals("video-galeri")) {
				resultIntent = new Intent(_context, VideoGalleryActivity.class);
			} else if (category.equals("foto-galeri")) {
				resultIntent = new Intent(_context, GalleryActivity.class);
			} else {
				// Any other non-blank category, for example "canliyayin" without type "7", opens
				// DetailActivity.
				resultIntent = new Intent(_context, DetailActivity.class);
			}

		} else {
			resultIntent = new Intent(_context, NotificationActivity.class);
		}
		// Every target gets the same string extras; isNotification is the string "true", not a
		// boolean, and videoUrl is sent under both "videoUrl" and "url".
		resultIntent.putExtra("newsId", newsId);
		resultIntent.putExtra("category", category);
		resultIntent.putExtra("categoryName", categoryName);
		resultIntent.putExtra("categoryColor", categoryColor);
		resultIntent.putExtra("isNotification", "true");
		resultIntent.putExtra("videoUrl", videoUrl);
		resultIntent.putExtra("shareUrl", shareUrl);
		resultIntent.putExtra("title", title);
		resultIntent.putExtra("url", videoUrl);

		stackBuilder.addNextIntent(resultIntent);
		return stackBuilder;
	}

	/**
	 * Chooses the label for the read action. The category is checked before the type, so category
	 * "foto-galeri" with type "7" gives open_gallery. A null category throws inside the try, and
	 * the empty catch keeps the read_mews default; a null type does the same once the category
	 * misses the first four checks.
	 */
	private String getButtonName(String category, String type) {
		String buttonName = _context.getString(R.string.read_mews);
		try{
			if (category.equals("video-galeri")) {
				buttonName = _context.getString(R.string.watch_video);
			} else if (category.equals("foto-galeri")) {
				buttonName = _context.getString(R.string.open_gallery);
			} else if (category.equals("yazarlar")) {
				buttonName = _context.getString(R.string.read_article);
			} else if (category.equals("canliyayin") || type.equals("7")) {
				buttonName = _context.getString(R.string.watch_video);
			} else if (category.equals("gazeteler") || type.equals("8")) {
				buttonName = _context.getString(R.string.read_mews);
			} else {
				buttonName = _context.getString(R.string.read_mews);
			}
		}catch (Exception e){

		}


		return buttonName;
	}

	/**
	 * Keeps every BigTextStyle behaviour but replaces setBigContentTitle, which writes the value
	 * by reflection into the support library's private mBigContentTitle field of
	 * NotificationCompat.Style. If that field is missing or cannot be set, the error is printed
	 * and the style comes back unchanged.
	 */
	private static class BigTitleStyle extends NotificationCompat.BigTextStyle {
		@Override
		public NotificationCompat.BigTextStyle setBigContentTitle(
				CharSequence title) {
			// Set the title field directly, so that null clears it
			try {
				Field mBigContentTitleField = android.support.v4.app.NotificationCompat.Style.class
						.getDeclaredField("mBigContentTitle");
				mBigContentTitleField.setAccessible(true);
				mBigContentTitleField.set(this, title);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return this;
		}
	}

}
