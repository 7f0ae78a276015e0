/*
 * Runs the app's main screen: a drawer with a navigation view, a bottom bar that swaps top-level
 * fragments inside one container through a Navigator, and an app bar whose manager is shared with
 * fragments over EventBus. onCreate builds the views and registers for events, and on a fresh
 * start it forwards notification extras to a detail intent. The callback of the first MainFragment
 * transaction then routes app links to a bottom tab. A Firebase auth listener keeps the drawer
 * header in step with the current user, and each resume refetches Remote Config to update the
 * campaign drawer item and the campaign popup.
 */
package com.belledor.jalmevex.ui.activities;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.belledor.browser.BrowserActivity;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidui.LoginActivity;
import com.belledor.piriidui.ProfileActivity;
import com.belledor.piriidui.UpdatePasswordActivity;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AppLinkType;
import com.belledor.jalmevex.data.model.event.AppBarChangedEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerRequestEvent;
import com.belledor.jalmevex.data.model.event.AppBarManagerResponseEvent;
import com.belledor.jalmevex.data.model.event.DrawerEvent;
import com.belledor.jalmevex.data.model.event.PageChangeRequestEvent;
import com.belledor.jalmevex.data.model.event.ShowToolbarEvent;
import com.belledor.jalmevex.data.repository.network.ServiceUrl;
import com.belledor.jalmevex.databinding.ActivityMainBinding;
import com.belledor.jalmevex.databinding.DenemeNavFooterBinding;
import com.belledor.jalmevex.helper.AppRaterHelper;
import com.belledor.jalmevex.helper.ExtentionsKt;
import com.belledor.jalmevex.helper.FireBaseUserHelperKt;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.fragmentnavigation.Navigator;
import com.belledor.jalmevex.helper.notification.fcm.MyFirebaseMessagingService;
import com.belledor.jalmevex.ui.fragments.FinanceFragment;
import com.belledor.jalmevex.ui.fragments.MainFragment;
import com.belledor.jalmevex.ui.fragments.MappedBookMarkFragment;
import com.belledor.jalmevex.ui.fragments.MyCommentsFragment;
import com.belledor.jalmevex.ui.fragments.PrayerFragment;
import com.belledor.jalmevex.ui.fragments.WeatherFragment;
import com.belledor.jalmevex.ui.fragments.author.AuthorsFragment;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseNavigationFragment;
import com.belledor.jalmevex.ui.fragments.infocard.InfoCardActivityMainFragment;
import com.belledor.jalmevex.ui.fragments.onboarding.OnBoardingActivity;
import com.belledor.jalmevex.ui.fragments.photonavigation.PhotoGalleryNavigation;
import com.belledor.jalmevex.ui.fragments.special.MyPageFragment;
import com.belledor.jalmevex.ui.fragments.videonavigation.VideoNavigationFragment;
import com.belledor.jalmevex.ui.interfaces.AppbarCommunication;
import com.belledor.jalmevex.ui.interfaces.NavigationCommunication;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AppbarCommunication and NavigationCommunication so hosted fragments can get the
 * shared AppBarManager and push their pager position back into the drawer's checked item.
 */
public class MainActivity extends BaseActivity implements AppbarCommunication, NavigationCommunication {

    private static final String TAG = MainActivity.class.getSimpleName();
    private static final String FIRTS_START = "first_start";
    private final int TIME_INTERVAL = 2000;
    // Animasyon değişkenleri, bottom navigation menu ye tıklandığında açılan page ların sağdan sola var yahut soldan sağa çekilerek açıldığı animasyon.
    private int animIn = R.anim.left_fade_in;
    /**
     * Both branches of the direction check in the bottom bar listener assign this pair before the
     * tab transaction reads it.
     */
    private int animOut = R.anim.right_fade_out;
    // Drawer menüsündeki öğelerin MainFragment pager sırasına karşılık gelen id'leri
    private List<Integer> pagerItemId = Arrays.asList(R.id.home, R.id.news_agenda, R.id.news_world, R.id.news_spor, R.id.news_economy, R.id.news_technology, R.id.news_life);

    /**
     * Created once in onCreate and reused: onBackPressed treats its shown state as the first press
     * of a double-press exit.
     */
    private Snackbar mSnackbar;
    private AppBarManager mainActivityAppbarManager;
    private Navigator mNavigator;
    private ActivityMainBinding mActivityMainBinding;
    /**
     * True while the drawer shows the account group in place of the main and bottom groups; the
     * auth listener resets it to false whenever there is no user with mail.
     */
    private Boolean isUserMenuShow = false;
    /**
     * Set only by the sign-out drawer item and cleared by the auth listener. Because of this, only
     * an explicit sign-out that leaves no user leads to the anonymous sign-in inside the listener.
     */
    private Boolean signOutClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation so the inflated views
        // resolve their attributes against it.
        setTheme(R.style.YsAppTheme);
        super.onCreate(savedInstanceState);
        mActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mSnackbar = Snackbar.make(mActivityMainBinding.drawerLayout, R.string.exit_warning, Snackbar.LENGTH_SHORT);
        // Registered here so the @Subscribe handlers work from creation on. onResume checks
        // isRegistered first because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // The rating setup is posted with a delay (see appRateCreator), so it runs after onCreate
        // has returned.
        appRateCreator();
        // The manager must exist before initViews, which puts it into the sticky ShowToolbarEvent;
        // getAppBarManager also hands it out on request.
        mainActivityAppbarManager = new AppBarManager(mActivityMainBinding.appbar);
        // Only onAnimationEnd does any work: after each app bar animation the manager is
        // rebroadcast in an AppBarChangedEvent so subscribers can read its new state.
        mainActivityAppbarManager.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                EventBus.getDefault().post(new AppBarChangedEvent(mainActivityAppbarManager));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Navbar renginin değişmesi için
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getNavigationBarColor needs API 21, hence the version check. On older devices the
            // bottom bar keeps its layout color.
            mActivityMainBinding.bottomNavigationBar.setBackgroundColor(getWindow().getNavigationBarColor());
        }

        initViews();

        //NotificationOpen
        Bundle bundle = getIntent().getExtras();
        // Notification extras are handled only on a fresh start. After recreation
        // savedInstanceState is non-null and getIntent still returns the same launch intent, so
        // the detail screen is not opened a second time.
        if (savedInstanceState == null) openDetailFromNotification(bundle);
    }

    /**
     * Builds a detail intent from the extras through the messaging service's companion helper and
     * starts it. Nothing happens when the extras are null or when the helper returns no intent.
     */
    void openDetailFromNotification(Bundle extras) {
        if (extras != null) {
            Intent intent = MyFirebaseMessagingService.Companion.createNotificationIntentFromBundle(extras, this);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Unlike onCreate, every new intent is routed without a state check. setIntent is not
        // called, so handleApplinks keeps reading the original launch intent.
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        openDetailFromNotification(bundle);
    }

    // MainActivity i hazırlayan fonk. Navigator fragmentları değişmeye yarıyor. OnCreate içinde calısarak diğer fonklari kullanıma hazır hale getiriyor.
    private void initViews() {

        // All top-level fragments go into R.id.main_container through this Navigator. Back
        // handling, tab switches and drawer syncing all read its current fragment.
        mNavigator = new Navigator(getSupportFragmentManager(), R.id.main_container);

        Bundle mainBundle = new Bundle();
        // POSITION is the tab order used to pick the slide direction on tab switches; home is 0,
        // as in the bottom bar listener.
        mainBundle.putInt("POSITION", 0);
        // The callback runs handleApplinks after this first transaction. The bottom bar listener
        // only switches fragments when the Navigator already has a tagged current fragment, so a
        // link handled earlier could not change tabs.
        mNavigator.show(MainFragment.class).setBundle(mainBundle).setCallback(() -> handleApplinks())
                .apply();
        // Posted sticky so a toolbar subscriber that registers later still gets the initial tag.
        // The bottom bar listener compares against this sticky event before posting another one.
        EventBus.getDefault().postSticky(new ShowToolbarEvent("MainFragmentToolbar",mainActivityAppbarManager));

        createNavigationMenuList();

        initToolbar(R.id.toolbar);
        setAppBarLayout(mActivityMainBinding.appbar);

        prepareUser();

        initBottomNavigationView();

    }

    private void prepareUser() {
        // The listener is removed again in onDestroy. Firebase Auth also calls a newly added
        // listener with the current state, so the header is synced right away.
        FirebaseHelper.getAuth(this).addAuthStateListener(authStateListener);
    }

    private void singInAnonymously() {
        // isLoggedIn zaten bir FallBack olarak var burada
        if (!FirebaseHelper.isLoggedIn(this)) {
            // Does nothing when FirebaseHelper already reports a login. It is called on every
            // resume and after an explicit sign-out, so the app falls back to an anonymous session
            // when no account is signed in.
            PiriIdLogin.getInstance(MainActivity.this).signInAnonymously();
        }
    }

    // Login ve Signıp butonlari burada
    private void prepareNavigationHeaderAction() {
        // The navigation view's first child is its menu list, and its scroll bar is hidden only
        // when it is a NavigationMenuView. The instanceof test also rejects a null child.
        if (mActivityMainBinding.navView.getChildAt(0) != null && mActivityMainBinding.navView.getChildAt(0) instanceof NavigationMenuView) {
            ((NavigationMenuView) mActivityMainBinding.navView.getChildAt(0)).setVerticalScrollBarEnabled(false);
        }
        mActivityMainBinding.navView.setVerticalFadingEdgeEnabled(false);

        // Sign-up and login open the same LoginActivity and are told apart by the IS_LOGIN extra.
        // The result returns under LoginActivity.REQUEST_CODE to onActivityResult, which forwards
        // it to MyPageFragment when that fragment is current.
        mActivityMainBinding.navView.getHeaderView(0).findViewById(R.id.signup_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("IS_LOGIN", false);
            startActivityForResult(intent, LoginActivity.REQUEST_CODE);
        });

        // Tapping the email line switches between the account group and the regular menu groups.
        mActivityMainBinding.navView.getHeaderView(0).findViewById(R.id.account_mail).setOnClickListener(v -> {
            toggleLeftMenu();
        });

        mActivityMainBinding.navView.getHeaderView(0).findViewById(R.id.login_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("IS_LOGIN", true);
            startActivityForResult(intent, LoginActivity.REQUEST_CODE);
        });
    }

    // Kullanıcı menüsünü küçülterek açma, user drop down a basınca tetikleniyor.
    private void toggleLeftMenu() {
        // isUserMenuShow is a boxed Boolean. Negating it unboxes the value, which works because it
        // starts as false and is only ever assigned booleans.
        isUserMenuShow = !isUserMenuShow;
        updateNavigationMenuGroup(isUserMenuShow);
    }

    // Kullanıcı menüsünü küçülterek açma, user drop down a basınca tetikleniyor. ----- burada left drawerlayout daki elamanlar gizlenmiş durumlarda.
    private void updateNavigationMenuGroup(Boolean show) {
        // Exactly one side is visible at a time. show=true hides the main and bottom groups and
        // shows the account group, and false does the reverse; the arrow on the email line points
        // up while the account group is open.
        mActivityMainBinding.navView.getMenu().setGroupVisible(R.id.navigation_main_group, !show);
        mActivityMainBinding.navView.getMenu().setGroupVisible(R.id.navigation_bottom_group, !show);
        mActivityMainBinding.navView.getMenu().setGroupVisible(R.id.navigation_account_group, show);
        TextView accountMail = mActivityMainBinding.navView.getHeaderView(0).findViewById(R.id.account_mail);
        accountMail.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.navigation_drawer_up_icon : R.drawable.navigation_drawer_down_icon, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // OnBoardingActivity reports the user's choice as a result code. LOGIN_ACTIVITY opens
        // LoginActivity with no IS_LOGIN extra, REGISTER_ACTIVITY opens it with IS_LOGIN false,
        // and any other code does nothing here.
        if (requestCode == OnBoardingActivity.REQUEST_CODE) {
            if (resultCode == OnBoardingActivity.LOGIN_ACTIVITY) {
                startActivityForResult(new Intent(this, LoginActivity.class), LoginActivity.REQUEST_CODE);
            } else if (resultCode == OnBoardingActivity.REGISTER_ACTIVITY) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("IS_LOGIN", false);
                startActivityForResult(intent, LoginActivity.REQUEST_CODE);
            }
        }

        // Every result, including this activity's own request codes, is also passed to
        // MyPageFragment when it is the current fragment.
        if (mNavigator.getCurrentFragment() instanceof MyPageFragment) {
            ((MyPageFragment) mNavigator.getCurrentFragment()).onActivityResult(requestCode, resultCode, data);
        }

    }

    // Bu metod state change listenerdan dönen user objesine göre tenandanlık kontrolü yapıyor.
    private FirebaseAuth.AuthStateListener authStateListener = firebaseAuth -> {
        // The header is resynced on every auth change. The anonymous sign-in happens here only
        // when the change follows the sign-out item and leaves no current user; the flag is then
        // cleared so a later null user does not repeat it.
        syncUserView(firebaseAuth);
        if (signOutClicked && firebaseAuth.getCurrentUser() == null) {
            singInAnonymously();
            signOutClicked = false;
        }
    };

    // Login logout tenanandırıcı metodu----- authState listenerdan gelen metodu kontrol ediyor
    private void syncUserView(FirebaseAuth firebaseAuth) {
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // True only for a non-anonymous user, so an anonymous session shows the same login buttons
        // as having no user at all.
        Boolean hasUserWithMail = firebaseUser != null && !firebaseUser.isAnonymous();
        View header = mActivityMainBinding.navView.getHeaderView(0);
        ExtentionsKt.visibility(header.findViewById(R.id.login_container), !hasUserWithMail);
        ExtentionsKt.visibility(header.findViewById(R.id.account_info_container), hasUserWithMail);
        ImageView userPhoto = header.findViewById(R.id.profile_picture);
        // For an account, the photo opens ProfileActivity and the email is shown. The provider
        // photo is loaded only when the helper returns a non-empty URL; otherwise the image
        // already in the view stays.
        if (hasUserWithMail) {
            userPhoto.setOnClickListener(view -> {
                startActivity(new Intent(this, ProfileActivity.class));
            });
            ((TextView) header.findViewById(R.id.account_mail)).setText(firebaseUser.getEmail());
            String photoUrl = FireBaseUserHelperKt.getUserPhoto(firebaseUser.getProviderData());
            if (photoUrl != null && !photoUrl.isEmpty()) {
                loadHeaderImge(Glide.with(this).load(photoUrl), userPhoto);
            }
        } else {
            // Without an account, the account group is forced closed and the photo click is
            // cleared so ProfileActivity cannot be opened from here. The placeholder drawable
            // replaces any earlier photo.
            isUserMenuShow = false;
            updateNavigationMenuGroup(isUserMenuShow);
            userPhoto.setOnClickListener(null);
            loadHeaderImge(Glide.with(this).load(R.drawable.drawer_profile_picture_background), userPhoto);
        }
    }

    // Left drawerlayout daki user profile fotosu
    private void loadHeaderImge(RequestBuilder<Drawable> factory, ImageView imageView) {
        // The remote photo and the placeholder both pass through the same circle crop before
        // loading into the view.
        factory.apply(new RequestOptions().circleCrop()).into(imageView);
    }

    // Uzun scroll durumlarinda menu en alta sabitlemek icin
    private void denemeInflateFooter() {
        // When the footer view is attached, its grandparent is switched to wrap_content height
        // with zero padding. On detach, the height saved at attach is put back.
        View.OnAttachStateChangeListener removeUnwantedPaddingListener = new View.OnAttachStateChangeListener() {
            // Holds the grandparent's height from the last attach. A value of 0 means nothing was
            // saved, so detach leaves the layout alone; a saved height that really was 0 is
            // therefore not restored either.
            int originalHeight = 0;

            @Override
            public void onViewAttachedToWindow(View view) {
                View listMenuView = (View) view.getParent();
                if (listMenuView != null)
                    listMenuView = (View) listMenuView.getParent();

                if (listMenuView != null) {
                    // save the original height
                    ViewGroup.LayoutParams layoutParams = listMenuView.getLayoutParams();
                    originalHeight = layoutParams.height;


                    // set the new height to wrap_content
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // set padding to 0 0 0 0
                    listMenuView.setPadding(0, 0, 0, 0);

                    listMenuView.requestLayout();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // return original height to the listview when the menu item
                // view gets detached
                if (originalHeight != 0) {
                    View listMenuView = (View) view.getParent();
                    if (listMenuView != null)
                        listMenuView = (View) listMenuView.getParent();

                    if (listMenuView != null)
                        listMenuView.getLayoutParams().height = originalHeight;
                }
            }
        };

        // The footer layout is inflated without a parent and set as the action view of
        // footer_item. Its icon and title are cleared so only the custom view shows, and the item
        // is made visible.
        DenemeNavFooterBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.deneme_nav_footer, null, false);
        MenuItem item = mActivityMainBinding.navView.getMenu().findItem(R.id.footer_item);
        binding.getRoot().addOnAttachStateChangeListener(removeUnwantedPaddingListener);
        item.setActionView(binding.getRoot());
        item.setIcon(null);
        item.setTitle(null);
        item.setVisible(true);
    }

    // LeftDrawerLayout daki drawer hareketlerini ve tıklanan menu itemlerin görünür/görünmez yada gidecekleri yerleri belirleyen metod
    private void createNavigationMenuList() {
        // The toggle ties the toolbar's navigation button to the drawer. As a drawer listener it
        // follows drawer slides, and syncState sets its indicator to the drawer's current open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mActivityMainBinding.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawer = mActivityMainBinding.drawerLayout;
        drawer.addDrawerListener(toggle);

        toggle.syncState();
        prepareNavigationHeaderAction();

        // Home is checked at start, matching the MainFragment that initViews shows.
        mActivityMainBinding.navView.setCheckedItem(R.id.home);
        // Every selection closes the drawer and returns true, which marks the tapped item as
        // selected, including items that only start another activity.
        mActivityMainBinding.navView.setNavigationItemSelectedListener(item -> {

            int itemId = item.getItemId();
            // Bookmarks and comments open in SingleFragmentWithToolBarActivity. The subCategories
            // items below open in SingleFragmentActivity, except for the pager categories.
            if (itemId == R.id.bookmark) {
                SingleFragmentWithToolBarActivity.start(MainActivity.this, MappedBookMarkFragment.class.getName(), null);
            } else if (itemId == R.id.comments) {
                SingleFragmentWithToolBarActivity.start(MainActivity.this, MyCommentsFragment.class.getName(), null);
            } else if (item.getGroupId() == R.id.subCategories) {
                if (itemId == R.id.info_Card) {
                    SingleFragmentActivity.start(MainActivity.this, InfoCardActivityMainFragment.class.getName(), null);
                } else if (itemId == R.id.weather) {
                    SingleFragmentActivity.start(MainActivity.this, WeatherFragment.class.getName(), null);
                } else if (itemId == R.id.prayer_times) {
                    SingleFragmentActivity.start(MainActivity.this, PrayerFragment.class.getName(), null);
                } else if (itemId == R.id.finance) {
                    SingleFragmentActivity.start(MainActivity.this, FinanceFragment.class.getName(), null);
                } else {
                    // For pager categories, an id found in pagerItemId becomes the home tab plus
                    // that list index. For example, news_economy at index 4 selects home and moves
                    // the pager to page 4. An id not in the list keeps its own id with index -1,
                    // so only the bottom bar selection is tried.
                    int index = pagerItemId.indexOf(itemId);
                    itemId = index != -1 ? R.id.home : itemId;
                    navigationSelectbottomFragment(itemId, index);
                }
            } else if (itemId == R.id.about) {
                /*About*/
                openBrowserActivity(ServiceUrl.JALMEVEX_ABOUT , getString(R.string.hakkinda));
            } else if (itemId  == R.id.social_acounts) {
                //Social
                openBrowserActivity(ServiceUrl.JALMEVEX_SOCIAL_ACCOUNTS, getString(R.string.social_accounts));
            } else if (itemId  ==  R.id.contact) {
                /* İletişim & Ulaşim */
                startActivity(new Intent(this , ContactActivity.class));
            } else if (itemId == R.id.profil) {
                // The profile opens only for a non-anonymous login. It uses
                // LoginActivity.REQUEST_CODE so its result also reaches MyPageFragment through
                // onActivityResult.
                if (!FirebaseHelper.isAnonymouslyLoggedIn(this)) {
                    /* Profil */
                    Intent intent = new Intent(this, ProfileActivity.class);
                    startActivityForResult(intent, LoginActivity.REQUEST_CODE);
                }
            } else if (itemId == R.id.profil_settings) {
                /* Ayarlar */
                startActivity(new Intent(this, com.belledor.piriidui.SettingsActivity.class));
            } else if (itemId == R.id.profil_change_password) {
                /* Şifre Değiştirme */
                startActivity(new Intent(this, UpdatePasswordActivity.class));
            } else if (itemId == R.id.profil_social_accounts) {
                /* Sosyal Medya Hesabı Bağlama */
                startActivity(new Intent(this, com.belledor.piriidui.SettingsActivity.class));
            } else if (itemId == R.id.profil_sign_out) {
                /*Cıkıs Yap*/
                signOutClicked = true;
                // The flag is set before signOut so that the auth listener, which fires on the
                // resulting state change, finds it set and starts an anonymous session.
                PiriIdLogin.getInstance(getApplicationContext()).signOut();
            } else if (itemId == R.id.remote) {
                /*Kampanya*/
                openCampaign();
            }

            // The drawer closes for every item, even when no branch above matched.
            mActivityMainBinding.drawerLayout.closeDrawer(Gravity.START);
            return true;
        });
    }
// Drawerlayout üzerindekileri tarayıcı ekranında açan metod.
    private void openBrowserActivity(String url, String title) {
        // The BROWSER_* extras set up the browser screen: a primary-colored toolbar with white
        // text and no bottom bar.
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("BROWSER_URL", url);
        intent.putExtra("BROWSER_TITLE", title);
        intent.putExtra("BROWSER_TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        intent.putExtra("BROWSER_TOOLBAR_TEXT_COLOR", Color.WHITE);
        intent.putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false);
        startActivity(intent);
    }

    private void navigationSelectbottomFragment(int navigationId, int position) {
        // Selecting a bottom bar id runs the bottom bar listener, which performs any fragment
        // switch. Each step is guarded so an already selected tab or pager page is not set again.
        if (mActivityMainBinding.bottomNavigationBar.getSelectedItemId() != navigationId) {
            mActivityMainBinding.bottomNavigationBar.setSelectedItemId(navigationId);
        }
        // A position of -1 means the id was not a pager category. Otherwise the pager moves only
        // if MainFragment is already the current fragment.
        if (mNavigator.getCurrentFragment() instanceof MainFragment && position != -1) {
            if (((MainFragment) mNavigator.getCurrentFragment()).getPager().getCurrentItem() != position) {
                ((MainFragment) mNavigator.getCurrentFragment()).getPager().setCurrentItem(position);
            }
        }
    }

    /* Remote Config üzerinden gelen kampanya linkini açan metod */
    private void openCampaign() {
        // Reads campaignUrl and campaignInnerTitle from the values last activated by
        // addFireBaseRemoteListener. CampaignActivity receives the same BROWSER_* extras as
        // openBrowserActivity.
        String url = FirebaseRemoteConfig.getInstance().getString("campaignUrl");
        String inner_title = FirebaseRemoteConfig.getInstance().getString("campaignInnerTitle");
        Intent intent = new Intent(this, CampaignActivity.class);
        intent.putExtra("BROWSER_URL", url);
        intent.putExtra("BROWSER_TITLE", inner_title);
        intent.putExtra("BROWSER_TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("BROWSER_TOOLBAR_TEXT_COLOR", Color.WHITE);
        intent.putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false);
        startActivity(intent);
        // The popup card is hidden afterwards, whether the campaign was opened from the drawer
        // item or from the popup's confirm button.
        mActivityMainBinding.campaignCard.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Registering my Bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs on every resume; singInAnonymously itself returns early when FirebaseHelper reports
        // a login.
        singInAnonymously();
        // Remote Config is fetched again on every resume, so campaign changes show up without
        // restarting the app.
        addFireBaseRemoteListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the @Subscribe handlers do not run, so app bar requests, drawer events and
        // page change requests posted then get no reaction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The listener added in prepareUser is removed before super.onDestroy, so later auth
        // changes no longer touch this activity's views.
        FirebaseHelper.getAuth(this).removeAuthStateListener(authStateListener);
        super.onDestroy();
    }

    @Subscribe
    public void getAppBarManager(AppBarManagerRequestEvent appBarManagerRequestEvent) {
        // Fragments post AppBarManagerRequestEvent and get the shared manager back in a response
        // event. With no threadMode given, EventBus delivers on the posting thread.
        EventBus.getDefault().post(new AppBarManagerResponseEvent(mainActivityAppbarManager));
    }

    // BottomNavigasyonu acan ve kontrolunu yapan fonksiyon. Tıklanan sekmeye göre fragmenti ve toolbarı değiştiriyor, aynı sekmenin yeniden yuklenmesine karsı blockliyor
    private void initBottomNavigationView() {
        // Each tab maps to a fragment class, tag, POSITION and Navigator strategy: home 0, authors
        // 1, user_page 2, video 3, gallery 4. MyPageFragment uses ADD_REMOVE and the others use
        // SHOW_HIDE. Returning true lets the bar mark the tab as selected; false leaves the
        // previous tab checked.
        mActivityMainBinding.bottomNavigationBar.setOnNavigationItemSelectedListener(item -> {
            Bundle bundle = new Bundle();
            Class fragmentKlass = null;
            String fragmentTag = null;
            Navigator.FragmentStrategy strategy = null;
            switch (item.getItemId()) {
                case R.id.home:
                    bundle.putInt("POSITION", 0);
                    fragmentKlass = MainFragment.class;
                    fragmentTag = MainFragment.class.getName();
                    strategy = Navigator.FragmentStrategy.SHOW_HIDE;
                    break;
                case R.id.authors:
                    bundle.putInt("POSITION", 1);
                    fragmentKlass = AuthorsFragment.class;
                    fragmentTag = AuthorsFragment.class.getName();
                    strategy = Navigator.FragmentStrategy.SHOW_HIDE;
                    break;
                case R.id.video:
                    bundle.putInt("POSITION", 3);
                    fragmentKlass = VideoNavigationFragment.class;
                    fragmentTag = VideoNavigationFragment.class.getName();
                    strategy = Navigator.FragmentStrategy.SHOW_HIDE;
                    break;
                case R.id.gallery:
                    bundle.putInt("POSITION", 4);
                    fragmentKlass = PhotoGalleryNavigation.class;
                    fragmentTag = PhotoGalleryNavigation.class.getName();
                    strategy = Navigator.FragmentStrategy.SHOW_HIDE;
                    break;
                case R.id.user_page:
                    bundle.putInt("POSITION", 2);
                    fragmentKlass = MyPageFragment.class;
                    fragmentTag = MyPageFragment.class.getName();
                    strategy = Navigator.FragmentStrategy.ADD_REMOVE;
                    break;
                // An unknown id leaves fragmentKlass null, so the switch block below is skipped.
                default:
                    break;
            }

            // Haptic feedback fires on every tap, including a tap on the tab that is already
            // shown.
            mActivityMainBinding.bottomNavigationBar.setHapticFeedbackEnabled(true);
            mActivityMainBinding.bottomNavigationBar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            /* Bu asagidaki kontrol ayni fragmentin yeniden yuklenmesine neden olan secimlere karsı blokliyor */
            if (fragmentKlass != null && mNavigator.getCurrentFragment() != null && mNavigator.getCurrentFragment().getTag() != null && !mNavigator.getCurrentFragment().getTag().equals(fragmentTag)) {
                // The slide direction comes from comparing POSITION values. Going from home (0) to
                // video (3) uses right_fade_in and left_fade_out; going from video (3) to authors
                // (1) uses left_fade_in and right_fade_out.
                if (mNavigator.getCurrentFragment() != null && mNavigator.getCurrentFragment().getArguments().getInt("POSITION") < bundle.getInt("POSITION")) {
                    animIn = R.anim.right_fade_in;
                    animOut = R.anim.left_fade_out;
                } else {
                    animIn = R.anim.left_fade_in;
                    animOut = R.anim.right_fade_out;
                }
                // pauseTvnetPlayer
                if (mNavigator.getCurrentFragment() != null && mNavigator.getCurrentFragment() instanceof MainFragment && !mNavigator.getCurrentFragment().getTag().equals(fragmentTag)) {
                    ((MainFragment) mNavigator.getCurrentFragment()).pauseTvnetPlayer();
                }
                // skipBackStack keeps tab switches out of the back stack, and onBackPressed
                // returns to home by selecting the home tab. The last two animations, used for
                // popping, are fixed whatever the direction.
                mNavigator.show(fragmentKlass).setBundle(bundle).setStrategy(strategy).setTag(fragmentTag)
                        .setCallback(() -> {
                            // After the transaction, the drawer checks the tab's id. For home, it
                            // then checks the drawer item of the current pager page and calls
                            // playTvnetPlayer to match the pause done before leaving.
                            mActivityMainBinding.navView.setCheckedItem(item.getItemId());
                            if (mNavigator.getCurrentFragment() instanceof MainFragment) {
                                setActivityNavigationDrawerPosition(item.getItemId(), ((MainFragment) mNavigator.getCurrentFragment()).getPager().getCurrentItem());
                                ((MainFragment) mNavigator.getCurrentFragment()).playTvnetPlayer();
                            }
                        })
                        .skipBackStack(true)
                        .setTransactionAnimation(animIn, animOut, R.anim.right_fade_in, R.anim.left_fade_out)
                        .apply();

                // The analytics screen event uses the tapped tab's title as the screen name.
                FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(MainActivity.this, fragmentKlass, null, item.getTitle().toString());

                // viewToHide and appBarLayout come from BaseActivity, and the app bar is used when
                // no other view was set. A nonzero translationY means the bar was scrolled away,
                // so it is animated back for the new tab.
                if (viewToHide == null) viewToHide = appBarLayout;

                /* Gizlenmiş toolbarı yeniden göstermek icin. */
                if (viewToHide.getTranslationY() != 0) {
                    toolbarAnimateShow();
                }


                // A fragment class may declare a static TOOLBAR_TAG, which is read by reflection.
                // Any failure, such as the field being absent, leaves the tag null.
                String toolbarTag = null;
                try {
                    Field fld = fragmentKlass.getDeclaredField("TOOLBAR_TAG");
                    toolbarTag = (String) fld.get(null);
                } catch (Exception e) {
                }
                // A new sticky ShowToolbarEvent is posted only when the tag differs from the last
                // sticky one. So switching between two tabs with the same TOOLBAR_TAG does not
                // repost.
                ShowToolbarEvent toolbarEvent = EventBus.getDefault().getStickyEvent(ShowToolbarEvent.class);
                if( toolbarEvent == null || !toolbarEvent.getTag().equals(toolbarTag)) {
                    EventBus.getDefault().postSticky(new ShowToolbarEvent(toolbarTag, mainActivityAppbarManager));
                }
                return true;

            } else if (mNavigator.getCurrentFragment() instanceof BaseNavigationFragment) {
                ((BaseNavigationFragment) mNavigator.getCurrentFragment()).navigationReset();
                // Reached when the tapped tab is already shown, or when no tagged current fragment
                // exists. A BaseNavigationFragment is then asked to reset its own navigation, and
                // false keeps the selection as it is.
                return false;
            }
            return false;
        });
    }

    @Subscribe
    public void syncDrawer(DrawerEvent drawerEvent) {
        // Any DrawerEvent opens the start drawer; the event's contents are not read.
        mActivityMainBinding.drawerLayout.openDrawer(Gravity.START);
    }

    @Subscribe
    public void onPageChangeRequested(PageChangeRequestEvent pageChangeRequestEvent) {
        // Only a request for AuthorsFragment is handled, by selecting the authors tab so the
        // normal tab listener does the switch. Requests for other classes are ignored.
        if (pageChangeRequestEvent.getFragmentClass() != null && pageChangeRequestEvent.getFragmentClass() == AuthorsFragment.class) {
            mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.authors);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in priority order. A press while the exit snackbar shows
        // finishes after 200 ms; an open drawer closes; MainFragment may consume the press through
        // navigationReset; any other tab returns to home; with more than one back stack entry, the
        // bar item at the fragment's POSITION is checked again; otherwise the exit snackbar
        // appears.
        if (mSnackbar.isShown()) {
            new Handler().postDelayed(() -> finish(), 200);
        } else if (mActivityMainBinding.drawerLayout != null && mActivityMainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mActivityMainBinding.drawerLayout.closeDrawers();
        } else if (mNavigator.getCurrentFragment() != null && mNavigator.getCurrentFragmentTag().equals(MainFragment.class.getName()) && ((MainFragment) mNavigator.getCurrentFragment()).navigationReset()) {
            // MainFragment geri tuşunu kendi navigasyonunda kullandı
        } else if (mNavigator.getCurrentFragment() != null && !mNavigator.getCurrentFragmentTag().equals(MainFragment.class.getName())) {
            mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.home);
        } else if (mNavigator.getCurrentFragment() != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // POSITION is used here as an index into the bottom bar menu, so each tab's POSITION
            // value has to match its place in that menu.
            final int pagePosition = mNavigator.getCurrentFragment().getArguments().getInt("POSITION");
            mActivityMainBinding.bottomNavigationBar.getMenu().getItem(pagePosition).setChecked(true);
        } else if (!mSnackbar.isShown()) {
            mSnackbar.show();
        }
    }

    /* App link yoluna göre (video, galeri, yazar) ilgili alt sekmeyi seçen method. */
    private void handleApplinks() {
        // Reads the launch intent. With a non-empty action and a data URI whose path is non-empty,
        // the first matching link name picks the tab, tested in the order video, gallery, author.
        // A path matching none of them returns to home if another tab is selected. Selecting a tab
        // fires the bottom bar listener, which performs the switch.
        Intent intent = getIntent();
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();

        if (appLinkAction != null && !appLinkAction.isEmpty() && appLinkData != null && !appLinkData.getPath().isEmpty()) {
            if (appLinkData.getPath().contains(AppLinkType.TYPE_VIDEO.getLinkName())) {
                mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.video);
            } else if (appLinkData.getPath().contains(AppLinkType.TYPE_GALLERY.getLinkName())) {
                mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.gallery);
            } else if (appLinkData.getPath().contains(AppLinkType.TYPE_AUTHOR.getLinkName())) {
                mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.authors);
            } else if(mActivityMainBinding.bottomNavigationBar.getSelectedItemId()!=R.id.home) {
                mActivityMainBinding.bottomNavigationBar.setSelectedItemId(R.id.home);
            }
        }

        // The onboarding dialog check runs whether or not an app link matched.
        OnBoardingActivity.Companion.showDialog(this);

    }

    @Override
    public AppBarManager getActivityAppbarManager() {
        return mainActivityAppbarManager;
    }

    // Remote Config değerlerini çekip kampanya menüsünü ve popup'ını güncelleyen metod
    private void addFireBaseRemoteListener() {
        // Default settings are applied, and fetch(0) sets a cache expiration of zero seconds, so
        // each call asks for fresh values. Only a successful fetch is activated, and the drawer
        // item and popup are updated once activation completes, without checking its result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
        FirebaseRemoteConfig.getInstance().fetch(0)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(activateTask -> {
                            addItemToNavigation();
                            checkCampaignPopup();
                        });
                    }
                });
    }

    private void addItemToNavigation() {
        // The title is written only at the moment the item turns visible, so later fetches leave
        // it unchanged while the item stays shown. When campaignEnabled is false, the item is
        // hidden and its title cleared.
        Boolean showCampaign = FirebaseRemoteConfig.getInstance().getBoolean("campaignEnabled");
        if (showCampaign) {
            if (!mActivityMainBinding.navView.getMenu().findItem(R.id.remote).isVisible()) {
                String title = FirebaseRemoteConfig.getInstance().getString("campaignTitle");
                mActivityMainBinding.navView.getMenu().findItem(R.id.remote).setTitle(title);
                mActivityMainBinding.navView.getMenu().findItem(R.id.remote).setVisible(true);
            }
        } else {
            mActivityMainBinding.navView.getMenu().findItem(R.id.remote).setTitle("");
            mActivityMainBinding.navView.getMenu().findItem(R.id.remote).setVisible(false);
        }
    }

    private void checkCampaignPopup() {
        Boolean showCampaign = FirebaseRemoteConfig.getInstance().getBoolean("campaignEnabled");
        // The popup needs campaignEnabled, campaignImmediatelyShow, and a campaignKey that differs
        // from the one stored in the YSSCampaign preferences. The new key is saved before the card
        // shows, so each key pops up at most once until app data is cleared, even if the user
        // dismisses it at once.
        if (showCampaign && FirebaseRemoteConfig.getInstance().getBoolean("campaignImmediatelyShow")) {
            SharedPreferences sharedPreferences = getSharedPreferences("YSSCampaign", MODE_PRIVATE);
            String latestCampaign = sharedPreferences.getString("LatestCampaignKey", "");
            String campaignKey = FirebaseRemoteConfig.getInstance().getString("campaignKey");
            if (!latestCampaign.equals(campaignKey)) {
                sharedPreferences.edit().putString("LatestCampaignKey", campaignKey).apply();
                // The card starts pushed down by its height plus its bottom margin, which puts it
                // fully below its resting place. For example, a card 300 px tall with a 16 px
                // margin starts 316 px down and then slides to 0 over 250 ms.
                mActivityMainBinding.campaignCard.setTranslationY(mActivityMainBinding.campaignCard.getHeight() + ((ViewGroup.MarginLayoutParams) mActivityMainBinding.campaignCard.getLayoutParams()).bottomMargin);
                DataBindingHelper.loadImage(mActivityMainBinding.campaignPopupImage, FirebaseRemoteConfig.getInstance().getString("campaignPopupImage"), null, 0);
                // Cancel slides the card back down and then makes it INVISIBLE. Confirm slides it
                // down and then calls openCampaign, which also hides it.
                mActivityMainBinding.campaignCancelButton.setOnClickListener(v -> {
                    mActivityMainBinding.campaignCard.animate()
                            .translationY(mActivityMainBinding.campaignCard.getHeight() + ((ViewGroup.MarginLayoutParams) mActivityMainBinding.campaignCard.getLayoutParams()).bottomMargin)
                            .setDuration(250)
                            .withEndAction(() -> {
                                mActivityMainBinding.campaignCard.setVisibility(View.INVISIBLE);
                            })
                            .start();
                });
                mActivityMainBinding.campaignConfirmButton.setOnClickListener(v -> {
                    mActivityMainBinding.campaignCard.animate()
                            .translationY(mActivityMainBinding.campaignCard.getHeight() + ((ViewGroup.MarginLayoutParams) mActivityMainBinding.campaignCard.getLayoutParams()).bottomMargin)
                            .setDuration(250)
                            .withEndAction(() -> {
                                openCampaign();
                            })
                            .start();
                });
                // Visibility is switched on in the start action, after the offset above is set, so
                // the card slides in rather than appearing at its final spot.
                mActivityMainBinding.campaignCard.animate()
                        .withStartAction(() -> mActivityMainBinding.campaignCard.setVisibility(View.VISIBLE))
                        .setDuration(250)
                        .translationY(0)
                        .start();
            }
        }
    }

    private void appRateCreator() {
        // COUNT goes into AppRaterHelper.Config. The no-argument Handler posts to the main looper,
        // and after 300 ms init, onCreate and the conditional dialog run in that order.
        final int COUNT = 5;
        new Handler().postDelayed(() -> {
            AppRaterHelper.init(new AppRaterHelper.Config(COUNT));
            AppRaterHelper.onCreate(MainActivity.this);
            AppRaterHelper.showRateDialogIfNeeded(MainActivity.this);
        }, 300);
    }

    @Override
    public void setActivityNavigationDrawerPosition(int checkedId, int pagerPosition) {
        // Maps a MainFragment pager page to its drawer item; for example, pagerPosition 3 checks
        // news_spor. A position at or beyond the list's 7 entries, or a call while another
        // fragment is current, leaves the checked item unchanged.
        if (mNavigator.getCurrentFragment() instanceof MainFragment && pagerItemId.size() > pagerPosition)
            mActivityMainBinding.navView.setCheckedItem(pagerItemId.get(pagerPosition));
    }
}
