/*
 * Reports a page view to the Cxense SDK for a site path. The path is appended to a fixed base URL,
 * and the result is lowercased and stripped to ASCII before it becomes the event location.
 */
package com.belledor.jalmevex.helper

import com.cxense.cxensesdk.CxenseSdk
import com.cxense.cxensesdk.model.PageViewEvent
import java.text.Normalizer

object CxenseAnaliticHelper {

    fun sendCxenseAnalitic(url: String?) {
        val pageViewEventBuilder = PageViewEvent.Builder("YOUR_CXENSE_SITE_ID")
        // A null url reports the bare base URL.
        pageViewEventBuilder.setLocation(toLink("https://www.news-portal.example/${url ?: ""}"))
        pageViewEventBuilder.addCustomParameter("pir-cx_channel", "AND")

        CxenseSdk.getInstance().pushEvents(pageViewEventBuilder.build())
    }

    fun toLink(link: String): String {
        var normalized = link.lowercase(java.util.Locale.ROOT)
        // NFD splits an accented letter into its base letter plus a combining mark, and only the
        // non-ASCII mark is removed, so "Çay" becomes "cay". A letter with no decomposition, such
        // as "ı", is dropped entirely.
        normalized = Normalizer.normalize(normalized, Normalizer.Form.NFD)

        val pattern = "[^\\p{ASCII}]".toRegex()

        return normalized.replace(pattern, "")
    }
}
