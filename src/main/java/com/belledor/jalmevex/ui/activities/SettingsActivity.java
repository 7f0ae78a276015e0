/*
 * Shows the notification settings screen: the activity sets up its toolbar and, on first creation,
 * adds a PreferencesFragment built from the preferences XML. The fragment treats three frequency
 * check boxes as a single choice and also handles a daily-summary check box. Each choice is
 * mirrored both to the stored notification subscriptions, through PiriIdDataProvider, and to
 * notification topics, through TagHelper. On creation the fragment fetches the stored
 * subscriptions and either copies them onto the boxes or, when none exist, writes defaults.
 * Changed values are also saved to the default SharedPreferences.
 */
package com.belledor.jalmevex.ui.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.belledor.piriidcore.data.PiriIdDataProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.helper.notification.TagHelper;
import com.belledor.jalmevex.ui.fragments.subscriptions.MainSubscriptionsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("HandlerLeak")
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_settings_activity);
        // Must be set before initToolbar runs, because that method paints both the toolbar and the
        // status bar with this colour.
        toolbarColor = ContextCompat.getColor(this, R.color.notification_toolbar_color);
        initToolbar(R.id.toolbar);

        // On recreation the fragment manager restores the fragment by itself, so adding it only
        // when there is no saved state keeps a single copy in R.id.content.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.content, new PreferencesFragment()).commit();
        }

    }

    /**
     * The home button, up arrow and title are all hidden, and the custom notification_back view
     * closes the activity instead.
     */
    @Override
    protected void initToolbar(int toolBarId) {
        toolbar = findViewById(toolBarId);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setBackgroundColor(toolbarColor);
        }

        this.toolbar.findViewById(R.id.notification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        updateStatusBarColor(toolbarColor);
    }

    /**
     * Every top-level preference reports changes to onPreferenceChange, while the frequency and
     * summary boxes are also driven by the click listener set in initNotificationFrequency.
     */
    public static class PreferencesFragment extends PreferenceFragmentCompat implements
            Preference.OnPreferenceChangeListener {

        private CheckBoxPreference summaryOfDay;
        private ArrayList<CheckBoxPreference> notificationfrequencyCheckBoxList = new ArrayList<CheckBoxPreference>();

        public PreferencesFragment() {
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            setHasOptionsMenu(true);

            // Must run after setPreferencesFromResource, since it looks up the boxes by key and
            // they only exist once the hierarchy is inflated.
            initNotificationFrequency();

            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(getActivity());

            // Only direct children of the screen are visited, so preferences nested inside a
            // category get no change listener here. A switch's stored value, or true when none is
            // stored, becomes its default.
            for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
                Preference p = getPreferenceScreen().getPreference(i);
                if (p instanceof SwitchPreferenceCompat) {
                    boolean value = shar.getBoolean(p.getKey(), true);
                    p.setDefaultValue(value);
                }
                p.setOnPreferenceChangeListener(this);
            }

            followPreferences();


        }

        private void followPreferences() {

            final Preference followPreferenceClick = findPreference(getString(R.string.follow_key));
            // Opens MainSubscriptionsFragment in a SingleFragmentActivity; returning true marks
            // the click as handled.
            followPreferenceClick.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    SingleFragmentActivity.start(getActivity(), MainSubscriptionsFragment.class.getName(), null);
                    return true;
                }
            });

        }

        private void initNotificationFrequency() {
            summaryOfDay = (CheckBoxPreference) getPreferenceManager().findPreference("summary_day");

            // A check box toggles itself before its click listener runs, so isChecked() inside
            // this listener already holds the new state.
            Preference.OnPreferenceClickListener listener = new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {

                    if (preference.getKey().equals(summaryOfDay.getKey())) {

                        // Checked stores summary_day=active, unchecked removes that entry; the
                        // summary_day-active topic follows the same state.
                        Pair<String, String> json = Pair.create(summaryOfDay.getKey(), "active");
                        if (summaryOfDay.isChecked())
                            setDataToFireBase(json);
                        else
                            removeDataToFireBase(json);

                        TagHelper.INSTANCE.updateTopic(summaryOfDay.isChecked(), summaryOfDay.getKey() + "-active");

                    } else if (preference.getKey().equals("300") || preference.getKey().equals("200") || preference.getKey().equals("100")) {

                        // Frequency options behave like a single-choice group
                        for (int i = 0; i < notificationfrequencyCheckBoxList.size(); i++) {
                            CheckBoxPreference cb = notificationfrequencyCheckBoxList.get(i);
                            // Example: with 200 checked and 300 clicked, 200 is unchecked and its
                            // topic dropped, then 300 is stored as notificationFrequency=300 and
                            // its topic added. Clicking the box that is already checked toggles it
                            // off first, so setChecked(true) turns it back on.
                            if (!cb.getKey().equals(preference.getKey()) && cb.isChecked()) {
                                cb.setChecked(false);
                                TagHelper.INSTANCE.updateTopics(false, "notificationFrequency-" + cb.getKey());
                            } else if (cb.getKey().equals(preference.getKey())) {
                                cb.setChecked(true);
                                Pair<String, String> json = Pair.create("notificationFrequency", cb.getKey());
                                setDataToFireBase(json);
                                TagHelper.INSTANCE.updateTopics(true, json.first + "-" + cb.getKey());
                            }
                        }
                    }

                    // Returning false leaves the click unconsumed, so the preference framework's
                    // own click handling still runs after this.
                    return false;
                }
            };

            CheckBoxPreference highOf300 = (CheckBoxPreference) getPreferenceManager().findPreference("300");
            highOf300.setOnPreferenceClickListener(listener);
            CheckBoxPreference often = (CheckBoxPreference) getPreferenceManager().findPreference("200");
            often.setOnPreferenceClickListener(listener);
            CheckBoxPreference whenNeccesary = (CheckBoxPreference) getPreferenceManager().findPreference("100");
            whenNeccesary.setOnPreferenceClickListener(listener);
            summaryOfDay.setOnPreferenceClickListener(listener);

            // This order, 100, 200, 300, is the order every frequency loop walks.
            notificationfrequencyCheckBoxList.add(whenNeccesary);
            notificationfrequencyCheckBoxList.add(often);
            notificationfrequencyCheckBoxList.add(highOf300);

            // The map is keyed by subscription name, each with a list of stored values. When it is
            // null or empty, nothing is stored yet, so the summary state, if checked, and
            // frequency 300 are written as defaults. On failure the boxes keep their persisted
            // values.
            Callback callback = new Callback<HashMap<String, List<String>>>() {
                @Override
                public void onSuccess(HashMap<String, List<String>> map) {
                    if (map != null && !map.isEmpty()) {

                        List<String> notificationFrequencyKeys = map.get("notificationFrequency");
                        syncNotificationFrequency(notificationFrequencyKeys);
                        List<String> summaryOfDayKeys = map.get(summaryOfDay.getKey());
                        syncNotificationSummaryDay(summaryOfDayKeys);
                    } else {
                        if (summaryOfDay.isChecked()) {
                            setDataToFireBase(Pair.create(summaryOfDay.getKey(), "active"));
                            TagHelper.INSTANCE.updateTopic(true, summaryOfDay.getKey() + "-active");
                        }
                        setDataToFireBase(Pair.create("notificationFrequency", "300"));
                        TagHelper.INSTANCE.updateTopic(true, "notificationFrequency-300");
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            };

            // Starts the fetch whose result the callback above applies to the boxes.
            PiriIdDataProvider.Companion.getInstance(getActivity()).getNotificationSubscriptions(callback);
        }


        /**
         * Adds each pair as one key/value subscription entry; nothing here reacts to either
         * outcome of the write.
         */
        private void setDataToFireBase(Pair<String, String>... values) {

            Callback callback = new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                }

                @Override
                public void onFailure(Exception e) {

                }

            };

            PiriIdDataProvider.Companion.getInstance(getActivity()).addNotificationSubscriptionOneElement(callback, values);
        }

        /**
         * Deletes the given key/value entries; as with setDataToFireBase, the outcome is not acted
         * on.
         */
        private void removeDataToFireBase(Pair<String, String>... values) {
            Callback callback = new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                }

                @Override
                public void onFailure(Exception e) {

                }

            };

            PiriIdDataProvider.Companion.getInstance(getActivity()).removeNotificationSubscription(callback, values);
        }

        /**
         * A null list means the map has no summary_day entry (never set, or opted out), so it is
         * subscribed as "active" only when the box is checked, as with an empty map. Otherwise only
         * the first element is read, so the list must not be empty. Any value other than "active"
         * unchecks the box.
         */
        private void syncNotificationSummaryDay(List<String> summaryOfDayKeys) {

            if (summaryOfDayKeys == null) {
                if (summaryOfDay.isChecked()) {
                    setDataToFireBase(Pair.create(summaryOfDay.getKey(), "active"));
                    TagHelper.INSTANCE.updateTopic(true, summaryOfDay.getKey() + "-active");
                }
            } else {
                if (summaryOfDayKeys.get(0).equals("active"))
                    summaryOfDay.setChecked(true);
                else
                    summaryOfDay.setChecked(false);
            }
        }

        /**
         * A null list means no stored frequency, so each checked box is written and its topic
         * added. Otherwise only the first value is read, so the list must not be empty. For
         * example, ["200"] checks 200, unchecks 100 and 300, and subscribes only
         * notificationFrequency-200. A value matching no key unchecks all three.
         */
        private void syncNotificationFrequency(List<String> notificationFrequencyKeys) {
            if (notificationFrequencyKeys == null) {
                for (int i = 0; i < notificationfrequencyCheckBoxList.size(); i++) {
                    if (notificationfrequencyCheckBoxList.get(i).isChecked()) {
                        Pair<String, String> json = Pair.create("notificationFrequency", notificationfrequencyCheckBoxList.get(i).getKey());
                        setDataToFireBase(json);
                        TagHelper.INSTANCE.updateTopic(true, json.first + "-" + notificationfrequencyCheckBoxList.get(i).getKey());
                    }
                }
            } else {
                for (int i = 0; i < notificationfrequencyCheckBoxList.size(); i++) {
                    if (notificationFrequencyKeys.get(0).equals(notificationfrequencyCheckBoxList.get(i).getKey())) {
                        notificationfrequencyCheckBoxList.get(i).setChecked(true);
                        TagHelper.INSTANCE.updateTopic(true, "notificationFrequency-" + notificationfrequencyCheckBoxList.get(i).getKey());
                    } else {
                        notificationfrequencyCheckBoxList.get(i).setChecked(false);
                        TagHelper.INSTANCE.updateTopic(false, "notificationFrequency-" + notificationfrequencyCheckBoxList.get(i).getKey());
                    }
                }
            }
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // newValue must be a Boolean, as switch and check box preferences give. For
            // notification_all the topic follows the saved value, and returning true lets the
            // preference accept the change.
            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(getActivity());
            shar.edit().putBoolean(preference.getKey(), (Boolean) newValue).apply();
            if (preference.getKey().equals("notification_all")) {
                TagHelper.INSTANCE.updateTopic(shar.getBoolean("notification_all", true), "notification_all");
            }
            return true;
        }


    }
}
