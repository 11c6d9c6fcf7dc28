/*
 * Gson-mapped top-level directions response holding the "routes" list, with equality, hashing and
 * an indented toString over that list.
 */
package ru.velbefen.buses.googlemaps.route.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RouteResponse {
    /**
     * Starts as an empty ArrayList, so it stays empty rather than null when the JSON omits
     * "routes".
     */
    @SerializedName(
            value = "routes"
    )
    private List<Route> routes = (List)(new ArrayList());

    public final List<Route> getRoutes() {
        return this.routes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Intrinsics.areEqual(RouteResponse.class, o.getClass())) {
            RouteResponse other = (RouteResponse)o;
            // List equality compares the routes pairwise in order, using Route.equals.
            return Intrinsics.areEqual(this.routes, other.routes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 plus the list hash; an empty list hashes to 1, so the result is
        // 32.
        return Objects.hash(new Object[]{this.routes});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RouteResponse {\n");
        // The list prints as "[...]" with each Route's block inside, and indent pushes every inner
        // line four spaces deeper.
        sb.append("    routes: ").append(this.indent(this.routes)).append('\n');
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
