package kohii

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotations applied to public APIs of the Kohii US to indicate that they are still in
 * development and are not subject to the compatibility guarantees.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Beta(@Suppress("unused") val message: String = "")
