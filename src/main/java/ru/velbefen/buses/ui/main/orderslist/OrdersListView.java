/*
 * Contract for the orders-list screen. One call delivers a loaded page of orders with its headers,
 * response type, filter and rewrite flag; the other signals that there are no orders.
 */
package ru.velbefen.buses.ui.main.orderslist;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.TicketOrderListWithPaginatorResponse;

public interface OrdersListView {
	void onOrdersLoaded(TicketOrderListWithPaginatorResponse result, Headers response, Executor.ResponseType type, OrdersListPresenter.OrderApiOrdersListEnumFilterType requiredFilterType, boolean needRewrite);

	void showEmptyState();
}
