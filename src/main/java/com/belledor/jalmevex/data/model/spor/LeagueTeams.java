/*
 * Describes a team by its id, name, icon and colors. Equality and hashing cover all four, and the
 * colors compare through TeamColors.equals.
 */
package com.belledor.jalmevex.data.model.spor;

public class LeagueTeams {

    private int id ;
    private String name;
    private String teamIcon;
    private TeamColors teamColors;

    public LeagueTeams() {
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

    public String getTeamIcon() {
        return teamIcon;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    public TeamColors getTeamColors() {
        return teamColors;
    }

    public void setTeamColors(TeamColors teamColors) {
        this.teamColors = teamColors;
    }


    /**
     * Uses instanceof, so a subclass instance can equal a LeagueTeams. The getters are used, so
     * the color comparison runs through TeamColors' normalizing getters and ignores its teamId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeagueTeams)) return false;

        LeagueTeams that = (LeagueTeams) o;

        if (getId() != that.getId()) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getTeamIcon() != null ? !getTeamIcon().equals(that.getTeamIcon()) : that.getTeamIcon() != null)
            return false;
        return getTeamColors() != null ? getTeamColors().equals(that.getTeamColors()) : that.getTeamColors() == null;

    }

    /**
     * Hashes the same four values as equals, in the same order, so equal teams hash alike.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getTeamIcon() != null ? getTeamIcon().hashCode() : 0);
        result = 31 * result + (getTeamColors() != null ? getTeamColors().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeagueTeams{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", teamIcon='" + teamIcon + '\'' +
                ", teamColors=" + teamColors +
                '}';
    }
}
