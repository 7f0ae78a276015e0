/*
 * Immutable request for point or score data, combining a news category, league id, Round, limit,
 * event id and reload flag, all set in a single constructor.
 */
package com.belledor.jalmevex.data.model.event.spor;

import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.spor.Round;

public class PointScoreRequestEvent {
    private final NewsCategory category;
    private final Integer leagueId;
    private final Round round;
    /**
     * leagueId and limit are boxed and may be null, while eventId and isReload are primitives and
     * always hold a value.
     */
    private final Integer limit;
    private final int eventId;
    private final boolean isReload;

    public PointScoreRequestEvent(NewsCategory category, Integer leagueId, Round round, Integer limit, int eventId, boolean isReload) {
        this.category = category;
        this.leagueId = leagueId;
        this.round = round;
        this.limit = limit;
        this.eventId = eventId;
        this.isReload = isReload;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public boolean isReload() {
        return isReload;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public Round getRound() {
        return round;
    }

    public Integer getLimit() {
        return limit;
    }

    public int getEventId() {
        return eventId;
    }
}
