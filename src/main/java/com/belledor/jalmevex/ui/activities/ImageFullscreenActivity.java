/*
 * Shows one image full screen, loaded by Glide from a URL extra, inside a fling layout that closes
 * the screen when dragged away and fades its black background as the image moves.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.ActivityImageFullscreenBinding;

import kotlin.Unit;

public class ImageFullscreenActivity extends AppCompatActivity {

    private ActivityImageFullscreenBinding binding;

    public static final String IMAGE_URL = "image";

    /**
     * Opens the screen with the URL stored under IMAGE_URL.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, ImageFullscreenActivity.class);
        starter.putExtra(IMAGE_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_fullscreen);

        String image = getIntent().getStringExtra(IMAGE_URL);
        // With a null or empty URL no listeners are set and nothing is loaded.
        if (image != null && image.length() > 0) {
            initFling(image);
        }
    }

    private void initFling(String url) {
        binding.flingLayout.setDismissListener(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });

        binding.flingLayout.setPositionChangeListener((v, aFloat, bFloat) -> {
            // Alpha is round(255 × (1 − bFloat)): bFloat 0 gives opaque black at 255, and bFloat
            // 0.5 gives 128.
            binding.flingLayout.setBackgroundColor(
                    Color.argb(Math.round(255 * (1 - bFloat)), 0, 0, 0)
            );
            return Unit.INSTANCE;
        });

        binding.image.setOnScaleChangeListener((scaleFactor, focusX, focusY) ->{
            // Drag-to-dismiss is on only at scale 1 or below, so it is off while the image is
            // zoomed in.
            binding.flingLayout.setDragEnabled(scaleFactor <= 1f);
        });

        Glide.with(this).load(url).into(binding.image);
    }
}
