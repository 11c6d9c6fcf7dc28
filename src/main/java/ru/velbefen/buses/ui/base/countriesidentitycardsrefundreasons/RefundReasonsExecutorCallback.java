/*
 * Receives the Executor's result for a refund reasons load and forwards it to the presenter's
 * current view. A null value becomes showError; any other value is cast to a List and passed to
 * showRefundReasons.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import java.util.List;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.executor.ExecutorData;

public final class RefundReasonsExecutorCallback implements Executor.Listener {

	final CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter presenter;

	RefundReasonsExecutorCallback(final CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter presenter) {

		this.presenter = presenter;
	}

	@Override
	public void deliver(ExecutorData executorData) {
		if (executorData.getValue() == null) {

			CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.RefundReasonsView view =
					CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.getView(presenter);
			if (view != null) view.showError();

		} else {
			CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.RefundReasonsView view =
					CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.getView(presenter);
			// isCache is true only when the executor reports FROM_CACHE_304. The view is read at
			// delivery time, so after release nothing is shown.
			if (view != null) view.showRefundReasons((List) executorData.getValue(),
					executorData.getResponseType() == Executor.ResponseType.FROM_CACHE_304);
		}
	}
}
