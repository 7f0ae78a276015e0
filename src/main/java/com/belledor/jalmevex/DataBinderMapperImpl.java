/*
 * Turns an Android layout resource id plus its inflated root view into the matching binding
 * object, and maps root-view tag strings back to resource ids and small integers to
 * binding-variable names. getDataBinder converts the resource id to a dense number from 1 to 117
 * through INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then sends the number to one of
 * three private switch methods, which build the binding only when the tag equals the single string
 * that layout expects. getLayoutId runs the reverse path through InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies supplies nine further mappers.
 * Every table is static, filled at class initialization and only read afterwards.
 */
package com.belledor.jalmevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.databinding.ActivityContactBindingImpl;
import com.belledor.jalmevex.databinding.ActivityFinanceBindingImpl;
import com.belledor.jalmevex.databinding.ActivityFinanceItemBindingImpl;
import com.belledor.jalmevex.databinding.ActivityImageFullscreenBindingImpl;
import com.belledor.jalmevex.databinding.ActivityInfoCardDetailBindingImpl;
import com.belledor.jalmevex.databinding.ActivityInfoDialogBindingImpl;
import com.belledor.jalmevex.databinding.ActivityMainBindingImpl;
import com.belledor.jalmevex.databinding.ActivityMappedbookmarkBindingImpl;
import com.belledor.jalmevex.databinding.ActivityMyCommentsBindingImpl;
import com.belledor.jalmevex.databinding.ActivityNamazvaktiBindingImpl;
import com.belledor.jalmevex.databinding.ActivityNewsDetailNavigationBindingImpl;
import com.belledor.jalmevex.databinding.ActivityNotificationBindingImpl;
import com.belledor.jalmevex.databinding.ActivitySearchBindingImpl;
import com.belledor.jalmevex.databinding.ActivitySingleFragmentBindingImpl;
import com.belledor.jalmevex.databinding.ActivitySingleFragmentWithToolbarBindingImpl;
import com.belledor.jalmevex.databinding.ActivitySingleFragmentWithToolbarandLeagfilterBindingImpl;
import com.belledor.jalmevex.databinding.ActivityWeatherBindingImpl;
import com.belledor.jalmevex.databinding.AppBarMainBindingImpl;
import com.belledor.jalmevex.databinding.ArticleDetailActivityBindingImpl;
import com.belledor.jalmevex.databinding.ArticleDetailItemBindingImpl;
import com.belledor.jalmevex.databinding.ArticleDetailRecyclerItemBindingImpl;
import com.belledor.jalmevex.databinding.ArticleDetailRecyclerItemPlaceholderBindingImpl;
import com.belledor.jalmevex.databinding.AuthorListFragmentLayoutBindingImpl;
import com.belledor.jalmevex.databinding.AuthorSubscriptionItemBindingImpl;
import com.belledor.jalmevex.databinding.AuthorSubscriptionsFragmentBindingImpl;
import com.belledor.jalmevex.databinding.AuthorsFragmentBindingImpl;
import com.belledor.jalmevex.databinding.AuthorsNavigationItemFragmentBindingImpl;
import com.belledor.jalmevex.databinding.AuthorsPagerFragmentBindingImpl;
import com.belledor.jalmevex.databinding.BottomAppbarContainerBindingImpl;
import com.belledor.jalmevex.databinding.CategorySubscriptionItemBindingImpl;
import com.belledor.jalmevex.databinding.ContentLoadingLayoutBindingImpl;
import com.belledor.jalmevex.databinding.DenemeFragmentBindingImpl;
import com.belledor.jalmevex.databinding.DenemeNavFooterBindingImpl;
import com.belledor.jalmevex.databinding.FilterPopupItemBindingImpl;
import com.belledor.jalmevex.databinding.FinanceFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.FinanceItemBindingImpl;
import com.belledor.jalmevex.databinding.FixtureActivityBindingImpl;
import com.belledor.jalmevex.databinding.FixtureItemDateTwoBindingImpl;
import com.belledor.jalmevex.databinding.FixtureItemDateTwoCardBindingImpl;
import com.belledor.jalmevex.databinding.FixtureItemTwoBindingImpl;
import com.belledor.jalmevex.databinding.FixtureItemTwoCardBindingImpl;
import com.belledor.jalmevex.databinding.FixtureLeagueNameItemBindingImpl;
import com.belledor.jalmevex.databinding.FixtureLeagueNameItemCardBindingImpl;
import com.belledor.jalmevex.databinding.FixturePointscoreLayoutBindingImpl;
import com.belledor.jalmevex.databinding.FixtureViewBindingImpl;
import com.belledor.jalmevex.databinding.FollowersAuthorFragmnetBindingImpl;
import com.belledor.jalmevex.databinding.FollowersNewsFragmnetBindingImpl;
import com.belledor.jalmevex.databinding.FooterLayoutBindingImpl;
import com.belledor.jalmevex.databinding.FragmentGalleryBindingImpl;
import com.belledor.jalmevex.databinding.FragmentOnBoardingFirstBindingImpl;
import com.belledor.jalmevex.databinding.FragmentOnBoardingLastBindingImpl;
import com.belledor.jalmevex.databinding.FragmentOnBoardingNotificationFrequencyBindingImpl;
import com.belledor.jalmevex.databinding.FreshNewsButtonBindingImpl;
import com.belledor.jalmevex.databinding.GalleryDialogFragmentBindingImpl;
import com.belledor.jalmevex.databinding.GalleryFragmentItemBindingImpl;
import com.belledor.jalmevex.databinding.HeadlineAuthorLayoutBindingImpl;
import com.belledor.jalmevex.databinding.HeadlineFragmentBindingImpl;
import com.belledor.jalmevex.databinding.HeadlinePointscoreLayoutBindingImpl;
import com.belledor.jalmevex.databinding.HeadlineTvnetLayoutBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardCategoryItemBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardDetailListItemBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardDetailPagerFragmentBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardFragmentBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardItemBindingImpl;
import com.belledor.jalmevex.databinding.InfoCardViewBindingImpl;
import com.belledor.jalmevex.databinding.InfocardDetailFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.InfocardFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.LayoutLoadingItemBindingImpl;
import com.belledor.jalmevex.databinding.LeagueFilterViewBindingImpl;
import com.belledor.jalmevex.databinding.LiveChannelFragmentBindingImpl;
import com.belledor.jalmevex.databinding.LoadMoreFragmentBindingImpl;
import com.belledor.jalmevex.databinding.LoadingViewBindingImpl;
import com.belledor.jalmevex.databinding.LoadingViewWithShimmerBindingImpl;
import com.belledor.jalmevex.databinding.MainFixtureLayoutBindingImpl;
import com.belledor.jalmevex.databinding.MainFragmentBindingImpl;
import com.belledor.jalmevex.databinding.MainSubscriptionFragmentBindingImpl;
import com.belledor.jalmevex.databinding.MainToolbarBindingImpl;
import com.belledor.jalmevex.databinding.MappedBookmarkNewsBigItemBindingImpl;
import com.belledor.jalmevex.databinding.MappedbookmarkFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.MyCommentsItemBindingImpl;
import com.belledor.jalmevex.databinding.MypageFragmentBindingImpl;
import com.belledor.jalmevex.databinding.MypageToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.NamazVaktiExtraViewTabItemBindingImpl;
import com.belledor.jalmevex.databinding.NamazvaktiDailyItemBindingImpl;
import com.belledor.jalmevex.databinding.NamazvaktiFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.NamazvaktiWeeklyHeadItemBindingImpl;
import com.belledor.jalmevex.databinding.NamazvaktiWeeklyItemBindingImpl;
import com.belledor.jalmevex.databinding.NavHeaderMainBindingImpl;
import com.belledor.jalmevex.databinding.NavigationGalleryBaseFragmentBindingImpl;
import com.belledor.jalmevex.databinding.NewFlowItemBindingImpl;
import com.belledor.jalmevex.databinding.NewGalleryActivityBindingImpl;
import com.belledor.jalmevex.databinding.NewGalleryFragmentHeaderItemBindingImpl;
import com.belledor.jalmevex.databinding.NewGalleryFragmentItemBindingImpl;
import com.belledor.jalmevex.databinding.NewGalleryFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.NewSocialGalleryFragmentItemBindingImpl;
import com.belledor.jalmevex.databinding.NewsDetailBottomRecyclerItemBindingImpl;
import com.belledor.jalmevex.databinding.NewsDetailPlaceholderBindingImpl;
import com.belledor.jalmevex.databinding.NotificationItemRowBindingImpl;
import com.belledor.jalmevex.databinding.OnboardingAuthorSubscriptionsFragmentBindingImpl;
import com.belledor.jalmevex.databinding.OnboardingCategorySubscriptionsFragmentBindingImpl;
import com.belledor.jalmevex.databinding.PointScoreItemHeadBindingImpl;
import com.belledor.jalmevex.databinding.PointScoreTableItemBindingImpl;
import com.belledor.jalmevex.databinding.PointScoresActivityBindingImpl;
import com.belledor.jalmevex.databinding.PointscoreTeamsLeagueNameItemBindingImpl;
import com.belledor.jalmevex.databinding.ReligiousDayHeadItemBindingImpl;
import com.belledor.jalmevex.databinding.ReligiousDayItemBindingImpl;
import com.belledor.jalmevex.databinding.SearchActivityRecyclerItemBindingImpl;
import com.belledor.jalmevex.databinding.SearchFilterItemBindingImpl;
import com.belledor.jalmevex.databinding.SearchFilterViewBindingImpl;
import com.belledor.jalmevex.databinding.SocialMedyaLayoutBindingImpl;
import com.belledor.jalmevex.databinding.SporFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.SubscriptionsFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.TvnetLiveVideoActivityBindingImpl;
import com.belledor.jalmevex.databinding.VideoGalleryActivityBindingImpl;
import com.belledor.jalmevex.databinding.VideoNavigationFragmentItemBindingImpl;
import com.belledor.jalmevex.databinding.WeatherFragmentToolbarLayoutBindingImpl;
import com.belledor.jalmevex.databinding.WeatherItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: the three lookup tables are static, so every instance answers every
 * call the same way and creating several costs only the objects themselves. The three private
 * internalGetViewDataBinding methods are called only from the single-view getDataBinder, which has
 * already turned away unregistered layouts and null tags before reaching them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this mapper does not handle; a layout numbered 0 would be
   * unreachable. The numbers run without gaps to 117 and follow the ascending order of the
   * resource names, with an underscore sorting before a letter. The group arithmetic in
   * getDataBinder relies on each number's case sitting in the method its group index selects.
   */
  private static final int LAYOUT_ACTIVITYCONTACT = 1;

  private static final int LAYOUT_ACTIVITYFINANCE = 2;

  private static final int LAYOUT_ACTIVITYFINANCEITEM = 3;

  private static final int LAYOUT_ACTIVITYIMAGEFULLSCREEN = 4;

  private static final int LAYOUT_ACTIVITYINFOCARDDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINFODIALOG = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAPPEDBOOKMARK = 8;

  private static final int LAYOUT_ACTIVITYMYCOMMENTS = 9;

  private static final int LAYOUT_ACTIVITYNAMAZVAKTI = 10;

  private static final int LAYOUT_ACTIVITYNEWSDETAILNAVIGATION = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENT = 14;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBAR = 15;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBARANDLEAGFILTER = 16;

  private static final int LAYOUT_ACTIVITYWEATHER = 17;

  private static final int LAYOUT_APPBARMAIN = 18;

  private static final int LAYOUT_ARTICLEDETAILACTIVITY = 19;

  private static final int LAYOUT_ARTICLEDETAILITEM = 20;

  private static final int LAYOUT_ARTICLEDETAILRECYCLERITEM = 21;

  private static final int LAYOUT_ARTICLEDETAILRECYCLERITEMPLACEHOLDER = 22;

  private static final int LAYOUT_AUTHORLISTFRAGMENTLAYOUT = 23;

  private static final int LAYOUT_AUTHORSUBSCRIPTIONITEM = 24;

  private static final int LAYOUT_AUTHORSUBSCRIPTIONSFRAGMENT = 25;

  private static final int LAYOUT_AUTHORSFRAGMENT = 26;

  private static final int LAYOUT_AUTHORSNAVIGATIONITEMFRAGMENT = 27;

  private static final int LAYOUT_AUTHORSPAGERFRAGMENT = 28;

  private static final int LAYOUT_BOTTOMAPPBARCONTAINER = 29;

  private static final int LAYOUT_CATEGORYSUBSCRIPTIONITEM = 30;

  private static final int LAYOUT_CONTENTLOADINGLAYOUT = 31;

  private static final int LAYOUT_DENEMEFRAGMENT = 32;

  private static final int LAYOUT_DENEMENAVFOOTER = 33;

  private static final int LAYOUT_FILTERPOPUPITEM = 34;

  private static final int LAYOUT_FINANCEFRAGMENTTOOLBARLAYOUT = 35;

  private static final int LAYOUT_FINANCEITEM = 36;

  private static final int LAYOUT_FIXTUREACTIVITY = 37;

  private static final int LAYOUT_FIXTUREITEMDATETWO = 38;

  private static final int LAYOUT_FIXTUREITEMDATETWOCARD = 39;

  private static final int LAYOUT_FIXTUREITEMTWO = 40;

  private static final int LAYOUT_FIXTUREITEMTWOCARD = 41;

  private static final int LAYOUT_FIXTURELEAGUENAMEITEM = 42;

  private static final int LAYOUT_FIXTURELEAGUENAMEITEMCARD = 43;

  private static final int LAYOUT_FIXTUREPOINTSCORELAYOUT = 44;

  private static final int LAYOUT_FIXTUREVIEW = 45;

  private static final int LAYOUT_FOLLOWERSAUTHORFRAGMNET = 46;

  private static final int LAYOUT_FOLLOWERSNEWSFRAGMNET = 47;

  private static final int LAYOUT_FOOTERLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTGALLERY = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 = 0, so getDataBinder hands it to
   * internalGetViewDataBinding0. Moving this value to 51 without moving its case would strand it
   * in a method that has no case for it, and that method would return null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGFIRST = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so its case sits at the top of
   * internalGetViewDataBinding1, while its neighbour 50 stays in internalGetViewDataBinding0. The
   * boundary falls between them only because getDataBinder subtracts 1 before dividing.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGLAST = 51;

  private static final int LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONFREQUENCY = 52;

  private static final int LAYOUT_FRESHNEWSBUTTON = 53;

  private static final int LAYOUT_GALLERYDIALOGFRAGMENT = 54;

  private static final int LAYOUT_GALLERYFRAGMENTITEM = 55;

  private static final int LAYOUT_HEADLINEAUTHORLAYOUT = 56;

  private static final int LAYOUT_HEADLINEFRAGMENT = 57;

  private static final int LAYOUT_HEADLINEPOINTSCORELAYOUT = 58;

  private static final int LAYOUT_HEADLINETVNETLAYOUT = 59;

  private static final int LAYOUT_INFOCARDCATEGORYITEM = 60;

  private static final int LAYOUT_INFOCARDDETAILLISTITEM = 61;

  private static final int LAYOUT_INFOCARDDETAILPAGERFRAGMENT = 62;

  private static final int LAYOUT_INFOCARDFRAGMENT = 63;

  private static final int LAYOUT_INFOCARDITEM = 64;

  private static final int LAYOUT_INFOCARDVIEW = 65;

  private static final int LAYOUT_INFOCARDDETAILFRAGMENTTOOLBARLAYOUT = 66;

  private static final int LAYOUT_INFOCARDFRAGMENTTOOLBARLAYOUT = 67;

  private static final int LAYOUT_LAYOUTLOADINGITEM = 68;

  private static final int LAYOUT_LEAGUEFILTERVIEW = 69;

  private static final int LAYOUT_LIVECHANNELFRAGMENT = 70;

  private static final int LAYOUT_LOADMOREFRAGMENT = 71;

  private static final int LAYOUT_LOADINGVIEW = 72;

  private static final int LAYOUT_LOADINGVIEWWITHSHIMMER = 73;

  private static final int LAYOUT_MAINFIXTURELAYOUT = 74;

  private static final int LAYOUT_MAINFRAGMENT = 75;

  private static final int LAYOUT_MAINSUBSCRIPTIONFRAGMENT = 76;

  private static final int LAYOUT_MAINTOOLBAR = 77;

  private static final int LAYOUT_MAPPEDBOOKMARKNEWSBIGITEM = 78;

  private static final int LAYOUT_MAPPEDBOOKMARKFRAGMENTTOOLBARLAYOUT = 79;

  private static final int LAYOUT_MYCOMMENTSITEM = 80;

  private static final int LAYOUT_MYPAGEFRAGMENT = 81;

  private static final int LAYOUT_MYPAGETOOLBARLAYOUT = 82;

  private static final int LAYOUT_NAMAZVAKTIEXTRAVIEWTABITEM = 83;

  private static final int LAYOUT_NAMAZVAKTIDAILYITEM = 84;

  private static final int LAYOUT_NAMAZVAKTIFRAGMENTTOOLBARLAYOUT = 85;

  private static final int LAYOUT_NAMAZVAKTIWEEKLYHEADITEM = 86;

  private static final int LAYOUT_NAMAZVAKTIWEEKLYITEM = 87;

  private static final int LAYOUT_NAVHEADERMAIN = 88;

  private static final int LAYOUT_NAVIGATIONGALLERYBASEFRAGMENT = 89;

  private static final int LAYOUT_NEWFLOWITEM = 90;

  private static final int LAYOUT_NEWGALLERYACTIVITY = 91;

  private static final int LAYOUT_NEWGALLERYFRAGMENTHEADERITEM = 92;

  private static final int LAYOUT_NEWGALLERYFRAGMENTITEM = 93;

  private static final int LAYOUT_NEWGALLERYFRAGMENTTOOLBARLAYOUT = 94;

  private static final int LAYOUT_NEWSOCIALGALLERYFRAGMENTITEM = 95;

  private static final int LAYOUT_NEWSDETAILBOTTOMRECYCLERITEM = 96;

  private static final int LAYOUT_NEWSDETAILPLACEHOLDER = 97;

  private static final int LAYOUT_NOTIFICATIONITEMROW = 98;

  private static final int LAYOUT_ONBOARDINGAUTHORSUBSCRIPTIONSFRAGMENT = 99;

  /**
   * Last number served by internalGetViewDataBinding1: (100 - 1) / 50 = 1. Without the subtraction
   * in getDataBinder, 100 / 50 = 2 would send it to internalGetViewDataBinding2, which has no case
   * for 100 and would return null.
   */
  private static final int LAYOUT_ONBOARDINGCATEGORYSUBSCRIPTIONSFRAGMENT = 100;

  /**
   * Opens the third group: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 owns it. That group
   * currently holds 101 through 117, leaving numbers up to 150 that would still map to index 2 if
   * more layouts were appended.
   */
  private static final int LAYOUT_POINTSCOREITEMHEAD = 101;

  private static final int LAYOUT_POINTSCORETABLEITEM = 102;

  private static final int LAYOUT_POINTSCORESACTIVITY = 103;

  private static final int LAYOUT_POINTSCORETEAMSLEAGUENAMEITEM = 104;

  private static final int LAYOUT_RELIGIOUSDAYHEADITEM = 105;

  private static final int LAYOUT_RELIGIOUSDAYITEM = 106;

  private static final int LAYOUT_SEARCHACTIVITYRECYCLERITEM = 107;

  private static final int LAYOUT_SEARCHFILTERITEM = 108;

  private static final int LAYOUT_SEARCHFILTERVIEW = 109;

  private static final int LAYOUT_SOCIALMEDYALAYOUT = 110;

  private static final int LAYOUT_SPORFRAGMENTTOOLBARLAYOUT = 111;

  private static final int LAYOUT_SUBSCRIPTIONSFRAGMENTTOOLBARLAYOUT = 112;

  private static final int LAYOUT_TVNETLIVEVIDEOACTIVITY = 113;

  private static final int LAYOUT_VIDEOGALLERYACTIVITY = 114;

  private static final int LAYOUT_VIDEONAVIGATIONFRAGMENTITEM = 115;

  private static final int LAYOUT_WEATHERFRAGMENTTOOLBARLAYOUT = 116;

  /**
   * Highest internal number. 117 layouts are registered, matching the 117 puts into
   * INTERNAL_LAYOUT_ID_LOOKUP and the 117 tag entries in InnerLayoutIdLookup. A number of 151 or
   * more would give group index 3, for which getDataBinder has no case, so it would fall through
   * to null.
   */
  private static final int LAYOUT_WEATHERITEM = 117;

  /**
   * Keyed by R.layout resource ids, which are large and scattered integers, and valued by the
   * dense numbers 1 to 117 above; SparseIntArray stores both sides as primitive ints. The initial
   * capacity is sized to the 117 entries put into it. Because get on a missing key yields 0, any
   * layout id not registered here comes back as 0, which getDataBinder reads as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // Runs once when the class is initialized, before any instance method can read the table. Each
    // resource id appears once; a repeated key would overwrite the earlier value, and two layouts
    // sharing one number would both be built with whichever binding class that number's case
    // constructs. Adding a layout takes four matching edits: a constant, a put here, a case in the
    // switch method its group selects, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance, LAYOUT_ACTIVITYFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_item, LAYOUT_ACTIVITYFINANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_fullscreen, LAYOUT_ACTIVITYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_card_detail, LAYOUT_ACTIVITYINFOCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_dialog, LAYOUT_ACTIVITYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mappedbookmark, LAYOUT_ACTIVITYMAPPEDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comments, LAYOUT_ACTIVITYMYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_namazvakti, LAYOUT_ACTIVITYNAMAZVAKTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_navigation, LAYOUT_ACTIVITYNEWSDETAILNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, LAYOUT_ACTIVITYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment_with_toolbar, LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBAR);
    // Worked example: a view whose layout resource is
    // activity_single_fragment_with_toolbarand_leagfilter resolves to 16, and (16 - 1) / 50 = 0.
    // internalGetViewDataBinding0 therefore checks its tag against the string ending in
    // _toolbarand_leagfilter_0 before building
    // ActivitySingleFragmentWithToolbarandLeagfilterBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment_with_toolbarand_leagfilter, LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBARANDLEAGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_detail_activity, LAYOUT_ARTICLEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_detail_item, LAYOUT_ARTICLEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_detail_recycler_item, LAYOUT_ARTICLEDETAILRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_detail_recycler_item_placeholder, LAYOUT_ARTICLEDETAILRECYCLERITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_list_fragment_layout, LAYOUT_AUTHORLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_subscription_item, LAYOUT_AUTHORSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_subscriptions_fragment, LAYOUT_AUTHORSUBSCRIPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authors_fragment, LAYOUT_AUTHORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authors_navigation_item_fragment, LAYOUT_AUTHORSNAVIGATIONITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authors_pager_fragment, LAYOUT_AUTHORSPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_appbar_container, LAYOUT_BOTTOMAPPBARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_subscription_item, LAYOUT_CATEGORYSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_loading_layout, LAYOUT_CONTENTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deneme_fragment, LAYOUT_DENEMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deneme_nav_footer, LAYOUT_DENEMENAVFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_popup_item, LAYOUT_FILTERPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_toolbar_layout, LAYOUT_FINANCEFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item, LAYOUT_FINANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_activity, LAYOUT_FIXTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_item_date_two, LAYOUT_FIXTUREITEMDATETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_item_date_two_card, LAYOUT_FIXTUREITEMDATETWOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_item_two, LAYOUT_FIXTUREITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_item_two_card, LAYOUT_FIXTUREITEMTWOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_league_name_item, LAYOUT_FIXTURELEAGUENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_league_name_item_card, LAYOUT_FIXTURELEAGUENAMEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_pointscore_layout, LAYOUT_FIXTUREPOINTSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixture_view, LAYOUT_FIXTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followers_author_fragmnet, LAYOUT_FOLLOWERSAUTHORFRAGMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followers_news_fragmnet, LAYOUT_FOLLOWERSNEWSFRAGMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_layout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    // Maps to 50, the last entry routed to internalGetViewDataBinding0. The order of these puts
    // has no effect on routing, which depends only on the constant's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_first, LAYOUT_FRAGMENTONBOARDINGFIRST);
    // Maps to 51, so this layout is the first one served by internalGetViewDataBinding1, even
    // though it sits right after its fragment_on_boarding_first neighbour in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_last, LAYOUT_FRAGMENTONBOARDINGLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_notification_frequency, LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fresh_news_button, LAYOUT_FRESHNEWSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_dialog_fragment, LAYOUT_GALLERYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_fragment_item, LAYOUT_GALLERYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headline_author_layout, LAYOUT_HEADLINEAUTHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headline_fragment, LAYOUT_HEADLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headline_pointscore_layout, LAYOUT_HEADLINEPOINTSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headline_tvnet_layout, LAYOUT_HEADLINETVNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_category_item, LAYOUT_INFOCARDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_detail_list_item, LAYOUT_INFOCARDDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_detail_pager_fragment, LAYOUT_INFOCARDDETAILPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_fragment, LAYOUT_INFOCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_item, LAYOUT_INFOCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_card_view, LAYOUT_INFOCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocard_detail_fragment_toolbar_layout, LAYOUT_INFOCARDDETAILFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocard_fragment_toolbar_layout, LAYOUT_INFOCARDFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_item, LAYOUT_LAYOUTLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.league_filter_view, LAYOUT_LEAGUEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_fragment, LAYOUT_LIVECHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_fragment, LAYOUT_LOADMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view_with_shimmer, LAYOUT_LOADINGVIEWWITHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fixture_layout, LAYOUT_MAINFIXTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_subscription_fragment, LAYOUT_MAINSUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mapped_bookmark_news_big_item, LAYOUT_MAPPEDBOOKMARKNEWSBIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mappedbookmark_fragment_toolbar_layout, LAYOUT_MAPPEDBOOKMARKFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_comments_item, LAYOUT_MYCOMMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_fragment, LAYOUT_MYPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_toolbar_layout, LAYOUT_MYPAGETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namaz_vakti_extra_view_tab_item, LAYOUT_NAMAZVAKTIEXTRAVIEWTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namazvakti_daily_item, LAYOUT_NAMAZVAKTIDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namazvakti_fragment_toolbar_layout, LAYOUT_NAMAZVAKTIFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namazvakti_weekly_head_item, LAYOUT_NAMAZVAKTIWEEKLYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.namazvakti_weekly_item, LAYOUT_NAMAZVAKTIWEEKLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_gallery_base_fragment, LAYOUT_NAVIGATIONGALLERYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_flow_item, LAYOUT_NEWFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_gallery_activity, LAYOUT_NEWGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_gallery_fragment_header_item, LAYOUT_NEWGALLERYFRAGMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_gallery_fragment_item, LAYOUT_NEWGALLERYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_gallery_fragment_toolbar_layout, LAYOUT_NEWGALLERYFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_social_gallery_fragment_item, LAYOUT_NEWSOCIALGALLERYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_bottom_recycler_item, LAYOUT_NEWSDETAILBOTTOMRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_placeholder, LAYOUT_NEWSDETAILPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_row, LAYOUT_NOTIFICATIONITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_author_subscriptions_fragment, LAYOUT_ONBOARDINGAUTHORSUBSCRIPTIONSFRAGMENT);
    // Maps to 100, the last number internalGetViewDataBinding1 handles; (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_category_subscriptions_fragment, LAYOUT_ONBOARDINGCATEGORYSUBSCRIPTIONSFRAGMENT);
    // Maps to 101 and so to internalGetViewDataBinding2, the group that runs from here to the end
    // of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_score_item_head, LAYOUT_POINTSCOREITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_score_table_item, LAYOUT_POINTSCORETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_scores_activity, LAYOUT_POINTSCORESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pointscore_teams_league_name_item, LAYOUT_POINTSCORETEAMSLEAGUENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.religious_day_head_item, LAYOUT_RELIGIOUSDAYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.religious_day_item, LAYOUT_RELIGIOUSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_recycler_item, LAYOUT_SEARCHACTIVITYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_item, LAYOUT_SEARCHFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_view, LAYOUT_SEARCHFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_medya_layout, LAYOUT_SOCIALMEDYALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spor_fragment_toolbar_layout, LAYOUT_SPORFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions_fragment_toolbar_layout, LAYOUT_SUBSCRIPTIONSFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvnet_live_video_activity, LAYOUT_TVNETLIVEVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gallery_activity, LAYOUT_VIDEOGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_navigation_fragment_item, LAYOUT_VIDEONAVIGATIONFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_fragment_toolbar_layout, LAYOUT_WEATHERFRAGMENTTOOLBARLAYOUT);
    // Last put, mapping to 117; the table now holds exactly as many entries as its initial
    // capacity was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item, LAYOUT_WEATHERITEM);
  }

  /**
   * Builds bindings for internal numbers 1 through 50. Each case calls equals on the string
   * literal with tag as the argument, so a tag that is not a String, or a String for another
   * layout, simply compares false and leads to IllegalArgumentException rather than a cast
   * failure. A new binding object is constructed on every successful call; nothing is cached, and
   * component and view go to the constructor unchanged.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers outside 1 to 50 match no case and drop to the null after the switch; getDataBinder
    // never sends such numbers here, because it calls this method only for group index 0.
    switch(internalId) {
      // Reached for R.layout.activity_contact. Only the exact tag 'layout/activity_contact_0' is
      // accepted; a tag that differs in letter case or lacks the _0 suffix fails the equals test.
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        // The message quotes the tag as received, which exposes a mismatch between the layout id
        // the caller asked for and the view actually passed: asking for activity_contact with a
        // view tagged 'layout/activity_main_0' lands here and reports that tag instead of building
        // the wrong binding class.
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCE: {
        if ("layout/activity_finance_0".equals(tag)) {
          return new ActivityFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCEITEM: {
        if ("layout/activity_finance_item_0".equals(tag)) {
          return new ActivityFinanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEFULLSCREEN: {
        if ("layout/activity_image_fullscreen_0".equals(tag)) {
          return new ActivityImageFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOCARDDETAIL: {
        if ("layout/activity_info_card_detail_0".equals(tag)) {
          return new ActivityInfoCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODIALOG: {
        if ("layout/activity_info_dialog_0".equals(tag)) {
          return new ActivityInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_dialog is invalid. Received: " + tag);
      }
      // Same shape as every case: R.layout.activity_main resolves to 7, (7 - 1) / 50 = 0, and the
      // view's tag must read 'layout/activity_main_0' for ActivityMainBindingImpl to be built.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPPEDBOOKMARK: {
        if ("layout/activity_mappedbookmark_0".equals(tag)) {
          return new ActivityMappedbookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mappedbookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTS: {
        if ("layout/activity_my_comments_0".equals(tag)) {
          return new ActivityMyCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMAZVAKTI: {
        if ("layout/activity_namazvakti_0".equals(tag)) {
          return new ActivityNamazvaktiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_namazvakti is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILNAVIGATION: {
        if ("layout/activity_news_detail_navigation_0".equals(tag)) {
          return new ActivityNewsDetailNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // A view tagged for search_activity_recycler_item (107) and passed with this layout id fails
      // here: the tag strings differ, and the two numbers even fall in different groups.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEFRAGMENT: {
        if ("layout/activity_single_fragment_0".equals(tag)) {
          return new ActivitySingleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBAR: {
        if ("layout/activity_single_fragment_with_toolbar_0".equals(tag)) {
          return new ActivitySingleFragmentWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment_with_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEFRAGMENTWITHTOOLBARANDLEAGFILTER: {
        if ("layout/activity_single_fragment_with_toolbarand_leagfilter_0".equals(tag)) {
          return new ActivitySingleFragmentWithToolbarandLeagfilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment_with_toolbarand_leagfilter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDETAILACTIVITY: {
        if ("layout/article_detail_activity_0".equals(tag)) {
          return new ArticleDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDETAILITEM: {
        if ("layout/article_detail_item_0".equals(tag)) {
          return new ArticleDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDETAILRECYCLERITEM: {
        if ("layout/article_detail_recycler_item_0".equals(tag)) {
          return new ArticleDetailRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDETAILRECYCLERITEMPLACEHOLDER: {
        if ("layout/article_detail_recycler_item_placeholder_0".equals(tag)) {
          return new ArticleDetailRecyclerItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_recycler_item_placeholder is invalid. Received: " + tag);
      }
      // The author layouts at 23 to 28 occupy consecutive cases. Each still checks its own full
      // tag, so a view from author_subscriptions_fragment passed with the author_subscription_item
      // resource id is rejected even though the two names share the author_subscription prefix.
      case  LAYOUT_AUTHORLISTFRAGMENTLAYOUT: {
        if ("layout/author_list_fragment_layout_0".equals(tag)) {
          return new AuthorListFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORSUBSCRIPTIONITEM: {
        if ("layout/author_subscription_item_0".equals(tag)) {
          return new AuthorSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORSUBSCRIPTIONSFRAGMENT: {
        if ("layout/author_subscriptions_fragment_0".equals(tag)) {
          return new AuthorSubscriptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_subscriptions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORSFRAGMENT: {
        if ("layout/authors_fragment_0".equals(tag)) {
          return new AuthorsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authors_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORSNAVIGATIONITEMFRAGMENT: {
        if ("layout/authors_navigation_item_fragment_0".equals(tag)) {
          return new AuthorsNavigationItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authors_navigation_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORSPAGERFRAGMENT: {
        if ("layout/authors_pager_fragment_0".equals(tag)) {
          return new AuthorsPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authors_pager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMAPPBARCONTAINER: {
        if ("layout/bottom_appbar_container_0".equals(tag)) {
          return new BottomAppbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_appbar_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSUBSCRIPTIONITEM: {
        if ("layout/category_subscription_item_0".equals(tag)) {
          return new CategorySubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLOADINGLAYOUT: {
        if ("layout/content_loading_layout_0".equals(tag)) {
          return new ContentLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DENEMEFRAGMENT: {
        if ("layout/deneme_fragment_0".equals(tag)) {
          return new DenemeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deneme_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DENEMENAVFOOTER: {
        if ("layout/deneme_nav_footer_0".equals(tag)) {
          return new DenemeNavFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deneme_nav_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERPOPUPITEM: {
        if ("layout/filter_popup_item_0".equals(tag)) {
          return new FilterPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINANCEFRAGMENTTOOLBARLAYOUT: {
        if ("layout/finance_fragment_toolbar_layout_0".equals(tag)) {
          return new FinanceFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      // finance_item (36) is distinct from activity_finance_item (3): the two resource ids resolve
      // to different numbers, and each case compares against its own full tag, so the similar
      // names never collide.
      case  LAYOUT_FINANCEITEM: {
        if ("layout/finance_item_0".equals(tag)) {
          return new FinanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREACTIVITY: {
        if ("layout/fixture_activity_0".equals(tag)) {
          return new FixtureActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_activity is invalid. Received: " + tag);
      }
      // The four fixture item layouts at 38 to 41 differ only in suffixes such as _card. equals
      // compares the whole string, so 'layout/fixture_item_two_0' never satisfies the
      // fixture_item_two_card case, nor the reverse.
      case  LAYOUT_FIXTUREITEMDATETWO: {
        if ("layout/fixture_item_date_two_0".equals(tag)) {
          return new FixtureItemDateTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_item_date_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREITEMDATETWOCARD: {
        if ("layout/fixture_item_date_two_card_0".equals(tag)) {
          return new FixtureItemDateTwoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_item_date_two_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREITEMTWO: {
        if ("layout/fixture_item_two_0".equals(tag)) {
          return new FixtureItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREITEMTWOCARD: {
        if ("layout/fixture_item_two_card_0".equals(tag)) {
          return new FixtureItemTwoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_item_two_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTURELEAGUENAMEITEM: {
        if ("layout/fixture_league_name_item_0".equals(tag)) {
          return new FixtureLeagueNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_league_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTURELEAGUENAMEITEMCARD: {
        if ("layout/fixture_league_name_item_card_0".equals(tag)) {
          return new FixtureLeagueNameItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_league_name_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREPOINTSCORELAYOUT: {
        if ("layout/fixture_pointscore_layout_0".equals(tag)) {
          return new FixturePointscoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_pointscore_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTUREVIEW: {
        if ("layout/fixture_view_0".equals(tag)) {
          return new FixtureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixture_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWERSAUTHORFRAGMNET: {
        if ("layout/followers_author_fragmnet_0".equals(tag)) {
          return new FollowersAuthorFragmnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followers_author_fragmnet is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWERSNEWSFRAGMNET: {
        if ("layout/followers_news_fragmnet_0".equals(tag)) {
          return new FollowersNewsFragmnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followers_news_fragmnet is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLAYOUT: {
        if ("layout/footer_layout_0".equals(tag)) {
          return new FooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      // Last case in this method, number 50. The next layout in sequence,
      // fragment_on_boarding_last, is 51 and lives in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTONBOARDINGFIRST: {
        if ("layout/fragment_on_boarding_first_0".equals(tag)) {
          return new FragmentOnBoardingFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_first is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, that is, a number outside 1 to 50;
    // getDataBinder would then return this null to its own caller.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 through 100 with the same equals-then-throw pattern as
   * internalGetViewDataBinding0; only the set of cases differs. getDataBinder selects it when
   * (internalId - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this group: 51 arrives here because (51 - 1) / 50 = 1. A view tagged
      // 'layout/fragment_on_boarding_first_0' that comes in with this layout id fails the test and
      // throws, even though that layout's own case is in the previous method.
      case  LAYOUT_FRAGMENTONBOARDINGLAST: {
        if ("layout/fragment_on_boarding_last_0".equals(tag)) {
          return new FragmentOnBoardingLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_last is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONFREQUENCY: {
        if ("layout/fragment_on_boarding_notification_frequency_0".equals(tag)) {
          return new FragmentOnBoardingNotificationFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_notification_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRESHNEWSBUTTON: {
        if ("layout/fresh_news_button_0".equals(tag)) {
          return new FreshNewsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fresh_news_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYDIALOGFRAGMENT: {
        if ("layout/gallery_dialog_fragment_0".equals(tag)) {
          return new GalleryDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYFRAGMENTITEM: {
        if ("layout/gallery_fragment_item_0".equals(tag)) {
          return new GalleryFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINEAUTHORLAYOUT: {
        if ("layout/headline_author_layout_0".equals(tag)) {
          return new HeadlineAuthorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_author_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINEFRAGMENT: {
        if ("layout/headline_fragment_0".equals(tag)) {
          return new HeadlineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINEPOINTSCORELAYOUT: {
        if ("layout/headline_pointscore_layout_0".equals(tag)) {
          return new HeadlinePointscoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_pointscore_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLINETVNETLAYOUT: {
        if ("layout/headline_tvnet_layout_0".equals(tag)) {
          return new HeadlineTvnetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_tvnet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDCATEGORYITEM: {
        if ("layout/info_card_category_item_0".equals(tag)) {
          return new InfoCardCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDDETAILLISTITEM: {
        if ("layout/info_card_detail_list_item_0".equals(tag)) {
          return new InfoCardDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDDETAILPAGERFRAGMENT: {
        if ("layout/info_card_detail_pager_fragment_0".equals(tag)) {
          return new InfoCardDetailPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_detail_pager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDFRAGMENT: {
        if ("layout/info_card_fragment_0".equals(tag)) {
          return new InfoCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDITEM: {
        if ("layout/info_card_item_0".equals(tag)) {
          return new InfoCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDVIEW: {
        if ("layout/info_card_view_0".equals(tag)) {
          return new InfoCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDDETAILFRAGMENTTOOLBARLAYOUT: {
        if ("layout/infocard_detail_fragment_toolbar_layout_0".equals(tag)) {
          return new InfocardDetailFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocard_detail_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCARDFRAGMENTTOOLBARLAYOUT: {
        if ("layout/infocard_fragment_toolbar_layout_0".equals(tag)) {
          return new InfocardFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocard_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      // The resource name itself begins with layout_, so the constant reads
      // LAYOUT_LAYOUTLOADINGITEM and the expected tag is 'layout/layout_loading_item_0', with the
      // word repeated.
      case  LAYOUT_LAYOUTLOADINGITEM: {
        if ("layout/layout_loading_item_0".equals(tag)) {
          return new LayoutLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAGUEFILTERVIEW: {
        if ("layout/league_filter_view_0".equals(tag)) {
          return new LeagueFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for league_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECHANNELFRAGMENT: {
        if ("layout/live_channel_fragment_0".equals(tag)) {
          return new LiveChannelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMOREFRAGMENT: {
        if ("layout/load_more_fragment_0".equals(tag)) {
          return new LoadMoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_fragment is invalid. Received: " + tag);
      }
      // loading_view (72) and loading_view_with_shimmer (73) have tags where one name begins with
      // the other. Since equals needs the entire string to match, 'layout/loading_view_0' is the
      // only tag accepted here.
      case  LAYOUT_LOADINGVIEW: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGVIEWWITHSHIMMER: {
        if ("layout/loading_view_with_shimmer_0".equals(tag)) {
          return new LoadingViewWithShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view_with_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFIXTURELAYOUT: {
        if ("layout/main_fixture_layout_0".equals(tag)) {
          return new MainFixtureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fixture_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSUBSCRIPTIONFRAGMENT: {
        if ("layout/main_subscription_fragment_0".equals(tag)) {
          return new MainSubscriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_subscription_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new MainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPEDBOOKMARKNEWSBIGITEM: {
        if ("layout/mapped_bookmark_news_big_item_0".equals(tag)) {
          return new MappedBookmarkNewsBigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mapped_bookmark_news_big_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPEDBOOKMARKFRAGMENTTOOLBARLAYOUT: {
        if ("layout/mappedbookmark_fragment_toolbar_layout_0".equals(tag)) {
          return new MappedbookmarkFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mappedbookmark_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOMMENTSITEM: {
        if ("layout/my_comments_item_0".equals(tag)) {
          return new MyCommentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_comments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGEFRAGMENT: {
        if ("layout/mypage_fragment_0".equals(tag)) {
          return new MypageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPAGETOOLBARLAYOUT: {
        if ("layout/mypage_toolbar_layout_0".equals(tag)) {
          return new MypageToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_toolbar_layout is invalid. Received: " + tag);
      }
      // namaz_vakti_extra_view_tab_item is 83 while the namazvakti_ layouts follow at 84 to 87:
      // the numbers track the sorted resource names, and an underscore sorts before a letter.
      case  LAYOUT_NAMAZVAKTIEXTRAVIEWTABITEM: {
        if ("layout/namaz_vakti_extra_view_tab_item_0".equals(tag)) {
          return new NamazVaktiExtraViewTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for namaz_vakti_extra_view_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMAZVAKTIDAILYITEM: {
        if ("layout/namazvakti_daily_item_0".equals(tag)) {
          return new NamazvaktiDailyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for namazvakti_daily_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMAZVAKTIFRAGMENTTOOLBARLAYOUT: {
        if ("layout/namazvakti_fragment_toolbar_layout_0".equals(tag)) {
          return new NamazvaktiFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for namazvakti_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMAZVAKTIWEEKLYHEADITEM: {
        if ("layout/namazvakti_weekly_head_item_0".equals(tag)) {
          return new NamazvaktiWeeklyHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for namazvakti_weekly_head_item is invalid. Received: " + tag);
      }
      // namazvakti_weekly_head_item (86) and namazvakti_weekly_item (87) are adjacent and share a
      // prefix; each binding class is built only for its own tag.
      case  LAYOUT_NAMAZVAKTIWEEKLYITEM: {
        if ("layout/namazvakti_weekly_item_0".equals(tag)) {
          return new NamazvaktiWeeklyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for namazvakti_weekly_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONGALLERYBASEFRAGMENT: {
        if ("layout/navigation_gallery_base_fragment_0".equals(tag)) {
          return new NavigationGalleryBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_gallery_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFLOWITEM: {
        if ("layout/new_flow_item_0".equals(tag)) {
          return new NewFlowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_flow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGALLERYACTIVITY: {
        if ("layout/new_gallery_activity_0".equals(tag)) {
          return new NewGalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gallery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGALLERYFRAGMENTHEADERITEM: {
        if ("layout/new_gallery_fragment_header_item_0".equals(tag)) {
          return new NewGalleryFragmentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gallery_fragment_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGALLERYFRAGMENTITEM: {
        if ("layout/new_gallery_fragment_item_0".equals(tag)) {
          return new NewGalleryFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gallery_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGALLERYFRAGMENTTOOLBARLAYOUT: {
        if ("layout/new_gallery_fragment_toolbar_layout_0".equals(tag)) {
          return new NewGalleryFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gallery_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSOCIALGALLERYFRAGMENTITEM: {
        if ("layout/new_social_gallery_fragment_item_0".equals(tag)) {
          return new NewSocialGalleryFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_social_gallery_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILBOTTOMRECYCLERITEM: {
        if ("layout/news_detail_bottom_recycler_item_0".equals(tag)) {
          return new NewsDetailBottomRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_bottom_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILPLACEHOLDER: {
        if ("layout/news_detail_placeholder_0".equals(tag)) {
          return new NewsDetailPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMROW: {
        if ("layout/notification_item_row_0".equals(tag)) {
          return new NotificationItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGAUTHORSUBSCRIPTIONSFRAGMENT: {
        if ("layout/onboarding_author_subscriptions_fragment_0".equals(tag)) {
          return new OnboardingAuthorSubscriptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_author_subscriptions_fragment is invalid. Received: " + tag);
      }
      // Number 100 is the last case here, since (100 - 1) / 50 = 1. The next layout,
      // point_score_item_head at 101, is handled in internalGetViewDataBinding2.
      case  LAYOUT_ONBOARDINGCATEGORYSUBSCRIPTIONSFRAGMENT: {
        if ("layout/onboarding_category_subscriptions_fragment_0".equals(tag)) {
          return new OnboardingCategorySubscriptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_category_subscriptions_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers this method has no case for; getDataBinder sends it 51 to 100 only,
    // and each of those has a case above.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 through 117 and is chosen when (internalId - 1) / 50
   * equals 2. It follows the same tag test and exception pattern as the other two methods and
   * holds 17 cases.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Entry point of this group: R.layout.point_score_item_head resolves to 101, and (101 - 1) /
      // 50 = 2. Before construction, the view is checked only through its tag, which must read
      // 'layout/point_score_item_head_0'.
      case  LAYOUT_POINTSCOREITEMHEAD: {
        if ("layout/point_score_item_head_0".equals(tag)) {
          return new PointScoreItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_score_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSCORETABLEITEM: {
        if ("layout/point_score_table_item_0".equals(tag)) {
          return new PointScoreTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_score_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSCORESACTIVITY: {
        if ("layout/point_scores_activity_0".equals(tag)) {
          return new PointScoresActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_scores_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSCORETEAMSLEAGUENAMEITEM: {
        if ("layout/pointscore_teams_league_name_item_0".equals(tag)) {
          return new PointscoreTeamsLeagueNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pointscore_teams_league_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RELIGIOUSDAYHEADITEM: {
        if ("layout/religious_day_head_item_0".equals(tag)) {
          return new ReligiousDayHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for religious_day_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RELIGIOUSDAYITEM: {
        if ("layout/religious_day_item_0".equals(tag)) {
          return new ReligiousDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for religious_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITYRECYCLERITEM: {
        if ("layout/search_activity_recycler_item_0".equals(tag)) {
          return new SearchActivityRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERITEM: {
        if ("layout/search_filter_item_0".equals(tag)) {
          return new SearchFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERVIEW: {
        if ("layout/search_filter_view_0".equals(tag)) {
          return new SearchFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDYALAYOUT: {
        if ("layout/social_medya_layout_0".equals(tag)) {
          return new SocialMedyaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_medya_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORFRAGMENTTOOLBARLAYOUT: {
        if ("layout/spor_fragment_toolbar_layout_0".equals(tag)) {
          return new SporFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spor_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSFRAGMENTTOOLBARLAYOUT: {
        if ("layout/subscriptions_fragment_toolbar_layout_0".equals(tag)) {
          return new SubscriptionsFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TVNETLIVEVIDEOACTIVITY: {
        if ("layout/tvnet_live_video_activity_0".equals(tag)) {
          return new TvnetLiveVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tvnet_live_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOGALLERYACTIVITY: {
        if ("layout/video_gallery_activity_0".equals(tag)) {
          return new VideoGalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_gallery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEONAVIGATIONFRAGMENTITEM: {
        if ("layout/video_navigation_fragment_item_0".equals(tag)) {
          return new VideoNavigationFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_navigation_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERFRAGMENTTOOLBARLAYOUT: {
        if ("layout/weather_fragment_toolbar_layout_0".equals(tag)) {
          return new WeatherFragmentToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      // Last case overall: 117, with (117 - 1) / 50 = 2. The matching reverse entry is the final
      // put in InnerLayoutIdLookup, so getLayoutId('layout/weather_item_0') returns
      // R.layout.weather_item, which leads back here.
      case  LAYOUT_WEATHERITEM: {
        if ("layout/weather_item_0".equals(tag)) {
          return new WeatherItemBindingImpl(component, view);
        }
        // The message joins the layout name, given as a literal, with the received tag through
        // string concatenation, so a tag object that is not a String is printed through its
        // toString.
        throw new IllegalArgumentException("The tag for weather_item is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which sends only 101 to 117, each of which has a case above;
    // any other number would yield null here.
    return null;
  }

  /**
   * Resolves a binding for a single root view in three steps: translate the resource id to an
   * internal number, read and null-check the view's tag, then choose the switch method by group
   * index. Returns null when layoutId is not one of the 117 registered layouts. Throws when the
   * layout is registered but the tag is null or is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered resource id, so 0 doubles as the not-found
    // value; no registered layout uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag read entirely and fall to the null at the end, so a view
    // without a tag is an error only when its layout id is one of this mapper's.
    if(localizedLayoutId > 0) {
      // The tag is read from the given view itself; the switch methods compare it against the
      // expected 'layout/..._0' string for the number found above.
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing here, before dispatch, means the switch methods never receive a null tag, so
        // their exception messages always report an actual value.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch ((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal numbers 1 to 50. For example, 1 gives (1 - 1) / 50 = 0 and 50
        // gives 49 / 50 = 0 under integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100, since 50 / 50 = 1 and 99 / 50 = 1. Without subtracting
        // 1, number 50 would compute 50 / 50 = 1 and be sent to internalGetViewDataBinding1, which
        // has no case for it and would return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers numbers 101 to 117, since 100 / 50 = 2 and 116 / 50 = 2. No case exists
        // for index 3, so numbers from 151 upward would fall out of the switch to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the resource id is unregistered (the lookup gave 0) or when a number's group
    // index has no case. For the 117 registered numbers, the switch always returns or throws
    // first.
    return null;
  }

  /**
   * Handles a layout inflated to several root views. Every path through it returns null or throws:
   * it rejects a missing tag on the first view of a registered layout and constructs no binding,
   * so none of the 117 layouts registered here is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload, applied to views[0] only and only for
        // registered layouts.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, through the map in
   * InnerLayoutIdLookup. A result of 0 signals an unknown or null tag, mirroring the 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP returns for unknown resource ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning before the map is touched means a null tag neither triggers
      // InnerLayoutIdLookup's initialization nor reaches HashMap.get.
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup, which runs its static
    // block and fills the map; later calls read the filled map. Tags must match exactly, including
    // the 'layout/' prefix and '_0' suffix: 'activity_main' alone returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is required because returning the Integer directly would auto-unbox
    // null and throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer id into a binding-variable name by reading InnerBrLookup. For example, 6
   * returns 'item' and 0 returns '_all'. 29 has no entry and returns null, because SparseArray.get
   * yields null for a missing key; no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use initializes InnerBrLookup and fills its 29 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies nine further mappers in a fixed order. Each call allocates a new list and nine new
   * mapper instances, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base-adapters mapper comes first. Every entry is written with its fully
    // qualified class name, because each class is also called DataBinderMapperImpl, and that
    // simple name here already means this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.authorbar.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    result.add(new com.belledor.headlinehelper.DataBinderMapperImpl());
    result.add(new com.belledor.newsdetail.DataBinderMapperImpl());
    result.add(new com.belledor.photogallery.DataBinderMapperImpl());
    result.add(new com.belledor.piriidui.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.cardloader.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps small integer ids to binding-variable names for convertBrIdToString. As a separate nested
   * class, its table is built only on first access to sKeys, not when DataBinderMapperImpl itself
   * initializes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the 29 entries, keys 0 through 28 with no gaps and no repeats.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Key 1 is put before key 0; SparseArray keeps its keys sorted itself, so insertion order
      // has no effect on lookups.
      sKeys.put(1, "ItemWidth");
      // Key 0 maps to '_all', the only name here with a leading underscore; convertBrIdToString(0)
      // returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(2, "bg");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "date");
      sKeys.put(5, "eventListener");
      sKeys.put(6, "item");
      sKeys.put(7, "itemDateMilisecond");
      sKeys.put(8, "itemDay");
      sKeys.put(9, "itemInfoCount");
      sKeys.put(10, "itemLowerDegree");
      sKeys.put(11, "itemModel");
      sKeys.put(12, "itemModelWeekly");
      sKeys.put(13, "itemPosition");
      sKeys.put(14, "itemText");
      sKeys.put(15, "itemTime");
      sKeys.put(16, "itemUpperDegree");
      sKeys.put(17, "itemWeather");
      sKeys.put(18, "itemWeatherIcon");
      // 'position' (19) and 'positions' (20) are separate ids; a caller passing 20 receives the
      // plural name.
      sKeys.put(19, "position");
      sKeys.put(20, "positions");
      sKeys.put(21, "remainigTime");
      sKeys.put(22, "remainigTimeInfo");
      sKeys.put(23, "size");
      sKeys.put(24, "teamId");
      sKeys.put(25, "topPadding");
      sKeys.put(26, "userCount");
      sKeys.put(27, "userLike");
      // Highest key, 28; any larger id passed to convertBrIdToString yields null, as does any
      // negative id.
      sKeys.put(28, "viewPadding");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag strings to R.layout resource ids. Every key here is
   * the same literal that the matching switch case compares against, so a tag that getLayoutId
   * resolves also passes that case's equals test; editing one string without the other breaks the
   * pairing. As a nested class, it is initialized on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 117 entries, one per registered layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Round trip: getLayoutId('layout/activity_contact_0') returns R.layout.activity_contact.
      // getDataBinder with that id then resolves internal number 1, takes group 0, and accepts a
      // view carrying this same tag.
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_finance_0", R.layout.activity_finance);
      sKeys.put("layout/activity_finance_item_0", R.layout.activity_finance_item);
      sKeys.put("layout/activity_image_fullscreen_0", R.layout.activity_image_fullscreen);
      sKeys.put("layout/activity_info_card_detail_0", R.layout.activity_info_card_detail);
      sKeys.put("layout/activity_info_dialog_0", R.layout.activity_info_dialog);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mappedbookmark_0", R.layout.activity_mappedbookmark);
      sKeys.put("layout/activity_my_comments_0", R.layout.activity_my_comments);
      sKeys.put("layout/activity_namazvakti_0", R.layout.activity_namazvakti);
      sKeys.put("layout/activity_news_detail_navigation_0", R.layout.activity_news_detail_navigation);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_single_fragment_0", R.layout.activity_single_fragment);
      sKeys.put("layout/activity_single_fragment_with_toolbar_0", R.layout.activity_single_fragment_with_toolbar);
      // Resolves to R.layout.activity_single_fragment_with_toolbarand_leagfilter, whose internal
      // number is 16; String hashing and equals handle the long key like any other.
      sKeys.put("layout/activity_single_fragment_with_toolbarand_leagfilter_0", R.layout.activity_single_fragment_with_toolbarand_leagfilter);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/article_detail_activity_0", R.layout.article_detail_activity);
      sKeys.put("layout/article_detail_item_0", R.layout.article_detail_item);
      sKeys.put("layout/article_detail_recycler_item_0", R.layout.article_detail_recycler_item);
      sKeys.put("layout/article_detail_recycler_item_placeholder_0", R.layout.article_detail_recycler_item_placeholder);
      sKeys.put("layout/author_list_fragment_layout_0", R.layout.author_list_fragment_layout);
      sKeys.put("layout/author_subscription_item_0", R.layout.author_subscription_item);
      sKeys.put("layout/author_subscriptions_fragment_0", R.layout.author_subscriptions_fragment);
      sKeys.put("layout/authors_fragment_0", R.layout.authors_fragment);
      sKeys.put("layout/authors_navigation_item_fragment_0", R.layout.authors_navigation_item_fragment);
      sKeys.put("layout/authors_pager_fragment_0", R.layout.authors_pager_fragment);
      sKeys.put("layout/bottom_appbar_container_0", R.layout.bottom_appbar_container);
      sKeys.put("layout/category_subscription_item_0", R.layout.category_subscription_item);
      sKeys.put("layout/content_loading_layout_0", R.layout.content_loading_layout);
      sKeys.put("layout/deneme_fragment_0", R.layout.deneme_fragment);
      sKeys.put("layout/deneme_nav_footer_0", R.layout.deneme_nav_footer);
      sKeys.put("layout/filter_popup_item_0", R.layout.filter_popup_item);
      sKeys.put("layout/finance_fragment_toolbar_layout_0", R.layout.finance_fragment_toolbar_layout);
      sKeys.put("layout/finance_item_0", R.layout.finance_item);
      sKeys.put("layout/fixture_activity_0", R.layout.fixture_activity);
      sKeys.put("layout/fixture_item_date_two_0", R.layout.fixture_item_date_two);
      sKeys.put("layout/fixture_item_date_two_card_0", R.layout.fixture_item_date_two_card);
      sKeys.put("layout/fixture_item_two_0", R.layout.fixture_item_two);
      sKeys.put("layout/fixture_item_two_card_0", R.layout.fixture_item_two_card);
      sKeys.put("layout/fixture_league_name_item_0", R.layout.fixture_league_name_item);
      sKeys.put("layout/fixture_league_name_item_card_0", R.layout.fixture_league_name_item_card);
      sKeys.put("layout/fixture_pointscore_layout_0", R.layout.fixture_pointscore_layout);
      sKeys.put("layout/fixture_view_0", R.layout.fixture_view);
      sKeys.put("layout/followers_author_fragmnet_0", R.layout.followers_author_fragmnet);
      sKeys.put("layout/followers_news_fragmnet_0", R.layout.followers_news_fragmnet);
      sKeys.put("layout/footer_layout_0", R.layout.footer_layout);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_on_boarding_first_0", R.layout.fragment_on_boarding_first);
      sKeys.put("layout/fragment_on_boarding_last_0", R.layout.fragment_on_boarding_last);
      sKeys.put("layout/fragment_on_boarding_notification_frequency_0", R.layout.fragment_on_boarding_notification_frequency);
      sKeys.put("layout/fresh_news_button_0", R.layout.fresh_news_button);
      sKeys.put("layout/gallery_dialog_fragment_0", R.layout.gallery_dialog_fragment);
      sKeys.put("layout/gallery_fragment_item_0", R.layout.gallery_fragment_item);
      sKeys.put("layout/headline_author_layout_0", R.layout.headline_author_layout);
      sKeys.put("layout/headline_fragment_0", R.layout.headline_fragment);
      sKeys.put("layout/headline_pointscore_layout_0", R.layout.headline_pointscore_layout);
      sKeys.put("layout/headline_tvnet_layout_0", R.layout.headline_tvnet_layout);
      sKeys.put("layout/info_card_category_item_0", R.layout.info_card_category_item);
      sKeys.put("layout/info_card_detail_list_item_0", R.layout.info_card_detail_list_item);
      sKeys.put("layout/info_card_detail_pager_fragment_0", R.layout.info_card_detail_pager_fragment);
      sKeys.put("layout/info_card_fragment_0", R.layout.info_card_fragment);
      sKeys.put("layout/info_card_item_0", R.layout.info_card_item);
      sKeys.put("layout/info_card_view_0", R.layout.info_card_view);
      sKeys.put("layout/infocard_detail_fragment_toolbar_layout_0", R.layout.infocard_detail_fragment_toolbar_layout);
      sKeys.put("layout/infocard_fragment_toolbar_layout_0", R.layout.infocard_fragment_toolbar_layout);
      sKeys.put("layout/layout_loading_item_0", R.layout.layout_loading_item);
      sKeys.put("layout/league_filter_view_0", R.layout.league_filter_view);
      sKeys.put("layout/live_channel_fragment_0", R.layout.live_channel_fragment);
      sKeys.put("layout/load_more_fragment_0", R.layout.load_more_fragment);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
      sKeys.put("layout/loading_view_with_shimmer_0", R.layout.loading_view_with_shimmer);
      sKeys.put("layout/main_fixture_layout_0", R.layout.main_fixture_layout);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_subscription_fragment_0", R.layout.main_subscription_fragment);
      sKeys.put("layout/main_toolbar_0", R.layout.main_toolbar);
      sKeys.put("layout/mapped_bookmark_news_big_item_0", R.layout.mapped_bookmark_news_big_item);
      sKeys.put("layout/mappedbookmark_fragment_toolbar_layout_0", R.layout.mappedbookmark_fragment_toolbar_layout);
      sKeys.put("layout/my_comments_item_0", R.layout.my_comments_item);
      sKeys.put("layout/mypage_fragment_0", R.layout.mypage_fragment);
      sKeys.put("layout/mypage_toolbar_layout_0", R.layout.mypage_toolbar_layout);
      sKeys.put("layout/namaz_vakti_extra_view_tab_item_0", R.layout.namaz_vakti_extra_view_tab_item);
      sKeys.put("layout/namazvakti_daily_item_0", R.layout.namazvakti_daily_item);
      sKeys.put("layout/namazvakti_fragment_toolbar_layout_0", R.layout.namazvakti_fragment_toolbar_layout);
      sKeys.put("layout/namazvakti_weekly_head_item_0", R.layout.namazvakti_weekly_head_item);
      sKeys.put("layout/namazvakti_weekly_item_0", R.layout.namazvakti_weekly_item);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/navigation_gallery_base_fragment_0", R.layout.navigation_gallery_base_fragment);
      sKeys.put("layout/new_flow_item_0", R.layout.new_flow_item);
      sKeys.put("layout/new_gallery_activity_0", R.layout.new_gallery_activity);
      sKeys.put("layout/new_gallery_fragment_header_item_0", R.layout.new_gallery_fragment_header_item);
      sKeys.put("layout/new_gallery_fragment_item_0", R.layout.new_gallery_fragment_item);
      sKeys.put("layout/new_gallery_fragment_toolbar_layout_0", R.layout.new_gallery_fragment_toolbar_layout);
      sKeys.put("layout/new_social_gallery_fragment_item_0", R.layout.new_social_gallery_fragment_item);
      sKeys.put("layout/news_detail_bottom_recycler_item_0", R.layout.news_detail_bottom_recycler_item);
      sKeys.put("layout/news_detail_placeholder_0", R.layout.news_detail_placeholder);
      sKeys.put("layout/notification_item_row_0", R.layout.notification_item_row);
      sKeys.put("layout/onboarding_author_subscriptions_fragment_0", R.layout.onboarding_author_subscriptions_fragment);
      sKeys.put("layout/onboarding_category_subscriptions_fragment_0", R.layout.onboarding_category_subscriptions_fragment);
      sKeys.put("layout/point_score_item_head_0", R.layout.point_score_item_head);
      sKeys.put("layout/point_score_table_item_0", R.layout.point_score_table_item);
      sKeys.put("layout/point_scores_activity_0", R.layout.point_scores_activity);
      sKeys.put("layout/pointscore_teams_league_name_item_0", R.layout.pointscore_teams_league_name_item);
      sKeys.put("layout/religious_day_head_item_0", R.layout.religious_day_head_item);
      sKeys.put("layout/religious_day_item_0", R.layout.religious_day_item);
      sKeys.put("layout/search_activity_recycler_item_0", R.layout.search_activity_recycler_item);
      sKeys.put("layout/search_filter_item_0", R.layout.search_filter_item);
      sKeys.put("layout/search_filter_view_0", R.layout.search_filter_view);
      sKeys.put("layout/social_medya_layout_0", R.layout.social_medya_layout);
      sKeys.put("layout/spor_fragment_toolbar_layout_0", R.layout.spor_fragment_toolbar_layout);
      sKeys.put("layout/subscriptions_fragment_toolbar_layout_0", R.layout.subscriptions_fragment_toolbar_layout);
      sKeys.put("layout/tvnet_live_video_activity_0", R.layout.tvnet_live_video_activity);
      sKeys.put("layout/video_gallery_activity_0", R.layout.video_gallery_activity);
      sKeys.put("layout/video_navigation_fragment_item_0", R.layout.video_navigation_fragment_item);
      sKeys.put("layout/weather_fragment_toolbar_layout_0", R.layout.weather_fragment_toolbar_layout);
      // Final entry; this map and INTERNAL_LAYOUT_ID_LOOKUP now list the same 117 layouts, one in
      // each direction.
      sKeys.put("layout/weather_item_0", R.layout.weather_item);
    }
  }
}
