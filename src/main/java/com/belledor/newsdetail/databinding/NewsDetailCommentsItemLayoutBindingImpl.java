/*
 * Concrete binding for the comments item. At construction, mapBindings scans the inflated tree
 * into five slots: slot 0 is the root container, slot 1 the included comment-send binding, and
 * slots 2 to 4 views found by id. The included binding is observed as local field 0, so its
 * changes set dirty bit 0x1, while invalidateAll sets 0x4. Invalidation, pending-binding checks,
 * the lifecycle owner and binding execution are all passed on to the included binding. The item
 * stored here feeds no view expression.
 */
package com.belledor.newsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.BR;
import com.belledor.piriidui.R;

public class NewsDetailCommentsItemLayoutBindingImpl extends NewsDetailCommentsItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in total. Index 0 of the layout includes comment_send_layout, and its binding
    // lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"comment_send_layout"},
        new int[] {1},
        new int[] {R.layout.comment_send_layout});
    // Views without binding expressions are located by resource id. Their slot numbers must match
    // the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belledor.newsdetail.R.id.like_view, 2);
    sViewsWithIds.put(com.belledor.newsdetail.R.id.comment_recycler, 3);
    sViewsWithIds.put(com.belledor.newsdetail.R.id.social_click_action_container, 4);
  }

  public NewsDetailCommentsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsDetailCommentsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field 0 for observing the included binding, matching the
    // single case in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.belledor.piriidui.databinding.CommentSendLayoutBinding) bindings[1]
        , (com.belledor.piriidui.views.PiriLikeView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        );
    // Clears the binding marker tag left on the root container now that it has been mapped.
    this.socialActionContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so any earlier flags give way to a full rebind.
        mDirtyFlags = 0x4L;
    }
    // The included layout is invalidated too, so its own bindings are redone in the same pass.
    commentSendLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (commentSendLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.belledor.newsdetail.model.NewsDetailComments) variable);
    }
    else {
      // Unknown variable ids report false, so callers can tell the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belledor.newsdetail.model.NewsDetailComments Item) {
    // Stores the item without raising a dirty flag, since executeBindings reads nothing from it.
    this.mItem = Item;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that observable data in the included layout follows the same
    // lifecycle.
    commentSendLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommentSendLayout((com.belledor.piriidui.databinding.CommentSendLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentSendLayout(com.belledor.piriidui.databinding.CommentSendLayoutBinding CommentSendLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // A change to all properties of the included binding marks bit 0x1 and returns true.
            // Any other field id is ignored and returns false.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included binding runs, so a change arriving during the run
      // schedules a new pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commentSendLayout);
  }
  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
