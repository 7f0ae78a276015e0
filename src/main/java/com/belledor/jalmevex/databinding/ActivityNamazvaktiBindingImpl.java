/*
 * Binds the prayer-times screen. It resolves its views, one loading include and nine included
 * daily-item bindings from a 33-slot array, then pushes a PrayerTime model, an item width and two
 * remaining-time strings into them. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bit is set. Invalidation, the pending check, the lifecycle owner
 * and execution are all passed on to the included bindings, so they stay in step with this one.
 */
package com.belledor.jalmevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.R;

public class ActivityNamazvaktiBindingImpl extends ActivityNamazvaktiBinding {

    /**
     * Says which slots of the 33-entry bindings array hold included layouts, so mapBindings
     * creates bindings for them instead of treating them as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 17 to 32, for views found by their id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings of the six items in the first grid, slots 8 to 13. executeBindings fills them, in
     * suffix order, with the imsak, gunes, ogle, ikindi, aksam and yatsi times.
     */
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView5;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView51;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView52;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView53;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView54;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView55;
    /**
     * Bindings of the three items in the second grid, slots 14 to 16, filled with the israk,
     * kusluk and evvabin times.
     */
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView6;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView61;
    @Nullable
    private final com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding mboundView62;
    /**
     * Bit set of pending changes: 0x1 loading include changed, 0x2 item model, 0x4 item width, 0x8
     * remaining time, 0x10 remaining-time info, 0x40 full refresh. It starts at -1 (all bits), but
     * the constructor's invalidateAll replaces that with 0x40 before any pass runs. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, and its include sits in slot 7. Slots 5 and 6 are the
        // two grids, whose includes take slots 8 to 13 and 14 to 16. The count 33 must match the
        // array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"loading_view_with_shimmer"}, new int[] {7}, new int[] {R.layout.loading_view_with_shimmer});
        sIncludes.setIncludes(5, new String[] {"namazvakti_daily_item", "namazvakti_daily_item", "namazvakti_daily_item", "namazvakti_daily_item", "namazvakti_daily_item", "namazvakti_daily_item"}, new int[] {8, 9, 10, 11, 12, 13}, new int[] {R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item});
        sIncludes.setIncludes(6, new String[] {"namazvakti_daily_item", "namazvakti_daily_item", "namazvakti_daily_item"}, new int[] {14, 15, 16}, new int[] {R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item, R.layout.namazvakti_daily_item});
        // Slots 1 to 6 are left out here because those views are found by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 17);
        sViewsWithIds.put(R.id.sun_road, 18);
        sViewsWithIds.put(R.id.bottomCenter, 19);
        sViewsWithIds.put(R.id.gunes, 20);
        sViewsWithIds.put(R.id.israk_title, 21);
        sViewsWithIds.put(R.id.israk_title_count, 22);
        sViewsWithIds.put(R.id.israk_info, 23);
        sViewsWithIds.put(R.id.evvabin_title, 24);
        sViewsWithIds.put(R.id.evvabin_title_count, 25);
        sViewsWithIds.put(R.id.evvabin_info, 26);
        sViewsWithIds.put(R.id.text_info_container, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.bottom_loading_container, 29);
        sViewsWithIds.put(R.id.list_container, 30);
        sViewsWithIds.put(R.id.floating_button, 31);
        sViewsWithIds.put(R.id.city_spinner, 32);
    }

    public ActivityNamazvaktiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once. It returns an Object[33] in which each slot holds
        // the view or include binding at the index set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityNamazvaktiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only contentLoading is tracked, as local
        // field id 0 in onFieldChange. Each slot index here must agree with the static tables, or
        // the cast fails at runtime with ClassCastException.
        super(bindingComponent, root, 1
              , (android.view.View) bindings[19]
              , (android.widget.FrameLayout) bindings[29]
              , (android.widget.Spinner) bindings[32]
              , (com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) bindings[7]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[26]
              , (android.widget.TextView) bindings[24]
              , (android.widget.TextView) bindings[25]
              , (com.github.clans.fab.FloatingActionMenu) bindings[31]
              , (android.widget.GridLayout) bindings[5]
              , (android.widget.GridLayout) bindings[6]
              , (android.widget.ImageView) bindings[20]
              , (android.widget.TextView) bindings[23]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[22]
              , (android.widget.LinearLayout) bindings[30]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (androidx.core.widget.NestedScrollView) bindings[17]
              , (com.belledor.jalmevex.ui.view.MySunRoad) bindings[18]
              , (com.google.android.material.tabs.TabLayout) bindings[28]
              , (androidx.constraintlayout.widget.Group) bindings[27]
              );
        // Registers the loading include as contained in this binding, as is done below for each
        // daily-item include.
        setContainedBinding(this.contentLoading);
        // These views were located by tag during mapBindings, so their tags are cleared once they
        // are found.
        this.dateOfHicri.setTag(null);
        this.dateOfMiladi.setTag(null);
        this.gridNamazVakti.setTag(null);
        this.gridNamazVaktiExtra.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[11];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[12];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[13];
        setContainedBinding(this.mboundView55);
        this.mboundView6 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[14];
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[15];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.belledor.jalmevex.databinding.NamazvaktiDailyItemBinding) bindings[16];
        setContainedBinding(this.mboundView62);
        this.remaninigTiemInfo.setTag(null);
        this.remaninigTime.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Schedules the first pass with flag 0x40, so the static labels and any values already set
        // are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // this one bit covers every section a pass updates.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well, so it has pending work of its own when this
        // binding's pass runs executeBindingsOn on it.
        contentLoading.invalidateAll();
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The includes are checked
        // afterwards, so a change pending only inside one item still makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id, which is the same id each setter passes to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setItemModel((com.belledor.jalmevex.data.model.PrayerTime) variable);
        }
        else if (1 == variableId) {
            setItemWidth((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setRemainigTime((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setRemainigTimeInfo((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setItemModelWeekly((com.belledor.jalmevex.data.model.PrayerTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.belledor.jalmevex.data.model.PrayerTime ItemModel) {
        // The field is stored before bit 0x2 is set under the lock, so a pass that sees the bit
        // also sees the new value. notifyPropertyChanged informs observers of this binding, and
        // requestRebind schedules executeBindings.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItemWidth(@Nullable java.lang.Integer ItemWidth) {
        // Example: setItemWidth(120) sets 0x4. In the next pass 0x4 & 0x42 is 0, so the model
        // texts are left alone, while 0x4 & 0x44 is nonzero, so all nine items receive width 120.
        this.mItemWidth = ItemWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRemainigTime(@Nullable java.lang.String RemainigTime) {
        // Bit 0x8 selects only the remaninigTime text update, through mask 0x48.
        this.mRemainigTime = RemainigTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRemainigTimeInfo(@Nullable java.lang.String RemainigTimeInfo) {
        // Bit 0x10 selects only the remaninigTiemInfo text update, through mask 0x50.
        this.mRemainigTimeInfo = RemainigTimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemModelWeekly(@Nullable com.belledor.jalmevex.data.model.PrayerTime ItemModelWeekly) {
        this.mItemModelWeekly = ItemModelWeekly;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every include so their observations follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentLoading.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the contentLoading include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(com.belledor.jalmevex.databinding.LoadingViewWithShimmerBinding ContentLoading, int fieldId) {
        // fieldId 0 stands for a change to the whole include object. Only that case sets 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A setter that runs after this point sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local, so it is read only once per pass.
        com.belledor.jalmevex.data.model.PrayerTime itemModel = mItemModel;
        java.lang.Integer itemWidth = mItemWidth;
        java.lang.String remainigTime = mRemainigTime;
        java.lang.String remainigTimeInfo = mRemainigTimeInfo;

        java.lang.String itemModelGunes = null;
        java.lang.String itemModelGun = null;
        java.lang.String itemModelAksam = null;
        java.lang.String itemModelOgle = null;
        java.lang.String itemModelIkindi = null;
        java.lang.String itemModelImsak = null;
        java.lang.String itemModelYatsi = null;
        java.lang.String itemModelIsrak = null;
        java.lang.String itemModelKusluk = null;
        java.lang.String itemModelEvvabin = null;
        java.lang.String itemModelHicriGun = null;
        // Stays 0 unless the width section runs, and it is pushed to the items only inside that
        // same section.
        int itemWidthJavaLangInteger = 0;

        // Mask 0x42 means the model changed or a full refresh is pending. With a null model all
        // eleven strings stay null, and the date views and item times are given null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (itemModel != null) {
                    // read itemModel.gunes
                    itemModelGunes = itemModel.getGunes();
                    // read itemModel.gun
                    itemModelGun = itemModel.getGun();
                    // read itemModel.aksam
                    itemModelAksam = itemModel.getAksam();
                    // read itemModel.ikindi
                    itemModelIkindi = itemModel.getIkindi();
                    // read itemModel.imsak
                    itemModelImsak = itemModel.getImsak();
                    // read itemModel.kusluk
                    itemModelKusluk = itemModel.getKusluk();
                    // read itemModel.israk
                    itemModelIsrak = itemModel.getIsrak();
                    // read itemModel.evvabin
                    itemModelEvvabin = itemModel.getEvvabin();
                    // read itemModel.hicriGun
                    itemModelHicriGun = itemModel.getHicriGun();
                    // read itemModel.ogle
                    itemModelOgle = itemModel.getOgle();
                    // read itemModel.yatsi
                    itemModelYatsi = itemModel.getYatsi();
                }
        }
        // safeUnbox turns a null width into 0, so the items receive 0 instead of an unboxing
        // exception.
        if ((dirtyFlags & 0x44L) != 0) {

                // read ItemWidth.intValue
                itemWidthJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(itemWidth);
        }
        // The Hijri and Gregorian day strings go to the two header texts. The nine times go to the
        // items in the order the static block lists them.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfHicri, itemModelHicriGun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfMiladi, itemModelGun);
            this.mboundView5.setItemTime(itemModelImsak);
            this.mboundView51.setItemTime(itemModelGunes);
            this.mboundView52.setItemTime(itemModelOgle);
            this.mboundView53.setItemTime(itemModelIkindi);
            this.mboundView54.setItemTime(itemModelAksam);
            this.mboundView55.setItemTime(itemModelYatsi);
            this.mboundView6.setItemTime(itemModelIsrak);
            this.mboundView61.setItemTime(itemModelKusluk);
            this.mboundView62.setItemTime(itemModelEvvabin);
        }
        // Every item gets the same width, so both grids share one item size.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView5.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView51.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView52.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView53.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView54.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView55.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView6.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView61.setItemWidth(itemWidthJavaLangInteger);
            this.mboundView62.setItemWidth(itemWidthJavaLangInteger);
        }
        // The labels and info counts are constants, so they are written only on a full refresh
        // (0x40) and not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setItemText("İMSAK");
            this.mboundView5.setItemInfoCount("");
            this.mboundView51.setItemText("GÜNEŞ");
            this.mboundView51.setItemInfoCount("");
            this.mboundView52.setItemText("ÖĞLE");
            this.mboundView52.setItemInfoCount("");
            this.mboundView53.setItemText("İKİNDİ");
            this.mboundView53.setItemInfoCount("");
            this.mboundView54.setItemText("AKŞAM");
            this.mboundView54.setItemInfoCount("");
            this.mboundView55.setItemText("YATSI");
            this.mboundView55.setItemInfoCount("");
            this.mboundView6.setItemText("İŞRAK");
            this.mboundView6.setItemInfoCount("1");
            this.mboundView61.setItemText("KUŞLUK");
            this.mboundView61.setItemInfoCount("1");
            this.mboundView62.setItemText("EVVABİN");
            this.mboundView62.setItemInfoCount("2");
        }
        // Runs for bit 0x10 or a full refresh. A null info string is passed straight to setText.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remaninigTiemInfo, remainigTimeInfo);
        }
        // Runs for bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remaninigTime, remainigTime);
        }
        // Each include's pending bindings run after this pass has set its variables, so the values
        // just pushed reach the item views in this same pass.
        executeBindingsOn(contentLoading);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
    }
}
