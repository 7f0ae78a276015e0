/*
 * Shows a feedback page, whose address comes from a string resource, in a WebView under a toolbar
 * title that springs into place after a short delay. The WebView client cancels every link
 * navigation, so the page never leaves itself; a link whose URL contains yslink reloads the
 * feedback page instead. The back button closes the screen.
 */
package com.belledor.jalmevex.ui.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.databinding.ActivityContactBinding;

public class ContactActivity extends BaseActivity {
    private ActivityContactBinding binding;
    /**
     * Filled from R.string.feedback_url in onCreate and reused whenever a yslink navigation
     * reloads the page.
     */
    private String FEEDBACK_URL = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);

        toolbarAnimationShow();

        ImageButton back = findViewById(R.id.contact_back);
        back.setOnClickListener((v) -> {
            finish();
        });

        FEEDBACK_URL = getResources().getString(R.string.feedback_url);
        binding.feedbackWebview.loadUrl(FEEDBACK_URL);
        binding.feedbackWebview.getSettings().setJavaScriptEnabled(true);
        binding.feedbackWebview.getSettings().setBuiltInZoomControls(false);

        // Passing true clears disk-cached files as well as the memory cache.
        binding.feedbackWebview.clearCache(true);

        binding.feedbackWebview.setWebViewClient(new WebViewClient(){

            // Called on API 21 and up, while the String overload below serves older versions; both
            // return true, so the WebView never follows a link itself.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String uri = request.getUrl().toString();
                if(uri.contains("yslink")){
                    binding.feedbackWebview.loadUrl(FEEDBACK_URL);
                }

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if(url.contains("yslink")){
                    binding.feedbackWebview.loadUrl(FEEDBACK_URL);
                }
                return true;
            }
        });
    }

    private void toolbarAnimationShow() {
        toolbarAnimateMenu(binding.contactToolbarTitle, 0, 300);
    }

    @Override
    protected void toolbarAnimateMenu(View view, int endX, int startDelay) {
        // Runs after startDelay milliseconds on the Handler of the calling thread, here the main
        // thread from onCreate; the spring starts from the title's current translationY.
        new Handler().postDelayed(() -> {
            SpringAnimation animation =
                new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, ScreenMeasure.dpToPx(endX));
            // The spring force's final position, endX in pixels, is where the animation settles.
            // With endX 0, as passed by toolbarAnimationShow, the title settles at translation 0.
            SpringForce springForce = new SpringForce(ScreenMeasure.dpToPx(endX));
            // setSpring replaces the constructor's default spring with this one, carrying
            // stiffness 500 and a medium bounce.
            springForce.setStiffness(500f);
            springForce.setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
            animation.setSpring(springForce);
            animation.start();
        }, startDelay);
    }
}
