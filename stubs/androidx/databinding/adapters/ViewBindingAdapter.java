// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What the generated code calls for android:background. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {}

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
