/*
 * Wraps the departures found by one schedule source, which Gson reads from the JSON key joined.
 * equals, hashCode and toString all rest on that single list.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Departures found by one schedule source. joined starts empty.
 */
public class SourceSchedule {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "joined")
    private List<DirectionDeparture> joined = new ArrayList<>();

    public SourceSchedule () {}

    public List<DirectionDeparture> getJoined() {
        return joined;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SourceSchedule sourceSchedule = (SourceSchedule) obj;
        return Objects.equals(this.joined, sourceSchedule.joined);
    }

    @Override
    public int hashCode() {
        return Objects.hash(joined);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SourceSchedule {\n");
        sb.append("    joined: ").append(indent(joined)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
