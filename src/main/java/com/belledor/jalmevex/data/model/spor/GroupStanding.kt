/*
 * Pairs a stage round with its standing categories; both are nullable and default to null.
 */
package com.belledor.jalmevex.data.model.spor

data class GroupStanding(
  var stage: Round? = null,
  var categories: List<Categories>? = null
)
