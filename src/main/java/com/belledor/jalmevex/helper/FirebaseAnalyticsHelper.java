/*
 * Reports screen views to Firebase Analytics through one shared instance obtained with
 * getSharedInstance. A caller passes the current activity, the class of the screen on show and
 * optional item details. sendScreenEvent turns that class into a readable label and hands
 * everything to sendFirebaseAnalitics, which packs the details into a Bundle and logs it. The
 * FirebaseAnalytics instance is created from the activity of the first event and kept for every
 * later event. Each event that carries an activity also refreshes the user id.
 */
package com.belledor.jalmevex.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity;
import com.belledor.jalmevex.ui.activities.ContactActivity;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.MediaPlayerActivity;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.belledor.jalmevex.ui.activities.NotificationActivity;
import com.belledor.jalmevex.ui.activities.SettingsActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.activities.TvNetLiveVideoActivity;
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity;
import com.belledor.jalmevex.ui.fragments.FinanceFragment;
import com.belledor.jalmevex.ui.fragments.MainFragment;
import com.belledor.jalmevex.ui.fragments.MappedBookMarkFragment;
import com.belledor.jalmevex.ui.fragments.PrayerFragment;
import com.belledor.jalmevex.ui.fragments.WeatherFragment;
import com.belledor.jalmevex.ui.fragments.author.ArticleDetailFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorListFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorsFragment;
import com.belledor.jalmevex.ui.fragments.dialog.GalleryDialogFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardDetailActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery;
import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigation;
import com.belledor.jalmevex.ui.fragments.spor.FixtureFragment;
import com.belledor.jalmevex.ui.fragments.spor.PointScoreFragment;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragment;
import com.twitter.sdk.android.tweetui.PlayerActivity;

public class FirebaseAnalyticsHelper {
  /**
   * Holds the single helper; it is created on the first getSharedInstance call and kept for the
   * rest of the process.
   */
  private static FirebaseAnalyticsHelper firebaseAnalyticsHelper;
  private FirebaseAnalytics mFirebaseAnalytics;
  private Tracker tracker;

  /**
   * Because the method is synchronized, the null check and the assignment happen as one step, so
   * two threads calling at once still share one helper.
   */
  public static synchronized FirebaseAnalyticsHelper getSharedInstance() {
    if (firebaseAnalyticsHelper == null) {
      firebaseAnalyticsHelper = new FirebaseAnalyticsHelper();
    }
    return firebaseAnalyticsHelper;
  }

  /**
   * Maps the class to a readable screen label by prefix match on its fully qualified name. Nested
   * classes such as Outer$Inner get the outer class's label. The first matching branch wins, so
   * branch order matters when one name is a prefix of another. A class with no match is reported
   * under its full name. screenClass must not be null.
   */
  public <T> void sendScreenEvent(Activity activity, Class<T> screenClass, Integer item_id, String item_name,
      String... extras) {

    String screen = screenClass.getName();

    // Matching uses startsWith on the full name, so a class in the same package whose name only
    // begins with ArticleDetailNavigationActivity, such as ArticleDetailNavigationActivityX, also
    // gets this label.
    if (screenClass.getName().startsWith(ArticleDetailNavigationActivity.class.getName())) {
      screen = "Yazar-Detay";
    } else if (screenClass.getName().startsWith(MainActivity.class.getName())) {
      screen = "Yeni Şafak Haber Anasayfa";
    } else if (screenClass.getName().startsWith(NewsDetailActivity.class.getName())) {
      screen = "Haber Detay";
    } else if (screenClass.getName().startsWith(NotificationActivity.class.getName())) {
      screen = "Bildirimler";
    } else if (screenClass.getName().startsWith(PlayerActivity.class.getName())) {
      // This branch matches the tweet player activity from the imported Twitter UI library, not a
      // screen class of this app.
      screen = "Oyuncu";
    } else if (screenClass.getName().startsWith(SettingsActivity.class.getName())) {
      screen = "Ayarlar";
    } else if (screenClass.getName().startsWith(VideoGalleryActivity.class.getName())) {
      screen = "Video Detay";
    } else if (screenClass.getName().startsWith(GalleryDialogFragment.class.getName())) {
      // Dialog fragments and plain fragments are matched the same way as activities, so a caller
      // can pass a fragment's class to get that section's label.
      screen = "Foto Galeri Detay";
    } else if (screenClass.getName().startsWith(FixtureFragment.class.getName())) {
      screen = "Fikstür";
    } else if (screenClass.getName().startsWith(PointScoreFragment.class.getName())) {
      screen = "Puan Durumu";
    } else if (screenClass.getName().startsWith(AuthorsFragment.class.getName())) {
      screen = "Yazarlar Anasayfa";
    } else if (screenClass.getName().startsWith(AuthorListFragment.class.getName())) {
      screen = "Yazarlar";
    } else if (screenClass.getName().startsWith(ArticleDetailFragment.class.getName())) {
      screen = "Yazar";
    } else if (screenClass.getName().startsWith(ContactActivity.class.getName())) {
      screen = "İletişim";
    } else if (screenClass.getName().startsWith(MediaPlayerActivity.class.getName())) {
      screen = "VideoPlayer-FullScreen";
    }else if (screenClass.getName().startsWith(SingleFragmentActivity.class.getName())) {
      // Gives the same fully qualified name that an unmatched class gets, so the label is not
      // replaced.
      screen = screenClass.getName();
    }else if (screenClass.getName().startsWith(TvNetLiveVideoActivity.class.getName())) {
      screen = "TVNet Canlı yayın";
    }else if (screenClass.getName().startsWith(MainFragment.class.getName())) {
      screen = "Manşet Anasayfa";
    } else if (screenClass.getName().startsWith(VideoNavigationFragment.class.getName())) {
      screen = "Video Anasayfa";
    } else if (screenClass.getName().startsWith(PhotoGalleryNavigation.class.getName())) {
      screen = "Galeri Anasayfa";
    } else if (screenClass.getName().startsWith(NewPhotoGallery.class.getName())) {
      screen = "Galeri Detay";
    } else if (screenClass.getName().startsWith(InfoCardActivityMainFragment.class.getName())) {
      screen = "BilgiKartı Anasayfa";
    } else if (screenClass.getName().startsWith(InfoCardDetailActivityMainFragment.class.getName())) {
      screen = "BilgiKartı Detay";
    } else if (screenClass.getName().startsWith(FinanceFragment.class.getName())) {
      screen = "Piyasalar Anasayfa";
    } else if (screenClass.getName().startsWith(MappedBookMarkFragment.class.getName())) {
      screen = "Kaydettiklerim Anasayfa";
    } else if (screenClass.getName().startsWith(WeatherFragment.class.getName())
        || screenClass.getName().startsWith(WeatherFragment.class.getName())) {
      screen = "HavaDurumu Anasayfa";
    } else if (screenClass.getName().startsWith(PrayerFragment.class.getName())) {
      screen = "PrayerTime Anasayfa";
    }

    // Extras are passed on as received: an omitted varargs argument arrives as an empty array,
    // while an explicit null stays null.
    sendFirebaseAnalitics(activity, screen, item_id, item_name, extras);

  }


  private void sendGoogleAnalitics(Activity activity, String screen, Integer item_id, String item_name,
      String... extras) {
    if (tracker == null) {
      GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
      tracker = analytics.newTracker(activity.getString(R.string.google_analytics_tracker_id));
    }

    String extraId = "";

    if (item_name != null) {
      tracker.set("item_name", "[" + item_name + "]");
      extraId += "[" + item_name + "]";
    }
    if (item_id != null) {
      tracker.set("item_id", "[" + item_id + "]");
      extraId += "[" + item_id + "]";
    }

    if (extras != null) {
      tracker.set("extras", "[" + TextUtils.join("-", extras) + "]");
      extraId += "[" + TextUtils.join("-", extras) + "]";
    }

    tracker.setScreenName("[" + screen + "]" + "-" + extraId);
    tracker.send(new HitBuilders.ScreenViewBuilder().build());


  }

  private void sendFirebaseAnalitics(Activity activity, String screen, Integer item_id, String item_name,
      String... extras) {

    // Created lazily from the activity of the first event; later events reuse this instance.
    if (mFirebaseAnalytics == null)
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

    Bundle bundle = new Bundle();


    if (item_id != null) {
      // The item id is sent as its decimal string, so 42 becomes "42".
      bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id+"");
    }


    if (item_name != null) {
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
    }


    // Extras are joined with hyphens, so ("a", "b") becomes "a-b". An empty array still adds the
    // key with an empty string; only a null array leaves it out.
    if (extras != null) {
      bundle.putString("extras", TextUtils.join("-", extras));
    }

    // The label resolved in sendScreenEvent goes under the custom key ScreenName, next to the
    // standard item parameters.
    bundle.putString("ScreenName", screen);
    // The user id is set again from the auth lookup before every event that has an activity;
    // events without an activity skip this refresh.
    if (activity!=null)
      mFirebaseAnalytics.setUserId(FirebaseHelper.getAuth(activity).getUid());

    // Logged under the standard screen_view event name, with every collected parameter in the
    // bundle.
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);


  }
}
