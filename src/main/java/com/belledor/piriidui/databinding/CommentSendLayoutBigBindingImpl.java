/*
 * Binds a layout that contains an included CommentSendLayoutBinding and declares no variables of
 * its own. On a full rebind it loads the profile image with a null source and the oval drawable,
 * and calls setCommentSendViewForLoggedIn with the name and login views. Every binding pass then
 * runs the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the included binding, so the two stay in step.
 */
package com.belledor.piriidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidui.BR;
import com.belledor.piriidui.R;

public class CommentSendLayoutBigBindingImpl extends CommentSendLayoutBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: the include under root slot 0 goes in slot 3, and the id-only views
        // go in slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"comment_send_layout"}
                , new int[]{3}
                , new int[]{R.layout.comment_send_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.blocker, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1 marks a change in smallCommentLayout; 0x2 forces a full rebind
    private long mDirtyFlags = -1;

    public CommentSendLayoutBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentSendLayoutBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding observed field 0, which
        // onFieldChange routes to onChangeSmallCommentLayout.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.belledor.piriidui.databinding.CommentSendLayoutBinding) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full rebind of this layout also rebuilds
        // the included one.
        smallCommentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (smallCommentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallCommentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSmallCommentLayout((com.belledor.piriidui.databinding.CommentSendLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSmallCommentLayout(com.belledor.piriidui.databinding.CommentSendLayoutBinding SmallCommentLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids are ignored. The bit
        // is not tested in executeBindings, but it makes hasPendingBindings return true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The image source is null, so the oval drawable is the only image supplied.
            DataBindingHelper.loadImage(this.profileImage, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.profileImage, R.drawable.comment_profile_oval_bg), 0);
            com.belledor.piriidui.helper.BindingHelperKt.setCommentSendViewForLoggedIn(this.userName, this.login);
        }
        // Runs on every pass, whatever the flags are, so the included binding's own pending work
        // is always carried out.
        executeBindingsOn(smallCommentLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
