// Stand-in for the androidx data-binding runtime (not served here), written from the project's calls.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The conversion the generated code applies when a color int is bound to a Drawable attribute. */
public class Converters {
    private Converters() {}

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
