/*
 * Is itself the list of orders, so Gson can read a top-level JSON array straight into it. The
 * class adds only equality, hashing and printing to ArrayList.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Orders found by their ids: a JSON array of TicketOrder.
 */
public class TicketOrderResponse extends ArrayList<TicketOrder> {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check stops a plain ArrayList holding the same orders from counting as equal,
        // which super.equals alone would accept.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode());
    }

    @Override
    public String toString() {
        // Wraps the list's own text in a class header and indents every line after the first.
        return "class TicketOrderResponse {\n    " + indent(super.toString()) + "\n}";
    }
}
