/*
 * Resolves data binding objects for this module's layouts and answers the reverse lookups. A
 * layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks that the root view's tag is the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the other
 * way, from a tag to a resource id, and convertBrIdToString turns a variable id into its name. An
 * unknown layout gives null or 0, while a known layout with a wrong tag throws.
 */
package com.belledor.piriidui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.piriidui.databinding.ActivityChangeEmailBindingImpl;
import com.belledor.piriidui.databinding.ActivityChangePasswordBindingImpl;
import com.belledor.piriidui.databinding.ActivityCommentBindingImpl;
import com.belledor.piriidui.databinding.ActivityCompleteMailBindingImpl;
import com.belledor.piriidui.databinding.CommentItemBindingImpl;
import com.belledor.piriidui.databinding.CommentMoreItemBindingImpl;
import com.belledor.piriidui.databinding.CommentSendLayoutBindingImpl;
import com.belledor.piriidui.databinding.CommentSendLayoutBigBindingImpl;
import com.belledor.piriidui.databinding.CommentSubItemBindingImpl;
import com.belledor.piriidui.databinding.LikeViewLayoutBindingImpl;
import com.belledor.piriidui.databinding.PiriIdToolbarBindingImpl;
import com.belledor.piriidui.databinding.ReactionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to this module's binding classes. like_view_layout
 * is a merge layout, bound from its several roots. Layouts of other modules are reached through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts" (the > 0 test below relies on this).
   */
  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEMAIL = 4;

  private static final int LAYOUT_COMMENTITEM = 5;

  private static final int LAYOUT_COMMENTMOREITEM = 6;

  private static final int LAYOUT_COMMENTSENDLAYOUT = 7;

  private static final int LAYOUT_COMMENTSENDLAYOUTBIG = 8;

  private static final int LAYOUT_COMMENTSUBITEM = 9;

  private static final int LAYOUT_LIKEVIEWLAYOUT = 10;

  private static final int LAYOUT_PIRIIDTOOLBAR = 11;

  private static final int LAYOUT_REACTIONLAYOUT = 12;

  /**
   * Capacity 12, one entry per LAYOUT_ constant; a new layout needs a constant, an entry here, a
   * switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Example: R.layout.activity_change_email maps to 1, so getDataBinder switches to the
    // LAYOUT_ACTIVITYCHANGEEMAIL case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.activity_complete_mail, LAYOUT_ACTIVITYCOMPLETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.comment_more_item, LAYOUT_COMMENTMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.comment_send_layout, LAYOUT_COMMENTSENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.comment_send_layout_big, LAYOUT_COMMENTSENDLAYOUTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.comment_sub_item, LAYOUT_COMMENTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.like_view_layout, LAYOUT_LIKEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.piri_id_toolbar, LAYOUT_PIRIIDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belledor.piriidui.R.layout.reaction_layout, LAYOUT_REACTIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table and yields 0, which skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // LAYOUT_LIKEVIEWLAYOUT has no case here; its id falls through the switch and this
      // single-view overload returns null for it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          // Calling equals on the constant means a non-String tag simply fails the match and ends
          // in the IllegalArgumentException instead of a ClassCastException.
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          // A known layout with a mismatched tag throws rather than returning null, which keeps it
          // apart from an unknown layout.
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEMAIL: {
          if ("layout/activity_complete_mail_0".equals(tag)) {
            return new ActivityCompleteMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTMOREITEM: {
          if ("layout/comment_more_item_0".equals(tag)) {
            return new CommentMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSENDLAYOUT: {
          if ("layout/comment_send_layout_0".equals(tag)) {
            return new CommentSendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_send_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSENDLAYOUTBIG: {
          if ("layout/comment_send_layout_big_0".equals(tag)) {
            return new CommentSendLayoutBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_send_layout_big is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSUBITEM: {
          if ("layout/comment_sub_item_0".equals(tag)) {
            return new CommentSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PIRIIDTOOLBAR: {
          if ("layout/piri_id_toolbar_0".equals(tag)) {
            return new PiriIdToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for piri_id_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REACTIONLAYOUT: {
          if ("layout/reaction_layout_0".equals(tag)) {
            return new ReactionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reaction_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, even when the layout has several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // like_view_layout is the only case, so any other known local id falls through and returns
      // null here.
      switch(localizedLayoutId) {
        case  LAYOUT_LIKEVIEWLAYOUT: {
          if ("layout/like_view_layout_0".equals(tag)) {
            return new LikeViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for like_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both answer 0, the same value meaning "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids a NullPointerException when a missing key's null Integer would be
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, for example any id above 28.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3, matching the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belledor.databindinghelper.DataBinderMapperImpl());
    result.add(new com.belledor.pirimobile.commons.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is filled by its static initializer only when sKeys is
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ItemWidth");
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
      sKeys.put(19, "position");
      sKeys.put(20, "positions");
      sKeys.put(21, "remainigTime");
      sKeys.put(22, "remainigTimeInfo");
      sKeys.put(23, "size");
      sKeys.put(24, "teamId");
      sKeys.put(25, "topPadding");
      sKeys.put(26, "userCount");
      sKeys.put(27, "userLike");
      sKeys.put(28, "viewPadding");
    }
  }

  /**
   * Reverse of the tag strings used in getDataBinder: each tag maps to its resource id, so an
   * entry here must match the tag string checked in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_change_email_0", com.belledor.piriidui.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", com.belledor.piriidui.R.layout.activity_change_password);
      sKeys.put("layout/activity_comment_0", com.belledor.piriidui.R.layout.activity_comment);
      sKeys.put("layout/activity_complete_mail_0", com.belledor.piriidui.R.layout.activity_complete_mail);
      sKeys.put("layout/comment_item_0", com.belledor.piriidui.R.layout.comment_item);
      sKeys.put("layout/comment_more_item_0", com.belledor.piriidui.R.layout.comment_more_item);
      sKeys.put("layout/comment_send_layout_0", com.belledor.piriidui.R.layout.comment_send_layout);
      sKeys.put("layout/comment_send_layout_big_0", com.belledor.piriidui.R.layout.comment_send_layout_big);
      sKeys.put("layout/comment_sub_item_0", com.belledor.piriidui.R.layout.comment_sub_item);
      // This tag is listed even though like_view_layout is bound only through the View[] overload.
      sKeys.put("layout/like_view_layout_0", com.belledor.piriidui.R.layout.like_view_layout);
      sKeys.put("layout/piri_id_toolbar_0", com.belledor.piriidui.R.layout.piri_id_toolbar);
      sKeys.put("layout/reaction_layout_0", com.belledor.piriidui.R.layout.reaction_layout);
    }
  }
}
