/*
 * Binds one INewsCard item to the news detail screen's views and runs two included layouts
 * (reaction and comment-send) in the same binding cycle. The constructor collects all 36 views
 * through mapBindings, clears their tags and calls invalidateAll, which marks a full rebind.
 * setItem, and whole-object changes reported by either included binding, set bits in mDirtyFlags
 * under the object's lock. setItem then asks for a rebind. executeBindings later takes and clears
 * those bits, derives texts and visibilities from the item, pushes them to the views, and finally
 * runs the included bindings' pending work. The flag mapping at the end of the class names each
 * bit.
 */
package com.belledor.newsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.newsdetail.BR;

/**
 * The four private views declared below are bound here but are not passed to the superclass
 * constructor.
 */
public class DetailViewLayoutBindingImpl extends DetailViewLayoutBinding  {

    /**
     * Describes the two included layouts. Each entry gives the slot of the container view in the
     * bindings array (13 and 14), the include's layout name, the slot its own binding lands in (15
     * and 16) and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 17 to 35 so mapBindings can place views found by id. Slots 0 to
     * 16 come from tagged views and the two includes, which gives 36 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(13, 
            new String[] {"reaction_layout"},
            new int[] {15},
            new int[] {com.belledor.piriidui.R.layout.reaction_layout});
        sIncludes.setIncludes(14, 
            new String[] {"comment_send_layout"},
            new int[] {16},
            new int[] {com.belledor.piriidui.R.layout.comment_send_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belledor.newsdetail.R.id.detail_scroll_view, 17);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.view, 18);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.news_detail_photo, 19);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.guide, 20);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.text_extend_background, 21);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.content_top, 22);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.news_detail_writer_photo, 23);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.news_detail_content_container, 24);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.like_view, 25);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.comment_write_text, 26);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.comment_recycler, 27);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.social_click_action_container, 28);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.flow_tag, 29);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.swipe_reminder_image, 30);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.swipe_reminder_title, 31);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.swipe_reminder_subtitle, 32);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.reaction_view_container, 33);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.reaction_view, 34);
        sViewsWithIds.put(com.belledor.newsdetail.R.id.reaction_view_hitbox, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView signatureView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView imageTitleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView reporterView;

    /**
     * Collects every view of the inflated root into a 36-slot array through mapBindings, then
     * delegates to the private constructor.
     */
    public DetailViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DetailViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings watched through onFieldChange.
        // The views follow in the order the superclass constructor declares them, and each cast
        // must match the view type found at that slot.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.belledor.piriidui.databinding.CommentSendLayoutBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.belledor.newsdetail.view.FlowLayout) bindings[29]
            , (android.view.View) bindings[20]
            , (com.belledor.piriidui.views.PiriLikeView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.belledor.piriidui.databinding.ReactionLayoutBinding) bindings[15]
            , (com.belledor.piriidui.views.ReactionView) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.categoryColor.setTag(null);
        this.categoryName.setTag(null);
        this.contentArea.setTag(null);
        // The root and the three private views are taken from the array directly because the
        // superclass does not hold them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signatureView = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.signatureView.setTag(null);
        this.imageTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.imageTitleView.setTag(null);
        this.reporterView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.reporterView.setTag(null);
        this.newsDetailNewsAjans.setTag(null);
        this.newsDetailNewsDate.setTag(null);
        this.newsDetailSpot.setTag(null);
        this.newsDetailVideo.setTag(null);
        this.newsDetailWriter.setTag(null);
        this.newsHeadImage.setTag(null);
        this.newsTitle.setTag(null);
        this.socialActionContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass fills every view even
        // before setItem is called. With no item, the title, spot, video and agency views all end
        // up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x10. executeBindings treats
                // this bit the same as an item change, through the mask 0x14.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each is invalidated before the
        // rebind is scheduled.
        reactionLayoutContainer.invalidateAll();
        commentSendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or either included binding still has
        // work. The lock guards mDirtyFlags against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactionLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (commentSendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the item and userCount ids. A value of the wrong type for either
        // id fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard) variable);
        }
        else if (BR.userCount == variableId) {
            setUserCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard Item) {
        // The field is written before the lock is taken. executeBindings reads it after clearing
        // the flags, so the next pass uses the latest item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks the item as changed. With this bit or the full-rebind bit set,
            // executeBindings recomputes every item-derived value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUserCount(@Nullable java.lang.Integer UserCount) {
        this.mUserCount = UserCount;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their lifecycle-aware observation
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        reactionLayoutContainer.setLifecycleOwner(lifecycleOwner);
        commentSendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment-send binding and field 1 is the reaction binding. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentSendLayout((com.belledor.piriidui.databinding.CommentSendLayoutBinding) object, fieldId);
            case 1 :
                return onChangeReactionLayoutContainer((com.belledor.piriidui.databinding.ReactionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentSendLayout(com.belledor.piriidui.databinding.CommentSendLayoutBinding CommentSendLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as a change.
        // executeBindings does not test this bit; the include is refreshed by executeBindingsOn at
        // the end of that method.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReactionLayoutContainer(com.belledor.piriidui.databinding.ReactionLayoutBinding ReactionLayoutContainer, int fieldId) {
        // Same rule as for the comment-send binding, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so the whole pass works on a single item even if setItem runs
        // meanwhile.
        com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard item = mItem;
        java.util.List itemAgencies = null;
        long itemUpdateTime = 0;
        java.lang.String itemSpot = null;
        java.util.List itemSignatures = null;
        java.util.List itemImage = null;
        java.lang.String itemTitle = null;
        com.belledor.pirimobile.commons.cardloader.interfaces.ICategory itemMainCategory = null;
        java.util.List itemCategories = null;
        int itemVideoCount = 0;
        boolean itemAgenciesNotNull = false;
        boolean itemSpotNull = false;
        boolean itemTitleNull = false;
        boolean itemVideoCountGt0 = false;
        java.lang.String itemMainCategoryColor = null;
        java.lang.String categoryColorString = null;
        int newsDetailVideoVisibility = 0;
        java.lang.String itemSpotTrim = null;
        boolean itemSpotTrimIsEmpty = false;
        java.lang.String itemTitleTrim = null;
        boolean itemTitleTrimIsEmpty = false;
        int itemAgenciesSize = 0;
        boolean itemAgenciesSizeGt0 = false;
        boolean itemAgenciesVisible = false;
        boolean itemSpotHidden = false;
        boolean itemTitleHidden = false;
        int newsDetailNewsAjansVisibility = 0;
        int newsDetailSpotVisibility = 0;
        int newsTitleVisibility = 0;

        // item changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null item every read below keeps its default: null lists and strings, and
                // a zero update time and video count.
                if (item != null) {
                    // read item.getAgencies()
                    itemAgencies = item.getAgencies();
                    // read item.getUpdateTime()
                    itemUpdateTime = item.getUpdateTime();
                    // read item.getSpot()
                    itemSpot = item.getSpot();
                    // read item.getSignatures()
                    itemSignatures = item.getSignatures();
                    // read item.getImage()
                    itemImage = item.getImage();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getMainCategory()
                    itemMainCategory = item.getMainCategory();
                    // read item.getCategories()
                    itemCategories = item.getCategories();
                    // read item.getVideoCount()
                    itemVideoCount = item.getVideoCount();
                }

                // These four tests pick the branch bits set just below. The spot and title bits
                // and the agencies bit later gate work that is only valid on one side, such as
                // trimming a spot only when it is not null.
                itemAgenciesNotNull = (itemAgencies) != (null);
                itemSpotNull = (itemSpot) == (null);
                itemTitleNull = (itemTitle) == (null);
                itemVideoCountGt0 = (itemVideoCount) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(itemAgenciesNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemSpotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemTitleNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemVideoCountGt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if (itemMainCategory != null) {
                    // read item.getMainCategory().getColor()
                    itemMainCategoryColor = itemMainCategory.getColor();
                }
                newsDetailVideoVisibility = ((itemVideoCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // String concatenation turns a null color into the text "#null". A color of
                // "1A2B3C" gives "#1A2B3C". The resulting text is handed to getColorDrawable as it
                // is.
                categoryColorString = ("#") + (itemMainCategoryColor);
        }
        // spot is not null
        if ((dirtyFlags & 0x80L) != 0) {
                // Bit 0x80 is set only when the spot is not null. A spot of "  " trims to an empty
                // string, counts as empty and is hidden like a null spot.
                if (itemSpot != null) {
                    itemSpotTrim = itemSpot.trim();
                }
                if (itemSpotTrim != null) {
                    itemSpotTrimIsEmpty = itemSpotTrim.isEmpty();
                }
        }
        // title is not null
        if ((dirtyFlags & 0x20000L) != 0) {
                // The title follows the same rule. A title of " Breaking " trims to "Breaking",
                // which is not empty, so the title stays visible.
                if (itemTitle != null) {
                    itemTitleTrim = itemTitle.trim();
                }
                if (itemTitleTrim != null) {
                    itemTitleTrimIsEmpty = itemTitleTrim.isEmpty();
                }
        }
        // agencies is not null
        if ((dirtyFlags & 0x40L) != 0) {
                // Bit 0x40 means the agencies list was not null. A list of two agencies gives size
                // 2 and shows the agency view, while an empty list keeps it GONE.
                itemAgenciesSize = itemAgencies != null ? itemAgencies.size() : 0;
                itemAgenciesSizeGt0 = (itemAgenciesSize) > (0);
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // A null spot or title is hidden outright; otherwise it is hidden only when blank
                // after trimming. Agencies are visible only when the list is non-null and
                // non-empty.
                itemAgenciesVisible = ((itemAgenciesNotNull) ? (itemAgenciesSizeGt0) : (false));
                itemSpotHidden = ((itemSpotNull) ? (true) : (itemSpotTrimIsEmpty));
                itemTitleHidden = ((itemTitleNull) ? (true) : (itemTitleTrimIsEmpty));
            if((dirtyFlags & 0x14L) != 0) {
                if(itemAgenciesVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemSpotHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemTitleHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // GONE also removes the view from layout space, so hidden fields leave no gap.
                newsDetailNewsAjansVisibility = ((itemAgenciesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                newsDetailSpotVisibility = ((itemSpotHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                newsTitleVisibility = ((itemTitleHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All view updates run only for an item change or a full rebind. One signatures list feeds
        // both the signature image and the writer text. One image list feeds the head image, the
        // image title and the reporter view.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryColor, com.belledor.databindinghelper.DataBindingHelper.getColorDrawable(categoryColorString));
            com.belledor.newsdetail.helper.BindingHelper.setCategoryText(this.categoryName, itemCategories);
            com.belledor.newsdetail.helper.BindingHelper.setSignature(this.signatureView, itemSignatures);
            com.belledor.newsdetail.helper.BindingHelper.setImageTitle(this.imageTitleView, itemImage);
            com.belledor.newsdetail.helper.BindingHelper.setReporter(this.reporterView, itemImage);
            this.newsDetailNewsAjans.setVisibility(newsDetailNewsAjansVisibility);
            com.belledor.newsdetail.helper.BindingHelper.setAgency(this.newsDetailNewsAjans, itemAgencies);
            com.belledor.databindinghelper.DataBindingHelper.setDateText(this.newsDetailNewsDate, itemUpdateTime, "HH:mm dd MMMM yyyy, EEEE");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDetailSpot, itemSpot);
            this.newsDetailSpot.setVisibility(newsDetailSpotVisibility);
            this.newsDetailVideo.setVisibility(newsDetailVideoVisibility);
            com.belledor.newsdetail.helper.BindingHelper.setSignature(this.newsDetailWriter, itemSignatures);
            com.belledor.newsdetail.helper.BindingHelper.loadImageSquare(this.newsHeadImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, itemTitle);
            this.newsTitle.setVisibility(newsTitleVisibility);
        }
        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied here as well.
        executeBindingsOn(reactionLayoutContainer);
        executeBindingsOn(commentSendLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentSendLayout
        flag 1 (0x2L): reactionLayoutContainer
        flag 2 (0x4L): item
        flag 3 (0x8L): userCount
        flag 4 (0x10L): null
        flag 5 (0x20L): item.getAgencies() != null ? false
        flag 6 (0x40L): item.getAgencies() != null ? true
        flag 7 (0x80L): item.getSpot() == null ? false
        flag 8 (0x100L): item.getSpot() == null ? true
        flag 9 (0x200L): title hidden ? false
        flag 10 (0x400L): title hidden ? true
        flag 11 (0x800L): spot hidden ? false
        flag 12 (0x1000L): spot hidden ? true
        flag 13 (0x2000L): agencies visible ? false
        flag 14 (0x4000L): agencies visible ? true
        flag 15 (0x8000L): item.getVideoCount() > 0 ? false
        flag 16 (0x10000L): item.getVideoCount() > 0 ? true
        flag 17 (0x20000L): item.getTitle() == null ? false
        flag 18 (0x40000L): item.getTitle() == null ? true
    flag mapping end*/
}
