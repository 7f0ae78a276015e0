/*
 * Builds the headline author binding over a layout whose views are all found by resource id and
 * which has no bound variables. The constructor maps 17 slots: the root at 0 and the sixteen
 * id-mapped views at 1 to 16. It passes them to the base class in that class's parameter order and
 * schedules an initial bind. Since nothing is bound, executeBindings only clears the dirty flags,
 * so hasPendingBindings turns false after the first pass.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class HeadlineAuthorLayoutBindingImpl extends HeadlineAuthorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the bindings slot that the private constructor casts, so renumbering an
    // entry means changing the matching cast.
    sViewsWithIds.put(R.id.authorbar_group, 1);
    sViewsWithIds.put(R.id.author_start_line, 2);
    sViewsWithIds.put(R.id.author_video_end_line, 3);
    sViewsWithIds.put(R.id.author_category_title, 4);
    sViewsWithIds.put(R.id.author_dot_layout, 5);
    sViewsWithIds.put(R.id.author_bar, 6);
    sViewsWithIds.put(R.id.more_oval, 7);
    sViewsWithIds.put(R.id.listen_and_notification, 8);
    sViewsWithIds.put(R.id.article_audio, 9);
    sViewsWithIds.put(R.id.head_icon, 10);
    sViewsWithIds.put(R.id.article_notification, 11);
    sViewsWithIds.put(R.id.author_bar_notificationtext, 12);
    sViewsWithIds.put(R.id.follow_notification_icon, 13);
    sViewsWithIds.put(R.id.all_author, 14);
    sViewsWithIds.put(R.id.all_article, 15);
    sViewsWithIds.put(R.id.other_authors, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // System properties
  private long mDirtyFlags = -1L;

  public HeadlineAuthorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root slot plus the sixteen ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HeadlineAuthorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (com.belledor.viewpagerdotview.DotView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[16]
        );
    // The root is kept here only so its tag can be cleared; no public field exposes it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; invalidateAll sets it and executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id or value, and the call returns true for every input.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observable fields, so this is never reached with a real change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is read or written; clearing the flags under the lock is the whole bind.
      mDirtyFlags = 0;
    }
  }
}
