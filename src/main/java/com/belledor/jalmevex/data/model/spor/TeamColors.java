/*
 * Holds a team's primary and secondary color strings. Each color getter adds a leading "#" when it
 * is missing and writes the result back to the field. So reading a color can change the object.
 * Equality and hashing go through those getters and ignore teamId.
 */
package com.belledor.jalmevex.data.model.spor;

public class TeamColors {

    private Integer teamId;
    private String colorPrimary;
    private String colorSecondary;

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    /**
     * For example "ff0000" becomes "#ff0000" and is stored that way. A value with "#" anywhere in
     * it is returned unchanged, and null stays null.
     */
    public String getColorPrimary() {
        if(colorPrimary!=null && !colorPrimary.contains("#")) {
            colorPrimary = "#" + colorPrimary;
        }

        return colorPrimary;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public String getColorSecondary() {
        if(colorSecondary!=null && !colorSecondary.contains("#")) {
            colorSecondary = "#" + colorSecondary;
        }

        return colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    /**
     * Compares the normalized values, so "ff0000" and "#ff0000" are equal. The call also writes
     * the normalized form into both objects. teamId plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamColors)) return false;

        TeamColors that = (TeamColors) o;

        if (getColorPrimary() != null ? !getColorPrimary().equals(that.getColorPrimary()) : that.getColorPrimary() != null)
            return false;
        return getColorSecondary() != null ? getColorSecondary().equals(that.getColorSecondary()) : that.getColorSecondary() == null;

    }

    /**
     * Uses the normalized colors, so it stays consistent with equals whether or not a getter ran
     * before.
     */
    @Override
    public int hashCode() {
        int result = getColorPrimary() != null ? getColorPrimary().hashCode() : 0;
        result = 31 * result + (getColorSecondary() != null ? getColorSecondary().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly, so it shows a color without "#" until a getter has normalized it.
     */
    @Override
    public String toString() {
        return "TeamColors{" +
                "colorPrimary='" + colorPrimary + '\'' +
                ", colorSecondary='" + colorSecondary + '\'' +
                '}';
    }
}
