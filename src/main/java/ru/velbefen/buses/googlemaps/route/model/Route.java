/*
 * Gson-mapped route entry holding only its "overview_polyline" object, with value equality,
 * hashing and a nested, indented toString over that one field.
 */
package ru.velbefen.buses.googlemaps.route.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Route {
    /**
     * Stays null when the JSON lacks "overview_polyline".
     */
    @SerializedName(
            value = "overview_polyline"
    )
    private OverviewPolyline overviewPolyline;

    public final OverviewPolyline getOverviewPolyline() {
        return this.overviewPolyline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Intrinsics.areEqual(Route.class, o.getClass())) {
            Route other = (Route)o;
            return Intrinsics.areEqual(this.overviewPolyline, other.overviewPolyline);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash over one element gives 31 plus that element's hash, so a null polyline
        // hashes to 31.
        return Objects.hash(new Object[]{this.overviewPolyline});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Route {\n");
        // The polyline's own multi-line toString goes through indent, so its inner lines sit one
        // level deeper.
        sb.append("    overviewPolyline: ").append(this.indent(this.overviewPolyline)).append('\n');
        sb.append("}");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Indents every following line of the value's text by four spaces.
    private final String indent(Object value) {
        if (value == null) {
            return "null";
        } else {
            String text = value.toString();
            if (text == null) {
                return "null";
            } else {
                String res = StringsKt.replace(text, "\n", "\n    ", false);
                if (res == null) {
                    res = "null";
                }

                return res;
            }
        }
    }
}
