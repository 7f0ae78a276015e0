/*
 * Concrete header binding. mapBindings fills ten slots: 0 is the root, 1 to 6 are views carrying
 * binding expressions, and 7 to 9 are views located by id. setItem marks bit 0x1 and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the flags, reads the header once and pushes its
 * values into the views. Bits 0x4 and 0x8 exist only in the local copy: they record whether the
 * title was null, which decides whether the trim check runs.
 */
package com.belledor.newsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.newsdetail.BR;
import com.belledor.newsdetail.R;

public class NewsDetailHeaderItemLayoutBindingImpl extends NewsDetailHeaderItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 9 carry no expressions, so they are found by id. The constructor's casts depend
    // on these numbers.
    sViewsWithIds.put(R.id.text_extend_background, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.guide, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NewsDetailHeaderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private NewsDetailHeaderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing inside the header is observed, so property changes on
    // the item do not trigger a rebind on their own.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    // The six expression-bearing views and the root lose their binding tags once mapped. The
    // id-found views in slots 7 to 9 are left untouched.
    this.categoryColor.setTag(null);
    this.categoryName.setTag(null);
    this.coverImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsDetailPhoto.setTag(null);
    this.newsDetailVideo.setTag(null);
    this.newsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone means refresh everything. executeBindings treats it like a new item
        // through the 0x3 mask.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.belledor.newsdetail.model.NewsDetailHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belledor.newsdetail.model.NewsDetailHeader Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records the new item. notifyPropertyChanged tells outside observers of item, and
      // requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and clear happen under the lock, so a setItem arriving mid-pass sets a fresh flag
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belledor.newsdetail.model.NewsDetailHeader item = mItem;
    String itemCoverImage = null;
    int itemCategoryColor = 0;
    java.lang.String itemCategoryName = null;
    boolean itemVideoIconVisibility = false;
    java.lang.String itemTitle = null;
    boolean itemGalleryIconVisibility = false;
    boolean hasTitle = false;
    // The 0x3 mask covers both a new item and invalidateAll. With neither bit set, every view
    // keeps its current value.
    boolean usesItem = (dirtyFlags & 0x3L) != 0;
    if (usesItem) {
        // With a null item every local keeps its default, so the views receive null text, a null
        // image source, color 0 and false visibility flags.
        if(item != null){
          // read item.coverImage
          itemCoverImage = item.getCoverImage();
          // read item.title
          itemTitle = item.getTitle();
          // read item.videoIconVisibility
          itemVideoIconVisibility = item.getVideoIconVisibility();
          // read item.categoryColor
          itemCategoryColor = item.getCategoryColor();
          // read item.categoryName
          itemCategoryName = item.getCategoryName();
          // read item.galleryIconVisibility
          itemGalleryIconVisibility = item.getGalleryIconVisibility();
        }


      // For example, a null title gives hasTitle false and bit 0x4, while "Breaking" or "  " gives
      // hasTitle true and bit 0x8.
      hasTitle = (itemTitle) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(hasTitle) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    java.lang.String temTrimItemTitle = null;
    boolean titleEmpty = false;

    // The trim runs only under bit 0x8, that is only for a non-null title.
    if ((dirtyFlags & 0x8L) != 0) {

        if(itemTitle != null) {
            // read item.title.trim()
            temTrimItemTitle = itemTitle.trim();
        }

        // read (item.title.trim().isEmpty())
        titleEmpty = temTrimItemTitle != null ? temTrimItemTitle.isEmpty() : false;
    }
        // the title is shown only when it is not blank
        boolean titleVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked through: "  " trims to "", so titleEmpty is true and titleVisible is false.
            // "Breaking" gives titleVisible true. A null title short-circuits to false.
            titleVisible = (hasTitle) ? (!titleEmpty) : (false);
        }

    if ((dirtyFlags & 0x3L) != 0) {

      // Color 0 from a null item becomes a fully transparent color drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCategoryColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemCategoryName);
      // The cover image source may be null here when the item is null. The last two arguments are
      // always null and 0 in this binding.
      com.belledor.databindinghelper.DataBindingHelper.loadImage(this.coverImage, itemCoverImage, null, 0);
      com.belledor.newsdetail.helper.BindingHelper.setVisibility(this.newsDetailPhoto, itemGalleryIconVisibility);
      com.belledor.newsdetail.helper.BindingHelper.setVisibility(this.newsDetailVideo, itemVideoIconVisibility);
      // The untrimmed title is set as text even when it is blank. titleVisible is passed
      // separately in the next call.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, itemTitle);
      com.belledor.newsdetail.helper.BindingHelper.setVisibility(this.newsTitle, titleVisible);
    }
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2, so the first
   * pass reads the item.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
