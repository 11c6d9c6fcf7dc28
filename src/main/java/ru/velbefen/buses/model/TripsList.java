/*
 * Holds a list of direction departures under the JSON name "tripsList", with value equality, a
 * hash and a multi-line text form. The constructor starts from a new empty list and passes it,
 * together with the given list, to replaceAllItems.
 */
package ru.velbefen.buses.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.DirectionDeparture;

public final class TripsList {

    @SerializedName("tripsList")
    private ArrayList<DirectionDeparture> tripsList;

    /**
     * Indents every line after the first by four spaces, so nested toString output lines up under
     * the field name. For example, "a\nb" becomes "a\n    b", and a null object gives "null".
     */
    private String indent(Object o) {
        if (o != null) {
            String s = o.toString();
            if (s != null) {
                String replace = s.replace("\n", "\n    ");
                if (replace != null) {
                    return replace;
                }
            }
        }
        return "null";
    }

    public TripsList(ArrayList<DirectionDeparture> tripsList) {
        Intrinsics.checkNotNullParameter(tripsList, "tripsList");
        this.tripsList = new ArrayList<>();
        ExtensionsKt.replaceAllItems(this.tripsList, tripsList);
    }

    public final ArrayList<DirectionDeparture> getTripsList() {
        return this.tripsList;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class and element-wise equal lists.
        return o != null && Intrinsics.areEqual(TripsList.class, o.getClass()) && Intrinsics.areEqual(this.tripsList, ((TripsList) o).tripsList);
    }

    public int hashCode() {
        // Objects.hash wraps the list in a one-element array, so the result is 31 plus the list's
        // hash, not the list's own hashCode.
        return Objects.hash(this.tripsList);
    }

    public String toString() {
        String string = "class TripsList {\n    tripsList: " + indent(this.tripsList) + "\n}";
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
