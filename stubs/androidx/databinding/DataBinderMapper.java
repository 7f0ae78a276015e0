// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Base of every module's generated DataBinderMapperImpl: turns a layout id into its binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
