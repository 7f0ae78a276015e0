/*
 * Receives an incoming link intent and forwards it to the screen it points to. A numeric content
 * id is parsed from the text after the last dash in the URI path. With a valid id, the destination
 * is chosen by which link name the path contains: author, gallery, video, info card, or otherwise
 * news detail. That destination is started on top of MainActivity in a new task. Without an id
 * only MainActivity opens, and without an action or data the router just finishes.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belledor.jalmevex.data.model.AppLinkType;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;

public class RouterActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // getId repeats the action and path checks and returns -1 when they fail, so calling it
        // before the guard is harmless.
        int contentId = getId(action, data);

        if (!TextUtils.isEmpty(action) && data != null && !data.getPath().isEmpty()) {
            if (contentId != -1) {
                // Matching is by substring and the first hit wins, so a path containing several
                // link names goes to the earliest branch in this order.
                if (data.getPath().contains(AppLinkType.TYPE_AUTHOR.getLinkName())) {
                    Intent targetIntent = new Intent(this, ArticleDetailNavigationActivity.class);

                    // FILL_IN_DATA copies the link's URI into the new intent, which has none, so
                    // the destination can read the same path and id.
                    targetIntent.fillIn(intent, Intent.FILL_IN_DATA);

                    startTargetActivity(targetIntent);
                } else if (data.getPath().contains(AppLinkType.TYPE_GALLERY.getLinkName())) {
                    Intent targetIntent = new Intent(this, SingleFragmentActivity.class);
                    targetIntent.fillIn(intent, Intent.FILL_IN_DATA);
                    // Gallery and info-card links share SingleFragmentActivity; the extra names
                    // which fragment class it should host.
                    targetIntent.putExtra(SingleFragmentActivity.FRAGMENT_NAME, NewPhotoGallery.class.getName());

                    startTargetActivity(targetIntent);

                } else if (data.getPath().contains(AppLinkType.TYPE_VIDEO.getLinkName())) {

                    Intent targetIntent = new Intent(this, VideoGalleryActivity.class);
                    targetIntent.fillIn(intent, Intent.FILL_IN_DATA);

                    startTargetActivity(targetIntent);
                } else if (data.getPath().contains(AppLinkType.TYPE_INFO_CARD.getLinkName())) {
                    Intent targetIntent = new Intent(this, SingleFragmentActivity.class);
                    targetIntent.fillIn(intent, Intent.FILL_IN_DATA);
                    targetIntent.putExtra(SingleFragmentActivity.FRAGMENT_NAME, InfoCardDetailActivityMainFragment.class.getName());

                    startTargetActivity(targetIntent);
                } else {

                    Intent targetIntent = new Intent(this, NewsDetailActivity.class);
                    targetIntent.fillIn(intent, Intent.FILL_IN_DATA);

                    startTargetActivity(targetIntent);
                }
            } else {
                // This path uses startActivity directly, so MainActivity opens without the extra
                // task flag or a stacked target.
                Intent targetIntent = new Intent(this, MainActivity.class);
                targetIntent.fillIn(intent, Intent.FILL_IN_DATA);

                startActivity(targetIntent);
                finish();
            }


        } else {
            finish();
        }

    }

    private int getId(String action, Uri data) {

        int contentId = -1;
        String lastSegment;
        if (!TextUtils.isEmpty(action) && data != null && !data.getPath().isEmpty()) {
            // the content id is the part of the path after the last dash
            lastSegment = data.getPath().substring(data.getPath().lastIndexOf("-") + 1);

            if (!TextUtils.isEmpty(lastSegment)) {
                try {
                    // Values outside int range also throw NumberFormatException and fall back to
                    // -1; a path ending in a dash gives an empty segment and also stays -1.
                    contentId = Integer.parseInt(lastSegment);
                } catch (NumberFormatException e) {
                    contentId = -1;
                }
            }

        }


        return contentId;
    }

    private void startTargetActivity(Intent targetIntent) {

        // MainActivity comes first in the array so it sits under the target, and Back from the
        // target lands on the main screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivities(new Intent[]{intent, targetIntent});

        // The router finishes so it does not stay in the back stack.
        finish();
    }
}
