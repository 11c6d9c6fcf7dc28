package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * A review of a company. No caller reads its contents yet, so it declares no fields.
 */
public class Review {

    public Review () {}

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
        sb.append("class Review {\n");
        sb.append("}");
        return sb.toString();
    }
}
