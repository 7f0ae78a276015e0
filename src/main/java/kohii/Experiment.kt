/*
 * Declares a member-less marker annotation whose retention is source only.
 */
package kohii

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Experiment
