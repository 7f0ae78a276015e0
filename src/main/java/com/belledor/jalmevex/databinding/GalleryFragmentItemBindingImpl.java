/*
 * Fills the gallery item views from a Gallery using a dirty-flag scheme. The constructor maps the
 * layout's views into an array, hands most of them to the base class, keeps the card root and an
 * image-count text view itself, and marks everything dirty. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step; if bit 0x1 or 0x2 is set, it reads each item field once and pushes the
 * values into the views. A null item, category or count leaves the derived values null or zero.
 */
package com.belledor.jalmevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class GalleryFragmentItemBindingImpl extends GalleryFragmentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the one view found by resource id to its slot in the bindings array; mapBindings fills
   * the other slots from the layout's tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 8 holds the LinearLayout passed on as galleryView, the last of the 9 slots requested in
    // the public constructor.
    sViewsWithIds.put(R.id.gallery_view, 8);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Shows the image count; no public field exposes it, so only executeBindings writes to it.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  // System properties
  private long mDirtyFlags = -1L;

  public GalleryFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 9 slots indexed as above, and the private constructor casts
    // each slot to the view type the base class expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GalleryFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views, so the views
    // no longer carry binding data as their tag.
    this.categoryColor.setTag(null);
    this.categoryName.setTag(null);
    this.galleryDate.setTag(null);
    this.gallerySpot.setTag(null);
    this.galleryTitle.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root so it can be found from the view again, then invalidateAll
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces any earlier bits, including the all-ones
        // starting value, and falls inside the 0x3 mask that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first executeBindings clears the flags, and becomes
    // true again after each setItem or invalidateAll.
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
    // Id 6 is the only variable this binding accepts; any other id changes nothing and returns
    // false.
    if (6 == variableId) {
      setItem((com.belledor.jalmevex.data.model.gallery.Gallery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.belledor.jalmevex.data.model.gallery.Gallery Item) {
    // The item is stored before the dirty bit is set, so a rebind triggered by that bit reads this
    // item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 6 and then requests a rebind; the views themselves are not
    // touched here.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observable fields, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A setItem arriving during the bind
      // therefore sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxItemImageCount = 0;
    java.lang.Integer itemImageCount = null;
    java.lang.String itemImageCountJavaLangIntegerToString = null;
    java.lang.String itemGalleryDate = null;
    // mItem is read once into a local, so every value below comes from the same item even if
    // setItem runs meanwhile.
    com.belledor.jalmevex.data.model.gallery.Gallery item = mItem;
    java.lang.String itemGallerySpot = null;
    java.lang.String itemMainCategoryName = null;
    java.lang.String itemTitle = null;
    com.belledor.jalmevex.data.model.MainCategory itemMainCategory = null;
    java.lang.String itemMedia = null;
    java.lang.String itemMainCategoryColor = null;

    // 0x3 covers both the setItem bit and the invalidateAll bit; with neither set, nothing is read
    // and no view is written.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every read is skipped and the text values stay null, but the count
            // text still becomes "0" because the unboxed count keeps its initial 0.
            if (item != null) {
                // read item.imageCount
                itemImageCount = item.getImageCount();
                // read item.galleryDate
                itemGalleryDate = item.getGalleryDate();
                // read item.title
                itemTitle = item.getTitle();
                // read item.media
                itemMedia = item.getMedia();
                // read item.mainCategory
                itemMainCategory = item.getMainCategory();
                // read item.content
                itemGallerySpot = item.getContent();
            }


                // read (item.imageCount) != null
                boolean itemImageCountJavaLangObjectNull = false;
                // read item.imageCount != null
                boolean itemImageCountJavaLangObjectNull1 = false;
                // read (item.galleryDate) != null
                boolean itemGalleryDateJavaLangObjectNull = false;
                // read item.galleryDate != null
                boolean itemGalleryDateJavaLangObjectNull1 = false;


                // A count of 12 is unboxed to 12 and becomes the text "12" below; a null count
                // skips the unboxing and yields "0".
                itemImageCountJavaLangObjectNull = (itemImageCount) != (null);
                itemImageCountJavaLangObjectNull1 = itemImageCountJavaLangObjectNull;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemImageCountJavaLangObjectNull1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemImageCountJavaLangObjectNull1) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox((item.imageCount) != (null) ? item.imageCount : 0)
                            androidxDatabindingViewDataBindingSafeUnboxItemImageCount = androidx.databinding.ViewDataBinding.safeUnbox((itemImageCountJavaLangObjectNull1) ? (itemImageCount) : (0));
                    }
                }
            itemGalleryDateJavaLangObjectNull = (itemGalleryDate) == (null);
            itemGalleryDateJavaLangObjectNull1 = itemGalleryDateJavaLangObjectNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGalleryDateJavaLangObjectNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // This condition always holds inside the enclosing block, so the count text is rebuilt
            // on every bind.
            if((dirtyFlags & 0x3L) != 0) {
                        // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox((item.imageCount) != (null) ? item.imageCount : 0))
                        itemImageCountJavaLangIntegerToString = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxItemImageCount);
            }


            // Category name and color stay null when the item has no main category.
            if(itemMainCategory != null) {
                // read item.mainCategory.name
                itemMainCategoryName = itemMainCategory.getName();
                // read item.mainCategory.color
                itemMainCategoryColor = itemMainCategory.getColor();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // DataBindingHelper.getColorDrawable turns the color string into the background drawable;
        // what a null color produces is decided inside that helper.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, com.belledor.databindinghelper.DataBindingHelper.getColorDrawable(itemMainCategoryColor));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemMainCategoryName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryDate, itemGalleryDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gallerySpot, itemGallerySpot);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryTitle, itemTitle);

        // The media string and R.drawable.placeholder are handed to DataBindingHelper.loadImage,
        // with null as the third argument.
        com.belledor.databindinghelper.DataBindingHelper.loadImage(this.image, itemMedia, null, R.drawable.placeholder);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemImageCountJavaLangIntegerToString);
    }
  }
}
