/*
 * Lets the data binding runtime turn an inflated view of one of four layouts in this module into
 * its binding class, and map layout tags and variable ids back to names. A layout resource id is
 * first translated to a small internal number through a lookup table, then the view's tag is
 * checked against the single tag each layout carries before the binding is built. Unknown layouts
 * yield null or 0, and collectDependencies names the other modules' mappers that can be consulted
 * for layouts not listed here.
 */
package com.belledor.headlinehelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.headlinehelper.databinding.HeadlineDItemBindingImpl;
import com.belledor.headlinehelper.databinding.HeadlineItemBindingImpl;
import com.belledor.headlinehelper.databinding.SocialItemBindingImpl;
import com.belledor.headlinehelper.databinding.VideoMansetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * methods below read as a layout not handled here.
   */
  private static final int LAYOUT_HEADLINEDITEM = 1;

  private static final int LAYOUT_HEADLINEITEM = 2;

  private static final int LAYOUT_SOCIALITEM = 3;

  private static final int LAYOUT_VIDEOMANSET = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.headlinehelper.R.layout.headline_d_item, LAYOUT_HEADLINEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.headlinehelper.R.layout.headline_item, LAYOUT_HEADLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.headlinehelper.R.layout.social_item, LAYOUT_SOCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.headlinehelper.R.layout.video_manset, LAYOUT_VIDEOMANSET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be matched, so it fails with an exception
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADLINEDITEM: {
          // Only the tag ending in _0 is accepted; a view of this layout carrying any other tag
          // raises IllegalArgumentException.
          if("layout/headline_d_item_0".equals(tag)) {
            return new HeadlineDItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headline_d_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLINEITEM: {
          if("layout/headline_item_0".equals(tag)) {
            return new HeadlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEM: {
          if("layout/social_item_0".equals(tag)) {
            return new SocialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMANSET: {
          if("layout/video_manset_0".equals(tag)) {
            return new VideoMansetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_manset is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case; the first view's tag is checked only so that a known layout with
   * an untagged root still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/social_item_0" maps to R.layout.social_item, while null or
   * unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0 and 1 have names here; any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt on each call, holding the base adapters mapper and those of the
   * databindinghelper and recyclerview modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/headline_d_item_0", com.belledor.headlinehelper.R.layout.headline_d_item);
      sKeys.put("layout/headline_item_0", com.belledor.headlinehelper.R.layout.headline_item);
      sKeys.put("layout/social_item_0", com.belledor.headlinehelper.R.layout.social_item);
      sKeys.put("layout/video_manset_0", com.belledor.headlinehelper.R.layout.video_manset);
    }
  }
}
