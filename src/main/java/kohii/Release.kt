/*
 * Declares a marker annotation without members that is discarded after compilation.
 */
package kohii

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Release
