/*
 * Holds a schedule import result decoded by Gson: a list of SourceSchedule entries, a nested
 * DeferredImportScheduleResponseFutureRequestInfo, a hash string and an Integer delay. Every field
 * starts null and has only a getter, so callers should check each one for null. equals, hashCode
 * and toString work over all four fields, and toString nests the inner objects' own output,
 * indented by indent.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a deferred schedule import: the trips found per source, and either a hash and delay
 * (seconds) to ask again with, or futureRequestInfo for sources still loading.
 */
public class DeferredImportScheduleResponse {

    /**
     * Indents after each line break by four spaces, so a nested object's own block prints one
     * level deeper. For example, "x\n}" becomes "x\n    }".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "sourcesSchedule")
    private List<SourceSchedule> sourcesSchedule = null;

    @SerializedName(value = "futureRequestInfo")
    private DeferredImportScheduleResponseFutureRequestInfo futureRequestInfo = null;

    @SerializedName(value = "hash")
    private String hash = null;

    @SerializedName(value = "delay")
    private Integer delay = null;

    public DeferredImportScheduleResponse () {}

    public List<SourceSchedule> getSourcesSchedule() {
        return sourcesSchedule;
    }

    public DeferredImportScheduleResponseFutureRequestInfo getFutureRequestInfo() {
        return futureRequestInfo;
    }

    public String getHash() {
        return hash;
    }

    /**
     * An Integer, not an int, so an absent delay stays null; unboxing it for arithmetic would
     * throw NullPointerException.
     */
    public Integer getDelay() {
        return delay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeferredImportScheduleResponse deferredImportScheduleResponse = (DeferredImportScheduleResponse) obj;
        // The nested info object is compared through its own equals, which checks sources and
        // retryAfter.
        return Objects.equals(this.sourcesSchedule, deferredImportScheduleResponse.sourcesSchedule) &&
            Objects.equals(this.futureRequestInfo, deferredImportScheduleResponse.futureRequestInfo) &&
            Objects.equals(this.hash, deferredImportScheduleResponse.hash) &&
            Objects.equals(this.delay, deferredImportScheduleResponse.delay);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourcesSchedule, futureRequestInfo, hash, delay);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeferredImportScheduleResponse {\n");
        sb.append("    sourcesSchedule: ").append(indent(sourcesSchedule)).append("\n");
        sb.append("    futureRequestInfo: ").append(indent(futureRequestInfo)).append("\n");
        sb.append("    hash: ").append(indent(hash)).append("\n");
        sb.append("    delay: ").append(indent(delay)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
