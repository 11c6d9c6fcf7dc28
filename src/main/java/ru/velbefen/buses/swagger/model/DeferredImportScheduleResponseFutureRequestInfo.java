/*
 * Holds a list of source names and an Integer retryAfter, both decoded by Gson and read through
 * getters. DeferredImportScheduleResponse holds it as futureRequestInfo and uses its equals,
 * hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Sources whose trips are not loaded yet and the seconds after which to ask again.
 */
public class DeferredImportScheduleResponseFutureRequestInfo {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Starts null rather than empty, unlike the list fields of some sibling models, so an absent
     * key gives a null list from getSources.
     */
    @SerializedName(value = "sources")
    private List<String> sources = null;

    @SerializedName(value = "retryAfter")
    private Integer retryAfter = null;

    public DeferredImportScheduleResponseFutureRequestInfo () {}

    public List<String> getSources() {
        return sources;
    }

    /**
     * A nullable Integer, null when the key is absent or null; unboxing it then throws
     * NullPointerException.
     */
    public Integer getRetryAfter() {
        return retryAfter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeferredImportScheduleResponseFutureRequestInfo deferredImportScheduleResponseFutureRequestInfo = (DeferredImportScheduleResponseFutureRequestInfo) obj;
        // The source lists must match element by element, in order.
        return Objects.equals(this.sources, deferredImportScheduleResponseFutureRequestInfo.sources) &&
            Objects.equals(this.retryAfter, deferredImportScheduleResponseFutureRequestInfo.retryAfter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sources, retryAfter);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeferredImportScheduleResponseFutureRequestInfo {\n");
        sb.append("    sources: ").append(indent(sources)).append("\n");
        sb.append("    retryAfter: ").append(indent(retryAfter)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
