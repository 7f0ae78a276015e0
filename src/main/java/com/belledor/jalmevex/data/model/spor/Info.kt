/*
 * Carries the stadium, which is required and non-null.
 */
package com.belledor.jalmevex.data.model.spor

data class Info(
  var stadium: Stadium
)
