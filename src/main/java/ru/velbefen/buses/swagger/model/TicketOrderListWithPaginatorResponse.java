/*
 * Holds one page of orders parsed from JSON, together with paging data, filter options and a
 * history flag, each bound by Gson to the key in its @SerializedName. Values come in through
 * deserialization and are read back through getters. equals, hashCode and toString cover all four
 * fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TicketOrderListWithPaginatorResponse {
  
    /**
     * Starts as an empty list, so a response without an items key still gives a list to iterate.
     */
    @SerializedName("items")
  private List<TicketOrder> items = new ArrayList<TicketOrder>();
  
    @SerializedName("paginator")
  private Paginator paginator = null;
  
    @SerializedName("filterOptions")
  private OrderListFilterOptions filterOptions = null;
  
    /**
     * Null when the key is missing, so unboxing it without a check throws NullPointerException.
     */
    @SerializedName("isOrderHistoryEnabled")
  private Boolean isOrderHistoryEnabled = null;
  
  /**
   * Null prints as the word null, and each following line gains four spaces to stay under its
   * label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Get items
   * @return items
  **/
  public List<TicketOrder> getItems() {
    // Returns the live list, not a copy, so changes alter this response.
    return items;
  }

  
  /**
   * Get paginator
   * @return paginator
  **/
  public Paginator getPaginator() {
    return paginator;
  }

  
  /**
   * Get filterOptions
   * @return filterOptions
  **/
  public OrderListFilterOptions getFilterOptions() {
    return filterOptions;
  }

  
  /**
   * Признак того, что история заказов доступна для пользователя.
   * Get isOrderHistoryEnabled
   * @return isOrderHistoryEnabled
  **/
  public Boolean getIsOrderHistoryEnabled() {
    return isOrderHistoryEnabled;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketOrderListWithPaginatorResponse ticketOrderListWithPaginatorResponse = (TicketOrderListWithPaginatorResponse) o;
    // Orders are compared in list order through TicketOrder.equals, so the same page sorted
    // differently counts as unequal.
    return Objects.equals(this.items, ticketOrderListWithPaginatorResponse.items) &&
        Objects.equals(this.paginator, ticketOrderListWithPaginatorResponse.paginator) &&
        Objects.equals(this.filterOptions, ticketOrderListWithPaginatorResponse.filterOptions) &&
        Objects.equals(this.isOrderHistoryEnabled, ticketOrderListWithPaginatorResponse.isOrderHistoryEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items, paginator, filterOptions, isOrderHistoryEnabled);
  }

  @Override
  public String toString() {
    // Each order in items prints as its own indented block inside the list brackets.
    return "class TicketOrderListWithPaginatorResponse {\n" +
        "    items: " + toIndentedString( items ) + "\n" +
        "    paginator: " + toIndentedString( paginator ) + "\n" +
        "    filterOptions: " + toIndentedString( filterOptions ) + "\n" +
        "    isOrderHistoryEnabled: " + toIndentedString( isOrderHistoryEnabled ) + "\n" +
        "}";
  }
}
