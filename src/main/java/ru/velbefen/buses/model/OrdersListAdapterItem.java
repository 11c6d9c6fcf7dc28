/*
 * A list entry that is either an order row carrying a TicketOrder or a row known only by its type,
 * whose ticketOrder is null. The one-argument constructors choose between these: passing an order
 * sets the type to ORDER, and passing a type leaves the order null. Equality compares the orders
 * with equals and the types by identity.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velbefen.buses.swagger.model.TicketOrder;

public final class OrdersListAdapterItem implements Serializable {

  private final TicketOrder ticketOrder;
  private final OrdersListAdapterItemType type;

  public OrdersListAdapterItem(@Nullable TicketOrder ticketOrder, @NonNull OrdersListAdapterItemType type) {
    this.ticketOrder = ticketOrder;
    this.type = type;
  }

  public OrdersListAdapterItem(@NonNull TicketOrder ticketOrder) {
    this(ticketOrder, OrdersListAdapterItemType.ORDER);
  }

  public OrdersListAdapterItem(@NonNull OrdersListAdapterItemType type) {
    this(null, type);
  }

  public TicketOrder getTicketOrder() {
    return ticketOrder;
  }

  public OrdersListAdapterItemType getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrdersListAdapterItem)) {
      return false;
    }
    OrdersListAdapterItem other = (OrdersListAdapterItem) o;
    return Objects.equals(ticketOrder, other.ticketOrder) && type == other.type;
  }

  @Override
  public int hashCode() {
    // type must be non-null for hashing, while a null ticketOrder adds 0.
    return Objects.hashCode(ticketOrder) * 31 + type.hashCode();
  }

  @Override
  public String toString() {
    return "OrdersListAdapterItem(ticketOrder=" + ticketOrder + ", type=" + type + ")";
  }
}
