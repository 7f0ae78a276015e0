/*
 * Removes leading and trailing newline characters from a SpannableStringBuilder, then changes and
 * returns that same builder.
 */
package com.belledor.jalmevex.helper;

import android.text.SpannableStringBuilder;

public class SpannableHelper {

  public static SpannableStringBuilder trimSpannable(SpannableStringBuilder spannable) {

    String trimmedString = spannable.toString();

    int trimStart = 0;
    while (trimmedString.length() > 0 && trimmedString.startsWith("\n")) {
      trimmedString = trimmedString.substring(1);
      trimStart += 1;
    }

    int trimEnd = 0;
    while (trimmedString.length() > 0 && trimmedString.endsWith("\n")) {
      trimmedString = trimmedString.substring(0, trimmedString.length() - 1);
      trimEnd += 1;
    }

    // The counts come from a plain-string copy, and the second delete sees the builder already
    // shortened by the first. Example: "\n\nab\n" gives trimStart 2 and trimEnd 1, leaving "ab".
    // An input made only of newlines is eaten by the first loop and comes back empty.
    return spannable.delete(0, trimStart)
        .delete(spannable.length() - trimEnd, spannable.length());
  }
}
