/*
 * Starts the contact and campaign activities with explicit intents and checks what their web views
 * load. The campaign intent carries its URL, title, toolbar colours and bottom-bar flag as extras,
 * which the activity reads to build its page.
 */
package com.belledor.jalmevex.ui.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.CampaignActivity;
import com.belledor.jalmevex.ui.activities.ContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric without the services base class, so no content server or shared
 * controller is involved.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndCampaignTest {

    @Test
    public void contactShowsTheFeedbackPage() {
        ContactActivity a = Robolectric.buildActivity(ContactActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)).setup().get();
        WebView page = a.findViewById(R.id.feedback_webview);
        // The shadow web view records the last URL given to it, so this checks that the page loads
        // the feedback_url string resource.
        assertEquals(a.getString(R.string.feedback_url), shadowOf(page).getLastLoadedUrl());
    }

    /** As MainActivity.openCampaign starts it from the drawer's campaign item. */
    @Test
    public void campaignItemOpensTheCampaignPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignActivity.class)
                .putExtra("BROWSER_URL", "https://campaign.example/yaz")
                .putExtra("BROWSER_TITLE", "Yaz kampanyası")
                .putExtra("BROWSER_TOOLBAR_COLOR", Color.RED)
                .putExtra("BROWSER_TOOLBAR_TEXT_COLOR", Color.WHITE)
                .putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false);
        CampaignActivity a = Robolectric.buildActivity(CampaignActivity.class, intent).setup().get();
        // The URL and title are asserted exactly as they were passed in the extras.
        assertEquals("https://campaign.example/yaz", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Yaz kampanyası", ((TextView) a.findViewById(R.id.webview_title)).getText().toString());
        // BROWSER_VISIBLE_BOTTOM_BAR set to false leaves the bottom bar GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.bottom_bar).getVisibility());
    }
}
