/*
 * Maps this library's layout resources to their generated binding classes for Android data
 * binding. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag string
 * before building the matching binding. getLayoutId goes the other way, from tag string to
 * resource id. convertBrIdToString names binding variable ids, and collectDependencies adds the
 * mappers of the libraries this one relies on.
 */
package com.belledor.authorbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.authorbar.databinding.AuthorBottomFollowAndVideoBarBindingImpl;
import com.belledor.authorbar.databinding.AuthorItemBigBindingImpl;
import com.belledor.authorbar.databinding.AuthorItemBigCardBindingImpl;
import com.belledor.authorbar.databinding.AuthorItemOneBindingImpl;
import com.belledor.authorbar.databinding.AuthorNewsHeadlineItemBindingImpl;
import com.belledor.authorbar.databinding.AuthorNewsItemListCardBindingImpl;
import com.belledor.authorbar.databinding.AuthorNewsSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means a layout this mapper does not register.
   */
  private static final int LAYOUT_AUTHORBOTTOMFOLLOWANDVIDEOBAR = 1;

  private static final int LAYOUT_AUTHORITEMBIG = 2;

  private static final int LAYOUT_AUTHORITEMBIGCARD = 3;

  private static final int LAYOUT_AUTHORITEMONE = 4;

  private static final int LAYOUT_AUTHORNEWSHEADLINEITEM = 5;

  private static final int LAYOUT_AUTHORNEWSITEMLISTCARD = 6;

  private static final int LAYOUT_AUTHORNEWSSEARCHITEM = 7;

  /**
   * Sized for the seven layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_bottom_follow_and_video_bar, LAYOUT_AUTHORBOTTOMFOLLOWANDVIDEOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_item_big, LAYOUT_AUTHORITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_item_big_card, LAYOUT_AUTHORITEMBIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_item_one, LAYOUT_AUTHORITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_news_headline_item, LAYOUT_AUTHORNEWSHEADLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_news_item_list_card, LAYOUT_AUTHORNEWSITEMLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_news_search_item, LAYOUT_AUTHORNEWSSEARCHITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.author_item_big gives 2 and selects the author_item_big case. Any id
    // not put above gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHORBOTTOMFOLLOWANDVIDEOBAR: {
          // Each layout accepts only its own tag ending in _0. A known layout whose root carries
          // any other tag throws IllegalArgumentException naming the tag received.
          if ("layout/author_bottom_follow_and_video_bar_0".equals(tag)) {
            return new AuthorBottomFollowAndVideoBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_bottom_follow_and_video_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORITEMBIG: {
          if ("layout/author_item_big_0".equals(tag)) {
            return new AuthorItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORITEMBIGCARD: {
          if ("layout/author_item_big_card_0".equals(tag)) {
            return new AuthorItemBigCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_item_big_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORITEMONE: {
          if ("layout/author_item_one_0".equals(tag)) {
            return new AuthorItemOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORNEWSHEADLINEITEM: {
          if ("layout/author_news_headline_item_0".equals(tag)) {
            return new AuthorNewsHeadlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_news_headline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORNEWSITEMLISTCARD: {
          if ("layout/author_news_item_list_card_0".equals(tag)) {
            return new AuthorNewsItemListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_news_item_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORNEWSSEARCHITEM: {
          if ("layout/author_news_search_item_0".equals(tag)) {
            return new AuthorNewsSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_news_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which keeps the views[0] access below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path through this method ends by returning
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag outside the seven keys. For example,
    // "layout/author_item_one_0" gives R.layout.author_item_one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only after the null check avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry in the lookup, such as 2, give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers of the base adapters library and of com.belledor.databindinghelper next to
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names binding variable ids 0 and 1. The array is sized for 3, but only two entries are put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Built on the first getLayoutId call, when the nested class's static initializer runs. It holds
   * one entry per tag string, mapped to that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/author_bottom_follow_and_video_bar_0", R.layout.author_bottom_follow_and_video_bar);
      sKeys.put("layout/author_item_big_0", R.layout.author_item_big);
      sKeys.put("layout/author_item_big_card_0", R.layout.author_item_big_card);
      sKeys.put("layout/author_item_one_0", R.layout.author_item_one);
      sKeys.put("layout/author_news_headline_item_0", R.layout.author_news_headline_item);
      sKeys.put("layout/author_news_item_list_card_0", R.layout.author_news_item_list_card);
      sKeys.put("layout/author_news_search_item_0", R.layout.author_news_search_item);
    }
  }
}
