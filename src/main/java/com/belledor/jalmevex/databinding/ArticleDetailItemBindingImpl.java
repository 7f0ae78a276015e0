/*
 * Wires the article detail layout to an ArticleContentEntity. At construction it finds every
 * needed view in one pass; on each binding pass it turns the item's fields into text, dates,
 * images and visibility for those views. Pending changes are tracked as bits in mDirtyFlags:
 * setItem and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the bits under a lock before touching any view. Two included layouts, a placeholder and a
 * shimmer loading view, are kept as nested bindings, and this class forwards invalidation, pending
 * state, lifecycle owner and execution to them.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.headlinehelper.helper.MansetBindingHelper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;

public class ArticleDetailItemBindingImpl extends ArticleDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 30 slots; slot 8 holds the view that includes
        // news_detail_placeholder, whose binding lands in slot 12, and slot 9 includes
        // loading_view_with_shimmer, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(8, 
            new String[] {"news_detail_placeholder"},
            new int[] {12},
            new int[] {R.layout.news_detail_placeholder});
        sIncludes.setIncludes(9, 
            new String[] {"loading_view_with_shimmer"},
            new int[] {13},
            new int[] {R.layout.loading_view_with_shimmer});
        // Views that carry an id but no binding expression are looked up by id into slots 14 to
        // 29; slots 0 to 11 are the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_detail_category_tab, 14);
        sViewsWithIds.put(R.id.article_detail_content_layout, 15);
        sViewsWithIds.put(R.id.parallax_group, 16);
        sViewsWithIds.put(R.id.quote_mark, 17);
        sViewsWithIds.put(R.id.listen_and_notification, 18);
        sViewsWithIds.put(R.id.head_icon, 19);
        sViewsWithIds.put(R.id.author_notification_follow_btn, 20);
        sViewsWithIds.put(R.id.follow_notification_text, 21);
        sViewsWithIds.put(R.id.follow_notification_icon, 22);
        sViewsWithIds.put(R.id.card_container, 23);
        sViewsWithIds.put(R.id.history_view, 24);
        sViewsWithIds.put(R.id.article_detail_history_tab, 25);
        sViewsWithIds.put(R.id.article_history_tab_recycler, 26);
        sViewsWithIds.put(R.id.about_container, 27);
        sViewsWithIds.put(R.id.line_view, 28);
        sViewsWithIds.put(R.id.monthly_article_not_found_warning, 29);
    }
    /**
     * Binding of the placeholder layout included under slot 8; it has no public field, so only
     * this class drives it.
     */
    @Nullable
    private final NewsDetailPlaceholderBinding mboundView8;
    /**
     * Container of the included shimmer loading layout, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks root once and fills the 30-slot array that the private constructor reads
     * from.
     */
    public ArticleDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ArticleDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observed field matches onFieldChange, whose only local field id, 0, is
        // loadingWithShimmerView; each cast index follows the static slot tables, so slot 0 is the
        // root scroll view and slot 13 is the shimmer binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.belledor.jalmevex.ui.view.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags of slots 0 to 11 leaves those views with no tag once mapping has used
        // them.
        this.about.setTag(null);
        this.articleDate.setTag(null);
        this.articleDetailCategory.setTag(null);
        this.articleDetailContentDetailLoading.setTag(null);
        this.articleTitle.setTag(null);
        this.audioBackground.setTag(null);
        this.authorImage.setTag(null);
        this.authorImageAbout.setTag(null);
        this.authorName.setTag(null);
        // Registering the nested bindings ties them to this one so that they are rebound along
        // with it.
        setContainedBinding(this.loadingWithShimmerView);
        this.mainContentScrollView.setTag(null);
        this.mboundView8 = (com.belledor.jalmevex.databinding.NewsDetailPlaceholderBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sound.setTag(null);
        // Marks the root view with this binding so a later bind on that view can find it.
        setRootTag(root);
        // Forces a first full pass even before any item is set, so the views start out with the
        // values derived from a null item.
        invalidateAll();
    }

    /**
     * Assigning 0x4, the full-rebind bit, replaces any pending bits because a full pass covers
     * them; the nested bindings are invalidated too so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView8.invalidateAll();
        loadingWithShimmerView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding still has dirty bits; the lock
     * guards only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (loadingWithShimmerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 6 so the caller can tell the variable does not belong to
     * this layout; a value of another type passed for id 6 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the "item" variable
        if (6 == variableId) {
            setItem((com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings treats like a full rebind through its 0x6 mask, then
     * raises property id 6 and schedules a pass.
     */
    public void setItem(@Nullable com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings so their observers follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        loadingWithShimmerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the shimmer loading binding, is observed; any other id is ignored by
     * returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingWithShimmerView((com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means all of that binding's properties changed. Bit 0x1 does not refresh this
     * layout's own views; it only leads to a pass in which the nested bindings are executed at the
     * end.
     */
    private boolean onChangeLoadingWithShimmerView(com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding LoadingWithShimmerView, int fieldId) {
        // 0: id for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so bits set while the pass runs are kept
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a null, false or zero default, and the views get these
        // defaults when the item or the author is null.
        ArticleContentEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.Boolean itemSound = null;
        java.lang.String itemSurName = null;
        java.lang.String itemName = null;
        java.lang.String itemAudioUrl = null;
        long itemDatemilisecond = 0;
        AuthorSmallEntity itemAuthor = null;
        java.lang.String itemAuthorCategory = null;
        java.lang.String itemAuthorImageProfil = null;
        java.lang.String itemAuthorImageOval = null;
        java.lang.String itemAuthorAbout = null;
        boolean itemAuthorJavaLangObjectNull = false;
        boolean itemAudioUrlJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSound = false;
        java.lang.String itemName_ = null;
        java.lang.String itemNameItemSurName = null;
        java.lang.String itemAuthorCategory_ = null;
        int itemAudioUrlJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemSoundViewVISIBLEViewGONE = 0;
        java.lang.String itemAuthorJavaLangObjectNullItemAuthorAbout = null;

        // Mask 0x6 matches a new item (0x2) or a full rebind (0x4), so a change only in the
        // loading binding skips reading the item.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.surName
                    itemSurName = item.getSurName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.datemilisecond
                    itemDatemilisecond = item.getDatemilisecond();
                    // read item.name
                    itemName = item.getName();
                    // read item.audioUrl
                    itemAudioUrl = item.getAudioUrl();
                    // read item.sound
                    itemSound = item.isSound();
                }

            // Author values are read only when the author exists; otherwise the category and both
            // image paths stay null.
            if ((itemAuthor) != (null)) {
                // read item.author.category
                itemAuthorCategory = itemAuthor.getCategory();
                // read item.author.imageProfil
                itemAuthorImageProfil = itemAuthor.getImageProfil();
                // read item.author.imageOval
                itemAuthorImageOval = itemAuthor.getImageOval();
            }

                // read item.author == null
                itemAuthorJavaLangObjectNull = (itemAuthor) == (null);
                // read (item.name) + (" ")
                itemName_ = (itemName) + (" ");
                // read item.audioUrl != null
                itemAudioUrlJavaLangObjectNull = (itemAudioUrl) != (null);
                // read safeUnbox(item.sound)
                androidxDatabindingViewDataBindingSafeUnboxItemSound = ViewDataBinding.safeUnbox(itemSound);
                // These branch bits only record which side of each condition was taken; only 0x80,
                // author present, is read later, to decide whether about is fetched.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemAuthorJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemAudioUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemSound) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (" - ") + (item.author.category)
                itemAuthorCategory_ = (" - ") + (itemAuthorCategory);
                // read (item.name) + (" ") + (item.surName)
                itemNameItemSurName = (itemName_) + (itemSurName);
                // read item.audioUrl != null ? View.VISIBLE : View.GONE
                itemAudioUrlJavaLangObjectNullViewVISIBLEViewGONE = ((itemAudioUrlJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(item.sound) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemSoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemSound) ? (View.VISIBLE) : (View.GONE));
        }
        // about is read only when the author is non-null, so a missing author never reaches
        // getAbout.
        if ((dirtyFlags & 0x80L) != 0) {
                if (itemAuthor != null) {
                    // read item.author.about
                    itemAuthorAbout = itemAuthor.getAbout();
                }
        }
        // A missing author gives an empty about text rather than null: a null author gives "",
        // while an author whose about is "<b>Bio</b>" passes that string on.
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.author == null ? "" : item.author.about
                itemAuthorJavaLangObjectNullItemAuthorAbout = ((itemAuthorJavaLangObjectNull) ? ("") : (itemAuthorAbout));
        }
        // All views are written in one block under the same mask, so they show values from the
        // single item read at the start of the pass.
        if ((dirtyFlags & 0x6L) != 0) {
            MansetBindingHelper.setHtmlText(this.about, itemAuthorJavaLangObjectNullItemAuthorAbout);
            // With no item the date helper is given 0 milliseconds; the fixed pattern asks for
            // day, full month name, year and full weekday.
            DataBindingHelper.setDateText(this.articleDate, itemDatemilisecond, "dd MMMM yyyy, EEEE");
            TextViewBindingAdapter.setText(this.articleDetailCategory, itemAuthorCategory_);
            TextViewBindingAdapter.setText(this.articleTitle, itemTitle);
            // The audio card is shown whenever audioUrl is non-null, even if it is empty, and set
            // to GONE otherwise, so it takes no space.
            this.audioBackground.setVisibility(itemAudioUrlJavaLangObjectNullViewVISIBLEViewGONE);
            // The small author image uses imageOval and the about image uses imageProfil, each
            // passing R.drawable.ic_avatar to the helper.
            DataBindingHelper.loadImage(this.authorImage, itemAuthorImageOval, null, R.drawable.ic_avatar);
            DataBindingHelper.loadImage(this.authorImageAbout, itemAuthorImageProfil, null, R.drawable.ic_avatar);
            // The name is built as name, a space, then surName, so "Ana" and "Kaya" give "Ana
            // Kaya".
            TextViewBindingAdapter.setText(this.authorName, itemNameItemSurName);
            // sound is a Boolean that safeUnbox turns into false when null, so a missing flag
            // gives GONE and true gives VISIBLE.
            this.sound.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemSoundViewVISIBLEViewGONE);
        }
        // Nested bindings are executed on every pass whatever the bits, so a pass triggered only
        // by 0x1 still refreshes the loading view.
        executeBindingsOn(mboundView8);
        executeBindingsOn(loadingWithShimmerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingWithShimmerView
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(item.sound) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(item.sound) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.audioUrl != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.audioUrl != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.author == null ? "" : item.author.about
        flag 8 (0x100L): item.author == null ? "" : item.author.about
    flag mapping end*/
}
