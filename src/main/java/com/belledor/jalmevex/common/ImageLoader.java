package com.belledor.jalmevex.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images of the older version's lists into their views (Glide), with a placeholder and a
 * progress bar shown until the image has loaded or failed.
 */
public class ImageLoader {

    private final Activity activity;
    private final Context context;

    public ImageLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void displayImage(String url, ImageView imageView, int placeholder, ProgressBar progressBar) {
        displayImage(url, imageView, placeholder, progressBar, null);
    }

    /**
     * placeholder -1 means none; shadow, if given, shows once the image is in.
     */
    public void displayImage(String url, ImageView imageView, int placeholder, final ProgressBar progressBar, final View shadow) {
        if (activity.isFinishing()) return;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (placeholder != -1) request = request.placeholder(placeholder).error(placeholder);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                if (shadow != null) shadow.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(imageView);
    }

    /** Pauses this screen's image requests, e.g. during a fling. */
    public void stopProcessingQueue() {
        Glide.with(activity).pauseRequests();
    }

    public void startProcessingQueue() {
        Glide.with(activity).resumeRequests();
    }
}
