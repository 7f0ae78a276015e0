/*
 * Describes a league filter change: a League, a position and a target id, optionally a week and
 * Round, plus an untyped extra slot.
 */
package com.belledor.jalmevex.data.model.event.spor;

import com.belledor.jalmevex.data.model.spor.League;
import com.belledor.jalmevex.data.model.spor.Round;

public class LeagueFilterChangeEvent {
    private final League league;
    private final int position;
    private final int targetId;
    private final Integer week;
    private final Round round;
    /**
     * The only non-final field. It starts null until setExtra attaches any object.
     */
    private Object extra;

    /**
     * Short form; week and round must be set to null explicitly because they are final.
     */
    public LeagueFilterChangeEvent(League league, int position, int targetId) {
        this.league = league;
        this.position = position;
        this.targetId = targetId;
        this.week = null;
        this.round = null;
    }

    /**
     * The int week is autoboxed into the Integer field, so this form never leaves week null,
     * though round may still be.
     */
    public LeagueFilterChangeEvent(League league, int position, int targetId, int week, Round round) {
        this.league = league;
        this.position = position;
        this.targetId = targetId;
        this.week = week;
        this.round = round;
    }

    public League getLeague() {
        return league;
    }

    public int getPosition() {
        return position;
    }

    public int getTargetId() {
        return targetId;
    }

    public Integer getWeek() {
        return week;
    }

    public Round getRound() {
        return round;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
