/*
 * Describes one league, and Room stores each one as a row of the "league" table keyed by id. The
 * equals, hashCode and toString methods cover every field except order, so two leagues that differ
 * only in order count as equal. The remaining members are plain accessors.
 */
package com.belledor.jalmevex.data.model.spor;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "league")
public class League {

    @PrimaryKey
    private int id;
    private String name;
    private String leagueIcon;
    private int seasonId;
    private boolean isCup;
    private int sportId;
    private boolean sportCatMain;
    private int listOrder;
    private int weekCount;
    /**
     * Unlike the other ids this is a nullable Integer; equals and hashCode handle null explicitly.
     */
    private Integer tournamentId;
    /**
     * Left out of equals, hashCode and toString, so changing it does not change a league's
     * identity in sets or map keys.
     */
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeagueIcon() {
        return leagueIcon;
    }

    public void setLeagueIcon(String leagueIcon) {
        this.leagueIcon = leagueIcon;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public boolean isCup() {
        return isCup;
    }

    public void setCup(boolean cup) {
        isCup = cup;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public boolean isSportCatMain() {
        return sportCatMain;
    }

    public void setSportCatMain(boolean sportCatMain) {
        this.sportCatMain = sportCatMain;
    }

    public int getListOrder() {
        return listOrder;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public Integer getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(Integer tournamentId) {
        this.tournamentId = tournamentId;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
     * League.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        League league = (League) o;

        if (id != league.id) return false;
        if (seasonId != league.seasonId) return false;
        if (isCup != league.isCup) return false;
        if (sportId != league.sportId) return false;
        if (sportCatMain != league.sportCatMain) return false;
        if (listOrder != league.listOrder) return false;
        if (weekCount != league.weekCount) return false;
        if (name != null ? !name.equals(league.name) : league.name != null) return false;
        if (leagueIcon != null ? !leagueIcon.equals(league.leagueIcon) : league.leagueIcon != null)
            return false;
        return tournamentId != null ? tournamentId.equals(league.tournamentId) : league.tournamentId == null;
    }

    /**
     * Combines the same fields as equals with the usual multiplier of 31, so equal leagues get
     * equal hashes. Booleans add 1 or 0, null strings add 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (leagueIcon != null ? leagueIcon.hashCode() : 0);
        result = 31 * result + seasonId;
        result = 31 * result + (isCup ? 1 : 0);
        result = 31 * result + sportId;
        result = 31 * result + (sportCatMain ? 1 : 0);
        result = 31 * result + listOrder;
        result = 31 * result + weekCount;
        result = 31 * result + (tournamentId != null ? tournamentId.hashCode() : 0);
        return result;
    }

    /**
     * Omits order, matching equals.
     */
    @Override
    public String toString() {
        return "League{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", leagueIcon='" + leagueIcon + '\'' +
                ", seasonId=" + seasonId +
                ", isCup=" + isCup +
                ", sportId=" + sportId +
                ", sportCatMain=" + sportCatMain +
                ", listOrder=" + listOrder +
                ", weekCount=" + weekCount +
                ", tournamentId=" + tournamentId +
                '}';
    }
}
