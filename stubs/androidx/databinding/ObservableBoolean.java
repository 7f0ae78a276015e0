// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding;

/** A boolean whose callbacks hear of each change of value made through set. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Notifies (with BR._all, 0) only when the value really changes. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
