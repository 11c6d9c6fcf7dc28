/*
 * Kinds of entries in the orders list, each with a fixed raw int from 0 to 3 in declaration order.
 */
package ru.velbefen.buses.model;

public enum OrdersListAdapterItemType {
  ORDER(0),
  ORDERS_ALL(1),
  ORDERS_ACTUAL_ONLY(2),
  PROGRESS(3),
  ;

  private final int rawValue;

  OrdersListAdapterItemType(int rawValue) {
    this.rawValue = rawValue;
  }

  public int getRawValue() {
    return rawValue;
  }
}
