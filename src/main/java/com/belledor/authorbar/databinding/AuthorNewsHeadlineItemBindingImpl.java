/*
 * Fills a headline row from one IAuthorItem. The constructor places the row's views into slots,
 * and setItem stores the item, sets a dirty bit and asks for a rebind. That rebind runs
 * executeBindings, which takes and clears the dirty bits under the object lock, reads each item
 * getter once, builds the name, category and sound-visibility values, and writes all seven bound
 * views in one pass. invalidateAll forces the same full pass, and hasPendingBindings reports
 * whether a pass is still owed. mDirtyFlags is the state shared between the setters and the
 * binding pass, and each method here touches it inside synchronized(this).
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;

/**
 * Writes IAuthorItem data into the view fields and mItem declared by
 * AuthorNewsHeadlineItemBinding.
 */
public class AuthorNewsHeadlineItemBindingImpl extends AuthorNewsHeadlineItemBinding {

    /**
     * This layout declares no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array: parallax_group goes to slot 8 and
        // quote_mark to slot 9, the last two of the 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parallax_group, 8);
        sViewsWithIds.put(R.id.quote_mark, 9);
    }
    /**
     * Taken from slot 0; the cast throws ClassCastException if the layout's root is not a
     * FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AuthorNewsHeadlineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthorNewsHeadlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false. Each cast must
        // match the view type found at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate views during mapBindings; they are reset once every
        // view is held in a field.
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.category.setTag(null);
        this.date.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sound.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Comes last so the first pass writes every view even if setItem is never called, showing
        // null-item values: sound GONE and a date of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone already falls inside the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; it does not run the binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from any setter until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other ID returns false so the caller knows nothing was
        // applied. A non-null value that is not an IAuthorItem throws ClassCastException on the
        // cast.
        if (BR.item == variableId) {
            setItem((com.belledor.authorbar.interfaces.IAuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.authorbar.interfaces.IAuthorItem Item) {
        // The field is written before the dirty bit is set, and executeBindings reads mItem after
        // taking the flags, so that pass sees the new item. null is accepted.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; 0x1 & 0x3 is nonzero, so the next pass
            // rewrites all views.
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
        // Snapshot and reset under the lock: a setItem arriving during the pass sets fresh bits
        // and requests another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item binds: null strings, a date of 0 and, through
        // safeUnbox, sound false.
        java.lang.String itemSpot = null;
        java.lang.Boolean itemSound = null;
        java.lang.String itemTitle = null;
        java.lang.String itemAuthorCategory = null;
        long itemDatemilisecond = 0;
        java.lang.String itemImageSmall = null;
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        int roundAvatar = 0;
        java.lang.String categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull = null;
        int soundVisible = 0;
        java.lang.String authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = null;
        java.lang.String itemName = null;
        java.lang.String itemSurName = null;

        // 0x3 covers an item change (0x1) and full invalidation (0x2); with neither set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter, but the strings below are still built, and Java
                // writes a null part as the text null, giving " - null" and "null null". With name
                // "Ann", surname "Ray" and category "News", the results are "Ann Ray" and " -
                // News".
                if (item != null) {
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.sound
                    itemSound = item.isSound();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.authorCategory
                    itemAuthorCategory = item.getAuthorCategory();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                    // read item.imageSmall
                    itemImageSmall = item.getImageSmall();
                    // read item.name
                    itemName = item.getName();
                    // read item.surName
                    itemSurName = item.getSurName();
                }


                // read " - " + item.authorCategory
                categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull = " - " + itemAuthorCategory;
                // read (@{item.name + " "}) + (@{item.surName})
                authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = (itemName + " ") + (itemSurName);
                // safeUnbox turns a null Boolean into false, so a missing sound flag hides the
                // view instead of throwing on unboxing.
                boolean itemSoundUnboxed = safeUnbox(itemSound);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemSoundUnboxed ? 0x8L : 0x4L;
                }
                // read item.sound ? VISIBLE : GONE
                soundVisible = itemSoundUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                // placeholder shown while the image loads
                roundAvatar = R.drawable.ic_avatar;
        }

        // Same mask as the block above, so every value written here was computed there in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // roundAvatar is always R.drawable.ic_avatar here, because it is set whenever the
            // first block runs; the third argument is passed as null.
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.authorImage, itemImageSmall, null, roundAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull);
            // Receives 0 when the item is null, together with the fixed pattern string.
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.date, itemDatemilisecond, "dd MMMM yyyy, EEEE");
            // VISIBLE when sound is true, GONE when it is false or null; GONE also removes the
            // view from layout.
            this.sound.setVisibility(soundVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
