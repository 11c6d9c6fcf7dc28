package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * The order part of a refund search. No caller reads its contents yet, so it declares no fields.
 */
public class OrderInfo {

    public OrderInfo () {}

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
        sb.append("class OrderInfo {\n");
        sb.append("}");
        return sb.toString();
    }
}
