/*
 * Groups point score teams under a category id and name, and every field has a default.
 */
package com.belledor.jalmevex.data.model.spor

data class Categories(
  var id: Int = 0,
  var name: String? = null,
  var teams: List<PointScoreTeams>? = null
) {


  /**
   * Prints the id, the quoted name and the teams list.
   */
  override fun toString(): String {
    return "Categories{" +
        "id=" + id +
        ", name='" + name + '\''.toString() +
        ", teams=" + teams +
        '}'.toString()
  }
}
