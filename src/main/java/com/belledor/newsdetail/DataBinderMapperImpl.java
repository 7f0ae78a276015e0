/*
 * Maps this module's layout resource ids to their binding classes. A layout id is first turned
 * into a small internal constant from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag must then equal the fixed "layout/<name>_0" string for that layout, or an exception is
 * thrown. getLayoutId looks up the other way, from tag string to layout id. convertBrIdToString
 * turns variable ids into names, and collectDependencies lists the mappers of other modules.
 */
package com.belledor.newsdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.databinding.DetailFragmentLayoutBindingImpl;
import com.belledor.newsdetail.databinding.DetailViewLayoutBindingImpl;
import com.belledor.newsdetail.databinding.DetailViewWithBidirectionalViewpagerBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailActivityPlayerBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailCommentsItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailFlowLayoutTagItemBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailHeaderItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailImageSignatureItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailNewsSignatureItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailReactionItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailSpotItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailTagsItemLayoutBindingImpl;
import com.belledor.newsdetail.databinding.NewsDetailViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled once in static initializers, so instances carry no state of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these 13.
   */
  private static final int LAYOUT_DETAILFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_DETAILVIEWLAYOUT = 2;

  private static final int LAYOUT_DETAILVIEWWITHBIDIRECTIONALVIEWPAGER = 3;

  private static final int LAYOUT_NEWSDETAILACTIVITYPLAYER = 4;

  private static final int LAYOUT_NEWSDETAILCOMMENTSITEMLAYOUT = 5;

  private static final int LAYOUT_NEWSDETAILFLOWLAYOUTTAGITEM = 6;

  private static final int LAYOUT_NEWSDETAILHEADERITEMLAYOUT = 7;

  private static final int LAYOUT_NEWSDETAILIMAGESIGNATUREITEMLAYOUT = 8;

  private static final int LAYOUT_NEWSDETAILNEWSSIGNATUREITEMLAYOUT = 9;

  private static final int LAYOUT_NEWSDETAILREACTIONITEMLAYOUT = 10;

  private static final int LAYOUT_NEWSDETAILSPOTITEMLAYOUT = 11;

  private static final int LAYOUT_NEWSDETAILTAGSITEMLAYOUT = 12;

  private static final int LAYOUT_NEWSDETAILVIEWLAYOUT = 13;

  /**
   * Sized for exactly the 13 layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_layout, LAYOUT_DETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_view_layout, LAYOUT_DETAILVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_view_with_bidirectional_viewpager, LAYOUT_DETAILVIEWWITHBIDIRECTIONALVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_activity_player, LAYOUT_NEWSDETAILACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_comments_item_layout, LAYOUT_NEWSDETAILCOMMENTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_flow_layout_tag_item, LAYOUT_NEWSDETAILFLOWLAYOUTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_header_item_layout, LAYOUT_NEWSDETAILHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_image_signature_item_layout, LAYOUT_NEWSDETAILIMAGESIGNATUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_news_signature_item_layout, LAYOUT_NEWSDETAILNEWSSIGNATUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_reaction_item_layout, LAYOUT_NEWSDETAILREACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_spot_item_layout, LAYOUT_NEWSDETAILSPOTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_tags_item_layout, LAYOUT_NEWSDETAILTAGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_view_layout, LAYOUT_NEWSDETAILVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, fails the greater-than-zero test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILFRAGMENTLAYOUT: {
          // Comparing the literal against the tag means a non-String or mismatched tag fails the
          // check and reaches the throw.
          if ("layout/detail_fragment_layout_0".equals(tag)) {
            return new DetailFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWLAYOUT: {
          if ("layout/detail_view_layout_0".equals(tag)) {
            return new DetailViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWWITHBIDIRECTIONALVIEWPAGER: {
          if ("layout/detail_view_with_bidirectional_viewpager_0".equals(tag)) {
            return new DetailViewWithBidirectionalViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_with_bidirectional_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILACTIVITYPLAYER: {
          if ("layout/news_detail_activity_player_0".equals(tag)) {
            return new NewsDetailActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILCOMMENTSITEMLAYOUT: {
          if ("layout/news_detail_comments_item_layout_0".equals(tag)) {
            return new NewsDetailCommentsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_comments_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILFLOWLAYOUTTAGITEM: {
          if ("layout/news_detail_flow_layout_tag_item_0".equals(tag)) {
            return new NewsDetailFlowLayoutTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_flow_layout_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILHEADERITEMLAYOUT: {
          if ("layout/news_detail_header_item_layout_0".equals(tag)) {
            return new NewsDetailHeaderItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_header_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILIMAGESIGNATUREITEMLAYOUT: {
          if ("layout/news_detail_image_signature_item_layout_0".equals(tag)) {
            return new NewsDetailImageSignatureItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_image_signature_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILNEWSSIGNATUREITEMLAYOUT: {
          if ("layout/news_detail_news_signature_item_layout_0".equals(tag)) {
            return new NewsDetailNewsSignatureItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_news_signature_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILREACTIONITEMLAYOUT: {
          if ("layout/news_detail_reaction_item_layout_0".equals(tag)) {
            return new NewsDetailReactionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_reaction_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILSPOTITEMLAYOUT: {
          if ("layout/news_detail_spot_item_layout_0".equals(tag)) {
            return new NewsDetailSpotItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_spot_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILTAGSITEMLAYOUT: {
          if ("layout/news_detail_tags_item_layout_0".equals(tag)) {
            return new NewsDetailTagsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_tags_item_layout is invalid. Received: " + tag);
        }
        // This layout is built through the View[] constructor even from one view, wrapping it in a
        // one-element array; it is the only layout handled that way.
        case  LAYOUT_NEWSDETAILVIEWLAYOUT: {
          if ("layout/news_detail_view_layout_0".equals(tag)) {
            return new NewsDetailViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_detail_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; for known ids each case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This is the only case and the switch has no default, so any other known layout yields
        // null; detail_fragment_layout, for example, maps to 1, matches no case and returns null.
        case  LAYOUT_NEWSDETAILVIEWLAYOUT: {
          if ("layout/news_detail_view_layout_0".equals(tag)) {
            return new NewsDetailViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for news_detail_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a missing key gives null, returned as 0, while
    // "layout/news_detail_view_layout_0" returns R.layout.news_detail_view_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 5, such as 9, gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of five new mapper instances on every call; the initial capacity matches
    // the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    result.add(new com.belledor.piriidui.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.cardloader.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first touches it; it holds
   * six names for ids 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "userLike");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "position");
      sKeys.put(5, "userCount");
    }
  }

  /**
   * Holds the same 13 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that
   * getDataBinder expects for each one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/detail_fragment_layout_0", R.layout.detail_fragment_layout);
      sKeys.put("layout/detail_view_layout_0", R.layout.detail_view_layout);
      sKeys.put("layout/detail_view_with_bidirectional_viewpager_0", R.layout.detail_view_with_bidirectional_viewpager);
      sKeys.put("layout/news_detail_activity_player_0", R.layout.news_detail_activity_player);
      sKeys.put("layout/news_detail_comments_item_layout_0", R.layout.news_detail_comments_item_layout);
      sKeys.put("layout/news_detail_flow_layout_tag_item_0", R.layout.news_detail_flow_layout_tag_item);
      sKeys.put("layout/news_detail_header_item_layout_0", R.layout.news_detail_header_item_layout);
      sKeys.put("layout/news_detail_image_signature_item_layout_0", R.layout.news_detail_image_signature_item_layout);
      sKeys.put("layout/news_detail_news_signature_item_layout_0", R.layout.news_detail_news_signature_item_layout);
      sKeys.put("layout/news_detail_reaction_item_layout_0", R.layout.news_detail_reaction_item_layout);
      sKeys.put("layout/news_detail_spot_item_layout_0", R.layout.news_detail_spot_item_layout);
      sKeys.put("layout/news_detail_tags_item_layout_0", R.layout.news_detail_tags_item_layout);
      sKeys.put("layout/news_detail_view_layout_0", R.layout.news_detail_view_layout);
    }
  }
}
