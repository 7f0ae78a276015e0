/*
 * Parses, via Gson, a league table type together with its list of leagues. Equality compares both
 * fields, and the list comparison checks League.equals element by element in order.
 */
package com.belledor.jalmevex.data.model.spor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeagueCategory {

    private String leagueTableType;
    /**
     * The JSON key is spelled "allLegaues" in the annotation, and parsing depends on that exact
     * spelling; renaming only the Java field is harmless.
     */
    @SerializedName("allLegaues")
    private List<League> allLeagues;

    public String getLeagueTableType() {
        return leagueTableType;
    }

    public void setLeagueTableType(String leagueTableType) {
        this.leagueTableType = leagueTableType;
    }

    public List<League> getAllLeagues() {
        return allLeagues;
    }

    public void setAllLeagues(List<League> allLeagues) {
        this.allLeagues = allLeagues;
    }

    /**
     * The lists must hold equal leagues in the same order; the same leagues in a different order
     * make the categories unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueCategory that = (LeagueCategory) o;

        if (leagueTableType != null ? !leagueTableType.equals(that.leagueTableType) : that.leagueTableType != null)
            return false;
        return allLeagues != null ? allLeagues.equals(that.allLeagues) : that.allLeagues == null;
    }

    @Override
    public int hashCode() {
        int result = leagueTableType != null ? leagueTableType.hashCode() : 0;
        result = 31 * result + (allLeagues != null ? allLeagues.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeagueCategory{" +
                "leagueTableType='" + leagueTableType + '\'' +
                ", allLeagues=" + allLeagues +
                '}';
    }
}
