/*
 * Maps this module's five layout resources to their generated binding classes for the Android
 * data-binding library. The static SparseIntArray turns a resource id into a small local code. The
 * getDataBinder overloads then check the root view's tag against the single accepted tag for that
 * layout before building the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a binding id into its property name. collectDependencies hands over
 * the mappers of other modules for layouts not listed here.
 */
package com.belledor.photogallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.photogallery.databinding.GalleryGridItemBindingImpl;
import com.belledor.photogallery.databinding.GalleryItemBindingImpl;
import com.belledor.photogallery.databinding.SocialGalleryItemBindingImpl;
import com.belledor.photogallery.databinding.VideoGalleryItemBindingImpl;
import com.belledor.photogallery.databinding.VideoGalleryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GALLERYGRIDITEM = 1;

  private static final int LAYOUT_GALLERYITEM = 2;

  private static final int LAYOUT_SOCIALGALLERYITEM = 3;

  private static final int LAYOUT_VIDEOGALLERYITEM = 4;

  private static final int LAYOUT_VIDEOGALLERYVIEW = 5;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 5. Because
   * SparseIntArray.get returns 0 for a missing key, 0 can serve as "not from this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.photogallery.R.layout.gallery_grid_item, LAYOUT_GALLERYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.photogallery.R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.photogallery.R.layout.social_gallery_item, LAYOUT_SOCIALGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.photogallery.R.layout.video_gallery_item, LAYOUT_VIDEOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.photogallery.R.layout.video_gallery_view, LAYOUT_VIDEOGALLERYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module is missing from the lookup, gets 0, skips the
    // switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a tag can't be checked, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYGRIDITEM: {
          // Only the exact tag "layout/gallery_grid_item_0" is accepted. Any other tag on a
          // gallery_grid_item view throws rather than building a mismatched binding.
          if ("layout/gallery_grid_item_0".equals(tag)) {
            return new GalleryGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEM: {
          if ("layout/gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALGALLERYITEM: {
          if ("layout/social_gallery_item_0".equals(tag)) {
            return new SocialGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGALLERYITEM: {
          if ("layout/video_gallery_item_0".equals(tag)) {
            return new VideoGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGALLERYVIEW: {
          if ("layout/video_gallery_view_0".equals(tag)) {
            return new VideoGalleryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gallery_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id belongs to no layout of this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the five layouts has a case here. So once the first view's tag is found non-null,
      // this overload returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The HashMap yields null for an unlisted tag, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base-adapter mapper and the mappers of two
    // other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    result.add(new com.belledor.piriidui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding ids 0 to 5 mapped to property names, used only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "userVoteCountChangeListener");
      sKeys.put(2, "item");
      sKeys.put(3, "userCount");
      sKeys.put(4, "eventListener");
      sKeys.put(5, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each accepted tag maps to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/gallery_grid_item_0", com.belledor.photogallery.R.layout.gallery_grid_item);
      sKeys.put("layout/gallery_item_0", com.belledor.photogallery.R.layout.gallery_item);
      sKeys.put("layout/social_gallery_item_0", com.belledor.photogallery.R.layout.social_gallery_item);
      sKeys.put("layout/video_gallery_item_0", com.belledor.photogallery.R.layout.video_gallery_item);
      sKeys.put("layout/video_gallery_view_0", com.belledor.photogallery.R.layout.video_gallery_view);
    }
  }
}
