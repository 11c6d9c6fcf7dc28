package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * A discount offered on a departure. No caller reads its contents yet, so it declares no fields.
 */
public class Discount {

    public Discount () {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Discount {\n");
        sb.append("}");
        return sb.toString();
    }
}
