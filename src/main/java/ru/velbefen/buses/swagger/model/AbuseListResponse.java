/*
 * Holds the abuse list as an ArrayList subclass, so the JSON array maps straight onto it with no
 * wrapper object.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The user's abuse reports as a plain JSON array of Abuse.
 */
public class AbuseListResponse extends ArrayList<Abuse> {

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
        // The getClass test makes an equal plain ArrayList with the same elements compare unequal
        // here.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the list hash once more: an empty list hashes to 1, so this returns 31 + 1 = 32.
        return Objects.hash(super.hashCode());
    }

    @Override
    public String toString() {
        // The list's own text goes inside the class block, with every inner line break indented by
        // four spaces.
        return "class AbuseListResponse {\n    " + indent(super.toString()) + "\n}";
    }
}
