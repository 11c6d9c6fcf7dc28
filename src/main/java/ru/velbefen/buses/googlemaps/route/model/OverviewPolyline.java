/*
 * Gson-mapped holder for the "points" string of a directions route, with a toString that prints a
 * labelled block.
 */
package ru.velbefen.buses.googlemaps.route.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OverviewPolyline {
    /**
     * There is no setter or initializer, so the field stays null unless Gson finds "points" in the
     * JSON.
     */
    @SerializedName(
            value = "points"
    )
    private String points;

    public final String getPoints() {
        return this.points;
    }

    @Override
    public String toString() {
        // With points "ab\ncd" the result is "class OverviewPolyline {\n    points: ab\n
        // cd\n}".
        StringBuilder sb = new StringBuilder();
        sb.append("class OverviewPolyline {\n");
        sb.append("    points: ").append(this.indent(this.points)).append('\n');
        sb.append("}");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Indents every following line of the value's text by four spaces.
    private final String indent(Object value) {
        // A null value prints as the text "null".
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
