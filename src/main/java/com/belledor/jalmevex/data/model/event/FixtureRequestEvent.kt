/*
 * Immutable fixture request parameters with defaults, so callers pass only what differs.
 */
package com.belledor.jalmevex.data.model.event

import com.belledor.jalmevex.data.model.NewsCategory
import com.belledor.jalmevex.data.model.spor.Round

data class FixtureRequestEvent(
        val category: NewsCategory? = null,
        val leagueId: Int = 1,
        val round: Round? = null,
        val isMultipleLeagues: Boolean? = false,
        val limit: Int? = null,
        val isReload: Boolean = false
)
