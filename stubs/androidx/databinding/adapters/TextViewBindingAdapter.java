// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding.adapters;

import android.widget.TextView;

/** What the generated code calls for android:text. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {}

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
