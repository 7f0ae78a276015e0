/*
 * Turns the root view of an inflated card layout into its typed binding object, and maps a view
 * tag back to a layout resource id. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then checks the root view's tag string
 * against the one expected for that layout and only then constructs the matching binding class.
 * getLayoutId works in the reverse direction through InnerLayoutIdLookup, and convertBrIdToString
 * resolves property ids through InnerBrLookup. The constants, both layout tables and the switch
 * must list the same 26 layouts with identical tag strings, or the two directions disagree.
 */
package com.belledor.pirimobile.commons.cardloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.pirimobile.commons.cardloader.databinding.AdCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.BlockQuoteCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.GalleryCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.GroupCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.H1CardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.H2CardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.H3CardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.H4CardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.H5CardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.IembedExtendedCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.IframeCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.ImageCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramImageCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramMainLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramVideoCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.NewsCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.NewsRelationCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.NewsVideoRelationCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.PodcastCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaImageCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaTextCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaVideoCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.TextCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.TwitterCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.UlCardLayoutBindingImpl;
import com.belledor.pirimobile.commons.cardloader.databinding.VideoCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so that it answers the library's lookups for layouts in
 * this package. For a layout it does not know, each lookup method returns null or 0 instead of
 * throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not a layout of this mapper" in the check inside getDataBinder.
   */
  private static final int LAYOUT_ADCARDLAYOUT = 1;

  private static final int LAYOUT_BLOCKQUOTECARDLAYOUT = 2;

  private static final int LAYOUT_GALLERYCARDLAYOUT = 3;

  private static final int LAYOUT_GROUPCARDLAYOUT = 4;

  private static final int LAYOUT_H1CARDLAYOUT = 5;

  private static final int LAYOUT_H2CARDLAYOUT = 6;

  private static final int LAYOUT_H3CARDLAYOUT = 7;

  private static final int LAYOUT_H4CARDLAYOUT = 8;

  private static final int LAYOUT_H5CARDLAYOUT = 9;

  private static final int LAYOUT_IEMBEDEXTENDEDCARDLAYOUT = 10;

  private static final int LAYOUT_IFRAMECARDLAYOUT = 11;

  private static final int LAYOUT_IMAGECARDLAYOUT = 12;

  private static final int LAYOUT_INSTAGRAMIMAGECARDLAYOUT = 13;

  private static final int LAYOUT_INSTAGRAMMAINLAYOUT = 14;

  private static final int LAYOUT_INSTAGRAMVIDEOCARDLAYOUT = 15;

  private static final int LAYOUT_NEWSCARDLAYOUT = 16;

  private static final int LAYOUT_NEWSRELATIONCARDLAYOUT = 17;

  private static final int LAYOUT_NEWSVIDEORELATIONCARDLAYOUT = 18;

  private static final int LAYOUT_PODCASTCARDLAYOUT = 19;

  private static final int LAYOUT_RICHMEDIAIMAGECARDLAYOUT = 20;

  private static final int LAYOUT_RICHMEDIATEXTCARDLAYOUT = 21;

  private static final int LAYOUT_RICHMEDIAVIDEOCARDLAYOUT = 22;

  private static final int LAYOUT_TEXTCARDLAYOUT = 23;

  private static final int LAYOUT_TWITTERCARDLAYOUT = 24;

  private static final int LAYOUT_ULCARDLAYOUT = 25;

  private static final int LAYOUT_VIDEOCARDLAYOUT = 26;

  /**
   * Keyed by the R.layout resource id and valued by the local numbers above; the capacity of 26
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // put pairs one layout resource with its own constant, so no two layouts share a local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_card_layout, LAYOUT_ADCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_quote_card_layout, LAYOUT_BLOCKQUOTECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_card_layout, LAYOUT_GALLERYCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_card_layout, LAYOUT_GROUPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h1_card_layout, LAYOUT_H1CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h2_card_layout, LAYOUT_H2CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h3_card_layout, LAYOUT_H3CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h4_card_layout, LAYOUT_H4CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_card_layout, LAYOUT_H5CARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iembed_extended_card_layout, LAYOUT_IEMBEDEXTENDEDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iframe_card_layout, LAYOUT_IFRAMECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_card_layout, LAYOUT_IMAGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instagram_image_card_layout, LAYOUT_INSTAGRAMIMAGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instagram_main_layout, LAYOUT_INSTAGRAMMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instagram_video_card_layout, LAYOUT_INSTAGRAMVIDEOCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_card_layout, LAYOUT_NEWSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_relation_card_layout, LAYOUT_NEWSRELATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_video_relation_card_layout, LAYOUT_NEWSVIDEORELATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.podcast_card_layout, LAYOUT_PODCASTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_media_image_card_layout, LAYOUT_RICHMEDIAIMAGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_media_text_card_layout, LAYOUT_RICHMEDIATEXTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_media_video_card_layout, LAYOUT_RICHMEDIAVIDEOCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_card_layout, LAYOUT_TEXTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twitter_card_layout, LAYOUT_TWITTERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul_card_layout, LAYOUT_ULCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_card_layout, LAYOUT_VIDEOCARDLAYOUT);
  }

  /**
   * Single-root lookup: returns a new binding for a view inflated from one of the 26 layouts and
   * null for any other layoutId. It throws if the view's tag is missing or does not belong to that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for a layoutId outside this package the lookup yields 0, the if is skipped and null
    // is returned, so the caller can go on to another mapper such as those from
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared below with an exact string for each layout, so a view
      // whose tag was cleared or replaced cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a missing tag fails the same way for every layout this
        // mapper knows.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form layout/<name>_0. Adding a layout means
      // adding a constant, a lookup entry, a case here and an InnerLayoutIdLookup entry with the
      // same tag string.
      switch(localizedLayoutId) {
        case  LAYOUT_ADCARDLAYOUT: {
          if ("layout/ad_card_layout_0".equals(tag)) {
            return new AdCardLayoutBindingImpl(component, view);
          }
          // Example: a view that resolves to LAYOUT_ADCARDLAYOUT but carries the tag
          // layout/ad_card_layout_1 fails the equals check and ends here; the message includes the
          // received tag.
          throw new IllegalArgumentException("The tag for ad_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKQUOTECARDLAYOUT: {
          if ("layout/block_quote_card_layout_0".equals(tag)) {
            return new BlockQuoteCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_quote_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYCARDLAYOUT: {
          if ("layout/gallery_card_layout_0".equals(tag)) {
            return new GalleryCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCARDLAYOUT: {
          if ("layout/group_card_layout_0".equals(tag)) {
            return new GroupCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_card_layout is invalid. Received: " + tag);
        }
        // The five heading layouts h1 to h5 each have their own constant, tag and binding class,
        // so a view from one of them cannot be bound by another's case.
        case  LAYOUT_H1CARDLAYOUT: {
          if ("layout/h1_card_layout_0".equals(tag)) {
            return new H1CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h1_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H2CARDLAYOUT: {
          if ("layout/h2_card_layout_0".equals(tag)) {
            return new H2CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h2_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H3CARDLAYOUT: {
          if ("layout/h3_card_layout_0".equals(tag)) {
            return new H3CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h3_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H4CARDLAYOUT: {
          if ("layout/h4_card_layout_0".equals(tag)) {
            return new H4CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h4_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H5CARDLAYOUT: {
          if ("layout/h5_card_layout_0".equals(tag)) {
            return new H5CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h5_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IEMBEDEXTENDEDCARDLAYOUT: {
          if ("layout/iembed_extended_card_layout_0".equals(tag)) {
            return new IembedExtendedCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iembed_extended_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IFRAMECARDLAYOUT: {
          if ("layout/iframe_card_layout_0".equals(tag)) {
            return new IframeCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iframe_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECARDLAYOUT: {
          if ("layout/image_card_layout_0".equals(tag)) {
            return new ImageCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAGRAMIMAGECARDLAYOUT: {
          if ("layout/instagram_image_card_layout_0".equals(tag)) {
            return new InstagramImageCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instagram_image_card_layout is invalid. Received: " + tag);
        }
        // instagram_main_layout is the only name here without the _card_ segment, yet its tag
        // still follows the layout/<name>_0 form used by every other case.
        case  LAYOUT_INSTAGRAMMAINLAYOUT: {
          if ("layout/instagram_main_layout_0".equals(tag)) {
            return new InstagramMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instagram_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAGRAMVIDEOCARDLAYOUT: {
          if ("layout/instagram_video_card_layout_0".equals(tag)) {
            return new InstagramVideoCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instagram_video_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCARDLAYOUT: {
          if ("layout/news_card_layout_0".equals(tag)) {
            return new NewsCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSRELATIONCARDLAYOUT: {
          if ("layout/news_relation_card_layout_0".equals(tag)) {
            return new NewsRelationCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_relation_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEORELATIONCARDLAYOUT: {
          if ("layout/news_video_relation_card_layout_0".equals(tag)) {
            return new NewsVideoRelationCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_relation_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PODCASTCARDLAYOUT: {
          if ("layout/podcast_card_layout_0".equals(tag)) {
            return new PodcastCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for podcast_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHMEDIAIMAGECARDLAYOUT: {
          if ("layout/rich_media_image_card_layout_0".equals(tag)) {
            return new RichMediaImageCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_media_image_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHMEDIATEXTCARDLAYOUT: {
          if ("layout/rich_media_text_card_layout_0".equals(tag)) {
            return new RichMediaTextCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_media_text_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHMEDIAVIDEOCARDLAYOUT: {
          if ("layout/rich_media_video_card_layout_0".equals(tag)) {
            return new RichMediaVideoCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_media_video_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTCARDLAYOUT: {
          if ("layout/text_card_layout_0".equals(tag)) {
            return new TextCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITTERCARDLAYOUT: {
          if ("layout/twitter_card_layout_0".equals(tag)) {
            return new TwitterCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitter_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ULCARDLAYOUT: {
          if ("layout/ul_card_layout_0".equals(tag)) {
            return new UlCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ul_card_layout is invalid. Received: " + tag);
        }
        // Last of the 26 cases. A local number added without a case would fall out of the switch
        // to the final return null instead of throwing.
        case  LAYOUT_VIDEOCARDLAYOUT: {
          if ("layout/video_card_layout_0".equals(tag)) {
            return new VideoCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every local number in the table has a case
    // above that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and for a known layout only views[0]
   * has its tag checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no per-layout switch here, so after the tag check every input ends in null. A known
    // layout whose first view is untagged is the one case that throws.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its R.layout id, the reverse of the check in getDataBinder. Example:
   * layout/video_card_layout_0 gives R.layout.video_card_layout, while null or an unknown tag such
   * as layout/video_card_layout_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's initialization on the first call, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a property id to its name through InnerBrLookup, which holds only 0 and 1.
   * SparseArray.get gives null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two mappers this one depends on: the base adapters mapper from androidx data binding
   * and the one in com.belledor.databindinghelper. Each call builds new instances, and the list
   * capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first convertBrIdToString call. Its pairs are written
   * here directly and are not read from the BR class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Holder for the tag-to-resource map, built on the first getLayoutId call. Each key must equal
   * the string tested in the matching getDataBinder case. Otherwise getLayoutId would return 0 for
   * a valid view, or an id whose view getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/ad_card_layout_0", R.layout.ad_card_layout);
      sKeys.put("layout/block_quote_card_layout_0", R.layout.block_quote_card_layout);
      sKeys.put("layout/gallery_card_layout_0", R.layout.gallery_card_layout);
      sKeys.put("layout/group_card_layout_0", R.layout.group_card_layout);
      sKeys.put("layout/h1_card_layout_0", R.layout.h1_card_layout);
      sKeys.put("layout/h2_card_layout_0", R.layout.h2_card_layout);
      sKeys.put("layout/h3_card_layout_0", R.layout.h3_card_layout);
      sKeys.put("layout/h4_card_layout_0", R.layout.h4_card_layout);
      sKeys.put("layout/h5_card_layout_0", R.layout.h5_card_layout);
      sKeys.put("layout/iembed_extended_card_layout_0", R.layout.iembed_extended_card_layout);
      sKeys.put("layout/iframe_card_layout_0", R.layout.iframe_card_layout);
      sKeys.put("layout/image_card_layout_0", R.layout.image_card_layout);
      sKeys.put("layout/instagram_image_card_layout_0", R.layout.instagram_image_card_layout);
      sKeys.put("layout/instagram_main_layout_0", R.layout.instagram_main_layout);
      sKeys.put("layout/instagram_video_card_layout_0", R.layout.instagram_video_card_layout);
      sKeys.put("layout/news_card_layout_0", R.layout.news_card_layout);
      sKeys.put("layout/news_relation_card_layout_0", R.layout.news_relation_card_layout);
      sKeys.put("layout/news_video_relation_card_layout_0", R.layout.news_video_relation_card_layout);
      sKeys.put("layout/podcast_card_layout_0", R.layout.podcast_card_layout);
      sKeys.put("layout/rich_media_image_card_layout_0", R.layout.rich_media_image_card_layout);
      sKeys.put("layout/rich_media_text_card_layout_0", R.layout.rich_media_text_card_layout);
      sKeys.put("layout/rich_media_video_card_layout_0", R.layout.rich_media_video_card_layout);
      sKeys.put("layout/text_card_layout_0", R.layout.text_card_layout);
      sKeys.put("layout/twitter_card_layout_0", R.layout.twitter_card_layout);
      sKeys.put("layout/ul_card_layout_0", R.layout.ul_card_layout);
      // With the puts above, this gives one entry per local layout constant. A tag left out here
      // makes getLayoutId return 0 for that layout's views.
      sKeys.put("layout/video_card_layout_0", R.layout.video_card_layout);
    }
  }
}
