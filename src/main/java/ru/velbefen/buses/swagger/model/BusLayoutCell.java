package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * One cell of a BusLayout row. No caller reads its contents yet, so it declares no fields.
 */
public class BusLayoutCell {

    public BusLayoutCell () {}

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
        sb.append("class BusLayoutCell {\n");
        sb.append("}");
        return sb.toString();
    }
}
