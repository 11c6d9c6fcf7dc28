/*
 * Mutable pair of an order id and a flag marking the item as new. Companion is one shared factory
 * that turns a list of order ids into items. The no-argument constructor uses -1 as the id and
 * false as the flag.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderItemData implements Serializable {

  public final static OrderItemListFactory Companion =
      new OrderItemListFactory();

  private long orderId;
  private boolean isNew;

  public OrderItemData() {
    this(-1, false);
  }

  public OrderItemData(long orderId, boolean isNew) {
    this.orderId = orderId;
    this.isNew = isNew;
  }

  public static final class OrderItemListFactory {
    private OrderItemListFactory() {
    }

    /**
     * Keeps the input order and marks every item as not new; for example, ids [5, 7] give
     * (5,false) and (7,false). An empty list gives an empty list. A null element throws
     * NullPointerException when it is unboxed to long.
     */
    public ArrayList<OrderItemData> fromOrderIds(ArrayList<Long> orderIds) {
      ArrayList<OrderItemData> orderItems = new ArrayList<>();

      for (Long orderId : orderIds) {
        orderItems.add(new OrderItemData(orderId, false));
      }

      return orderItems;
    }
  }

  public long getOrderId() {
    return orderId;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public void setOrderId(long orderId) {
    this.orderId = orderId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderItemData)) {
      return false;
    }
    OrderItemData other = (OrderItemData) o;
    return orderId == other.orderId && isNew == other.isNew;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(orderId) * 31 + Boolean.hashCode(isNew);
  }

  @Override
  public String toString() {
    return "OrderItemData(orderId=" + orderId + ", isNew=" + isNew + ")";
  }
}
