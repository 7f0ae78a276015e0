// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding;

import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding layout. When the stub is inflated, the inflated layout is bound
 * (with the containing binding's component) and that binding is then available from getBinding().
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener((stub, inflated) -> {
            DataBindingComponent component =
                    mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            mViewStub = null; // the stub has replaced itself by the inflated layout
            if (mContainingBinding != null) {
                mContainingBinding.setContainedBinding(mViewDataBinding);
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub, until it is inflated; null afterwards. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The binding of the inflated layout; null until the stub is inflated. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
