/*
 * Turns a push payload in JSON into a styled notification, and into the Intent that opens the
 * matching screen. The constructor copies the payload keys into fields and maps MsgStyle to one of
 * four local style codes. apply() fills default titles for untitled type 7 and type 8 pushes and
 * then calls one style setter. Each setter decorates the shared builder with the same icons, the
 * same open action and the same share action. createOpenIntent chooses the target activity from
 * type first and category second, and callers that only need the Intent use it without a builder.
 */
package com.belledor.jalmevex.custom;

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

import org.json.JSONObject;

/**
 * Fills the given NotificationCompat builder from a push payload. The builder may be null when
 * only createOpenIntent is used, as in BelleDorNotificationOpenedHandler.
 */
class BelleDorNotificationBuilder {
    /**
     * Used for resources, strings and every Intent and PendingIntent, so every method needs it.
     */
    private Context _context;
    /**
     * Filled in place by apply(); it can be null only for callers that never call apply(), because
     * each style setter calls methods on it.
     */
    private NotificationCompat.Builder builder;

    /**
     * Local style codes: the constructor picks one from MsgStyle and apply() dispatches on it.
     */
    private static final int NORMAL = 0;
    private static final int BIG_TEXT_STYLE = 1;
    private static final int BIG_PICTURE_STYLE = 2;
    private static final int BIG_TITLE_STYLE = 3;

    private String category;
    private String newsId;
    private String title;
    private String shareUrl;
    private String type;
    
    private String largeText;
    private String imgUrl;

    private String categoryName;
    private String categoryColor;
    private String videoUrl;
    private int style = NORMAL;

    /**
     * data must be non-null, since each key is read from it directly; optString with a null
     * fallback leaves a field null when its key is absent, and later code tests for those nulls.
     */
    BelleDorNotificationBuilder(Context context, NotificationCompat.Builder builder, JSONObject data) {
        this._context = context;
        this.builder = builder;


        category = data.optString("LinkName", null);
        categoryName = data.optString("Name", null);
        categoryColor = data.optString("Color", null);
        newsId = data.optString("Id", null);
        String messageStyle = data.optString("MsgStyle", null);
        shareUrl = data.optString("ShareUrl", null);
        imgUrl = data.optString("Image", null);
        title = data.optString("Title", null);
        largeText = data.optString("Content", null);
        type = data.optString("Type", null);

        // toUpperCase() without an argument uses the device default locale, so under a Turkish
        // default a lower-case i becomes a dotted capital I.
        if (categoryName != null) {
            categoryName = categoryName.toUpperCase();
        }

        // createOpenIntent sends this NewsUrl value twice, under both the videoUrl and url extras.
        videoUrl = data.optString("NewsUrl", null);

        style = NORMAL;
        // A missing or unknown MsgStyle matches no case and leaves NORMAL; for example, bigImage
        // gives BIG_PICTURE_STYLE, so apply() later calls setBigPictureStyleNotification.
        if (messageStyle != null)
            switch (messageStyle) {
                case "sample":
                    style = NORMAL;
                    break;
                case "bigText":
                    style = BIG_TEXT_STYLE;
                    break;
                case "bigImage":
                    style = BIG_PICTURE_STYLE;
                    break;
                case "bigTitle":
                    style = BIG_TITLE_STYLE;
                    break;
            }
    }

    /**
     * Plain layout: the app logo is the large icon, a tap and the Read action both send the same
     * stack PendingIntent, and a second action offers sharing.
     */
    private void setNormalNotification() {
        // The request code comes from the clock, truncated to int, so each notification gets its
        // own PendingIntent instead of one that FLAG_UPDATE_CURRENT would update in place for
        // earlier notifications of the same target.
        PendingIntent resultPendingIntent = getStackBuilder().getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingShareIntent = getSharingIntnet(title, shareUrl);

        Bitmap mBitmap =  BitmapFactory.decodeResource(_context.getResources(), R.drawable.app_logo);

        builder.setSmallIcon(R.drawable.notification_new_icon)
                .setAutoCancel(true)
                .setLargeIcon(mBitmap)
                .setContentIntent(resultPendingIntent)
                .addAction(R.drawable.notification_read, getButtonName(category, type), resultPendingIntent)
                .addAction(R.drawable.notification_share, _context.getString(R.string.share), pendingShareIntent)
                .setContentTitle(title)
                .setContentText(largeText);
    }

    /**
     * Same actions as the plain layout, plus a BigTextStyle so the full Content text shows when
     * the notification is expanded.
     */
    private void setBigTextStyleNotification() {
        NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
        notiStyle.setBigContentTitle(title);
        notiStyle.bigText(largeText);

        PendingIntent resultPendingIntent = getStackBuilder().getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingShareIntent = getSharingIntnet(title, shareUrl);

        Bitmap mBitmap =  BitmapFactory.decodeResource(_context.getResources(), R.drawable.app_logo);

        builder.setSmallIcon(R.drawable.notification_new_icon)
                .setAutoCancel(true)
                .setLargeIcon(mBitmap)
                .setContentIntent(resultPendingIntent)
                .addAction(R.drawable.notification_read, getButtonName(category, type), resultPendingIntent)
                .addAction(R.drawable.notification_share, _context.getString(R.string.share), pendingShareIntent)
                .setContentTitle(title)
                .setContentText(largeText)
                .setStyle(notiStyle);
    }

    /**
     * Downloads the Image URL on the calling thread before building, so this call blocks until the
     * picture loads or fails.
     */
    private void setBigPictureStyleNotification() {
        NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
        notiStyle.setBigContentTitle(title);
        notiStyle.setSummaryText(largeText);
        try {
            // A null or malformed imgUrl throws MalformedURLException, which is an IOException, so
            // it lands in the catch and the expanded view is built without a picture.
            InputStream in = (InputStream)new URL(imgUrl).getContent();
            try {
                Bitmap remote_picture = BitmapFactory.decodeStream(in);
                notiStyle.bigPicture(remote_picture);
            } finally {
                // Once the stream is open, the finally closes it on every path.
                in.close();
            }
        } catch (IOException e) {e.printStackTrace();}

        // Unlike the other layouts, this PendingIntent uses FLAG_ONE_SHOT, and the content tap and
        // the Read action share it.
        PendingIntent resultPendingIntent = getStackBuilder().getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_ONE_SHOT);
        PendingIntent pendingShareIntent = getSharingIntnet(title, shareUrl);

        Bitmap mBitmap =  BitmapFactory.decodeResource(_context.getResources(), R.drawable.app_logo);

        builder.setSmallIcon(R.drawable.notification_new_icon)
                .setAutoCancel(true)

                .setLargeIcon(mBitmap)

                .setContentIntent(resultPendingIntent)

                .addAction(R.drawable.notification_read, getButtonName(category, type), resultPendingIntent)
                .addAction(R.drawable.notification_share, _context.getString(R.string.share), pendingShareIntent)
                .setContentTitle(title)
                .setContentText(largeText)
                .setStyle(notiStyle);
    }

    /**
     * Expanded layout with no separate big title, only Content as big text; the collapsed title
     * still comes from setContentTitle.
     */
    private void setBigTitleStyleNotification() {
       NotificationCompat.BigTextStyle notiStyle =  new BigTitleStyle();
       // Through the BigTitleStyle override, this writes null straight into the style's title
       // field.
       notiStyle.setBigContentTitle(null);
       notiStyle.bigText(largeText);
        PendingIntent resultPendingIntent = getStackBuilder().getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingShareIntent = getSharingIntnet(title, shareUrl);

        Bitmap mBitmap =  BitmapFactory.decodeResource(_context.getResources(), R.drawable.app_logo);

        builder.setSmallIcon(R.drawable.notification_new_icon)
                .setAutoCancel(true)
                .setLargeIcon(mBitmap)
                .setContentIntent(resultPendingIntent)
                .addAction(R.drawable.notification_read, getButtonName(category, type), resultPendingIntent)
                .addAction(R.drawable.notification_share, _context.getString(R.string.share), pendingShareIntent)
                .setContentTitle(title)
                .setContentText(largeText)
                .setStyle(notiStyle);
    }

    /**
     * Returns the builder passed to the constructor; it holds the notification content only if
     * apply() ran first.
     */
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    /**
     * Wraps an ACTION_SEND text intent in a system chooser, with the title as subject and shareUrl
     * as body; the clock-based request code keeps it apart from earlier share intents.
     */
    private PendingIntent getSharingIntnet(String title, String shareUrl) {
        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.setType("text/plain");
        mIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        mIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // use system chooser
        return PendingIntent.getActivity( _context, (int) System.currentTimeMillis(), Intent.createChooser(mIntent, _context.getString(R.string.share_news)) , PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The stack holds a single intent, so its PendingIntent launches only the activity that
     * createOpenIntent chose.
     */
    private TaskStackBuilder getStackBuilder() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(_context);
        stackBuilder.addNextIntent(createOpenIntent());
        return stackBuilder;
    }

    /**
     * Type is tested before category: types 8 and 7 win whatever LinkName says, then a null or
     * blank category goes to NotificationActivity, and any category not listed goes to
     * DetailActivity. For example, a null type with LinkName foto-galeri opens GalleryActivity.
     */
    Intent createOpenIntent() {
        Intent resultIntent;
        if ("8".equals(type)) {
            resultIntent = new Intent(_context, NewspaperActivity.class);
        } else if ("7".equals(type)) {
            resultIntent = new Intent(_context, VideoGalleryActivity.class);
        } else if (category == null || category.trim().equals("")) {
            resultIntent = new Intent(_context, NotificationActivity.class);
        } else {
            if (category.equals("yazarlar")) {
                resultIntent = new Intent(_context, AuthorsDetailActivity.class);
            } else if (category.equals("video-galeri")) {
                resultIntent = new Intent(_context, VideoGalleryActivity.class);
            } else if (category.equals("foto-galeri")) {
                resultIntent = new Intent(_context, GalleryActivity.class);
            } else {
                resultIntent = new Intent(_context, DetailActivity.class);
            }
        }
        // Every extra is put even when it is null, so each target activity receives the same set
        // of keys.
        resultIntent.putExtra("newsId", newsId);
        resultIntent.putExtra("category", category);
        resultIntent.putExtra("categoryName", categoryName);
        resultIntent.putExtra("categoryColor", categoryColor);
        resultIntent.putExtra("isNotification", "true");
        resultIntent.putExtra("videoUrl", videoUrl);
        resultIntent.putExtra("shareUrl", shareUrl);
        resultIntent.putExtra("title", title);
        resultIntent.putExtra("url", videoUrl);
        return resultIntent;
    }

    /**
     * Starts from the read label and refines it by category, then by type. A null category, or a
     * null type once the first three category tests fail, throws inside the try and keeps the
     * default; for example, category haber with a null type returns the read label.
     */
    private String getButtonName(String category, String type) {
        String buttonName = _context.getString(R.string.read_mews);

        try {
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
            }
        } catch (Exception e) {

        }
        return buttonName;
    }

    /**
     * Must run before getBuilder() is used, and only when a non-null builder was given.
     */
    public void apply() {
        // Untitled pushes of type 7 (live video) and type 8 (newspapers) get default titles

        if ((title == null || title.trim().equals("")) && (type != null && type.equals("7"))) {
            title = "exampletv";
        } else if ((title == null || title.trim().equals("")) && (type != null && type.equals("8"))) {
            title = "Gazete Manset";
            // With category set to gazeteler, getButtonName reaches the newspapers branch, and all
            // four fields also reach the open intent's extras.
            category = "gazeteler";
            categoryColor = "cb0102";
            categoryName =  _context.getString(R.string.newspapers);
        }


        // The constructor assigns only these four constants, so exactly one setter runs.
        switch (style) {
            case NORMAL: {
                setNormalNotification();
                break;
            }
            case BIG_TEXT_STYLE: {
                setBigTextStyleNotification();
                break;
            }
            case BIG_PICTURE_STYLE: {
                setBigPictureStyleNotification();
                break;
            }
            case BIG_TITLE_STYLE: {
                setBigTitleStyleNotification();
                break;
            }
        }
    }

    /**
     * Only setBigTitleStyleNotification creates this style.
     */
    private static class BigTitleStyle extends NotificationCompat.BigTextStyle {
        // Sets the private title field directly so that a null title is kept
        @Override
        public NotificationCompat.BigTextStyle setBigContentTitle(CharSequence title) {
            try {
                Field mBigContentTitle = NotificationCompat.Style.class.getDeclaredField("mBigContentTitle");
                mBigContentTitle.setAccessible(true);
                mBigContentTitle.set(this, title);
            } catch (IllegalAccessException | NoSuchFieldException e) {
                // If the field is not found, the error is printed and the title stays unchanged;
                // the style is still returned for chaining.
                e.printStackTrace();
            }
            return this;
        }
    }
}
