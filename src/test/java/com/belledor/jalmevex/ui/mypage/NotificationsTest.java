/*
 * Exercises NotificationActivity and SettingsActivity against the server and the user set up by
 * MyPageTestBase. The list tests open the activity, lay the list out with rows, and check the row
 * count, the last-checked time, the click-through to NewsDetailActivity, and the hidden list when
 * notification_all is off. The settings tests click CheckBoxPreferences in the PreferencesFragment
 * and poll the stored subscriptions until they match. Each then builds the screen again to see the
 * choice restored from storage.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Notification;
import com.belledor.jalmevex.helper.notification.NotificationCountsHelper;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.NotificationActivity;
import com.belledor.jalmevex.ui.activities.SettingsActivity;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The notifications list the main toolbar's bell opens, and its settings screen. */
public class NotificationsTest extends MyPageTestBase {

    @Test
    public void listsTheServersNotificationsAndOpeningOneShowsTheNews() {
        // Taken before the activity opens, so the last-checked time must be stamped during
        // opening, at or after this moment.
        long before = System.currentTimeMillis();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.notificationRecycler));
        // The asserts fix the server's list at 4 rows, whose first has id 112.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(NotificationCountsHelper.getLastCheckedDateOfNotifications(app) >= before);

        Notification first = (Notification) ((BaseRecyclerViewAdapter) list.getAdapter()).getData().get(0);
        // The click must start NewsDetailActivity with the notification's id in the NEWS_ID extra;
        // 0 is only the default when the extra is absent, so a missing extra fails the compare.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getId(), next.getIntExtra(NewsDetailActivity.NEWS_ID, 0));
        assertEquals(112, first.getId());
    }

    @Test
    public void settingsKeepTheChosenFrequency() {
        signUp();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity.PreferencesFragment prefs = (SettingsActivity.PreferencesFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        // Clicks wait until notificationFrequency is in the stored subscriptions. Checking 200
        // must uncheck 300 and store exactly the single-entry list of 200 under that key.
        waitFor(() -> subscriptions().containsKey("notificationFrequency"));
        CheckBoxPreference often = prefs.findPreference("200");
        often.performClick();
        assertTrue(often.isChecked());
        assertTrue(!((CheckBoxPreference) prefs.findPreference("300")).isChecked());
        waitFor(() -> subscriptions().get("notificationFrequency").equals(java.util.List.of("200")));

        // recreate destroys and rebuilds the activity in the same controller, so the fragment is
        // looked up again and its checked states must come from what was stored.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        prefs = (SettingsActivity.PreferencesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(((CheckBoxPreference) prefs.findPreference("200")).isChecked());
        assertTrue(!((CheckBoxPreference) prefs.findPreference("300")).isChecked());
    }

    @Test
    public void withNotificationsOffTheListIsHiddenAndTheNoteShown() {
        // Committed before the activity is built, so the value is stored before setup runs.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notification_all", false).commit();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.notificationRecycler).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnicon).getVisibility());
    }

    @Test
    public void theSummaryOfDayOptOutSurvivesReopeningTheSettings() {
        signUp();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        waitFor(() -> subscriptions().containsKey("notificationFrequency"));
        SettingsActivity.PreferencesFragment prefs = (SettingsActivity.PreferencesFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        // Clicking summary_day must take its key out of the stored subscriptions.
        prefs.findPreference("summary_day").performClick();
        waitFor(() -> !subscriptions().containsKey("summary_day"));

        // A new controller builds a separate activity, so the unchecked state has to be restored
        // from storage, not kept in memory.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        prefs = (SettingsActivity.PreferencesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(!((CheckBoxPreference) prefs.findPreference("summary_day")).isChecked());
        assertTrue(!subscriptions().containsKey("summary_day"));
    }
}
