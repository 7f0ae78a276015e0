/*
 * Binds one IAuthorItem into a list card that contains an included follow-and-video bar with its
 * own binding. setItem and invalidateAll record dirty bits under the object lock and request a
 * rebind. executeBindings then takes those bits, reads the item once, writes the card's seven
 * views, hands the item to the bar and finally runs the bar's own pending bindings. A change
 * reported by the bar sets a separate bit that leaves the card's views alone but still lets the
 * bar rebind. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the bar, so
 * card and bar act as one unit.
 */
package com.belledor.authorbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.authorbar.BR;
import com.belledor.authorbar.R;

public class AuthorNewsItemListCardBindingImpl extends AuthorNewsItemListCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 entries, one per slot in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 (parallaxGroup) holds the include of author_bottom_follow_and_video_bar, whose
        // binding is placed in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"author_bottom_follow_and_video_bar"},
            new int[] {9},
            new int[] {com.belledor.authorbar.R.layout.author_bottom_follow_and_video_bar});
        // quote_mark and more_oval are found by ID and placed in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quote_mark, 10);
        sViewsWithIds.put(R.id.more_oval, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AuthorNewsItemListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 to 11, with slot 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthorNewsItemListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, field 0, handled in onFieldChange. Slot order: 9 bar binding,
        // 3 image, 4 name, 7 category, 6 date, 11 moreOval, 1 parallaxGroup, 10 quoteMark, 5
        // sound, 8 spot, 2 title.
        super(bindingComponent, root, 1
            , (com.belledor.authorbar.databinding.AuthorBottomFollowAndVideoBarBinding) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.authorImage.setTag(null);
        this.authorName.setTag(null);
        this.category.setTag(null);
        this.date.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parallaxGroup.setTag(null);
        this.sound.setTag(null);
        this.spot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the card and the bar dirty so the first pass fills both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x6 mask, so the next pass rewrites every card view.
                mDirtyFlags = 0x4L;
        }
        // Extends the full refresh to the included bar, which keeps its own dirty flags.
        authorBottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the bar counts as pending for the card.
        if (authorBottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so the next pass rewrites all card views and passes the item
            // to the bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same lifecycle owner as the card.
        authorBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included bar, is observed; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorBottomContainer((com.belledor.authorbar.databinding.AuthorBottomFollowAndVideoBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorBottomContainer(com.belledor.authorbar.databinding.AuthorBottomFollowAndVideoBarBinding AuthorBottomContainer, int fieldId) {
        switch (fieldId) {
            // Only BR._all is acted on: it sets bit 0 and returns true, which makes the base
            // request a rebind. Other property IDs return false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0 lies outside the 0x6 mask, so card views stay as they are and only
                        // executeBindingsOn at the end of the pass reaches the bar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during the pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorCategory = null;
        java.lang.Boolean itemSound = null;
        java.lang.String authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = null;
        java.lang.String itemSurName = null;
        java.lang.String categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull = null;
        java.lang.String itemSpot = null;
        java.lang.String itemTitle = null;
        java.lang.String itemName = null;
        com.belledor.authorbar.interfaces.IAuthorItem item = mItem;
        int roundAvatar = 0;
        int soundVisible = 0;
        long itemDatemilisecond = 0;
        java.lang.String itemImageSmall = null;

        // 0x6 is an item change (0x2) or full invalidation (0x4). Flags of 0x1 from the bar alone
        // give 0x1 & 0x6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item skips every getter; the concatenations below still run, and Java
                // writes null parts as the text null, giving " - null" and "null null".
                if (item != null) {
                    // read item.authorCategory
                    itemAuthorCategory = item.getAuthorCategory();
                    // read item.sound
                    itemSound = item.isSound();
                    // read item.surName
                    itemSurName = item.getSurName();
                    // read item.spot
                    itemSpot = item.getSpot();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                    // read item.imageSmall
                    itemImageSmall = item.getImageSmall();
                    // read item.name
                    itemName = item.getName();
                }


                // read " - " + item.authorCategory
                categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull = " - " + itemAuthorCategory;
                // read (@{item.name + " "}) + (@{item.surName})
                authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName = (itemName + " ") + (itemSurName);
                // safeUnbox maps a null Boolean to false, so a missing sound flag hides the view
                // instead of throwing.
                boolean itemSoundUnboxed = safeUnbox(itemSound);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemSoundUnboxed ? 0x10L : 0x8L;
                }
                // read item.sound ? VISIBLE : GONE
                soundVisible = itemSoundUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                // placeholder shown while the image loads
                roundAvatar = R.drawable.ic_avatar;
        }

        // Same mask as the block above, so every value used here was computed there.
        if ((dirtyFlags & 0x6L) != 0) {

            // The bar gets the same item, possibly null, before executeBindingsOn below runs its
            // bindings.
            this.authorBottomContainer.setItem(item);
            com.belledor.databindinghelper.DataBindingHelper.loadImage(this.authorImage, itemImageSmall, null, roundAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorNameStringTypeStringDashAuthorNameStringSpaceItemSurName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryAndroidStringCurlyBracketCurlyBracketItemAuthorCategoryCurlyBracketCurlyBracketJavaLangObjectNull);
            // Receives 0 when the item is null.
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.date, itemDatemilisecond, "dd MMMM yyyy, EEEE");
            // GONE when sound is false or null, which also removes the view from layout.
            this.sound.setVisibility(soundVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spot, itemSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Outside the mask check, so the bar's bindings run in every pass, including one triggered
        // only by bit 0.
        executeBindingsOn(authorBottomContainer);
    }
    // bit 0 (0x1L): authorBottomContainer changed, bit 1 (0x2L): item changed, bit 2 (0x4L): everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
