/*
 * Holds a station name and its MetroBranch read from JSON, comparing, hashing and printing by
 * both; the branch is a nested object whose own dump is indented inside this one.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A metro station near a route point and its line.
 */
public class Metro {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces, which nests the
     * branch dump.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "branch")
    private MetroBranch branch = null;

    public Metro () {}

    public String getName() {
        return name;
    }

    public MetroBranch getBranch() {
        return branch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Metro metro = (Metro) obj;
        // Branches are compared with MetroBranch.equals, so two stations with the same name but
        // different colours are not equal.
        return Objects.equals(this.name, metro.name) &&
            Objects.equals(this.branch, metro.branch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, branch);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Metro {\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    branch: ").append(indent(branch)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
