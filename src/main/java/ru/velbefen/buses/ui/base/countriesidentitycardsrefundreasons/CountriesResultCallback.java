/*
 * Turns an Executor result for the countries request into a view call. A null value means failure
 * and calls onCountriesFailed. Otherwise the value is cast to a List and shown, flagged as cached
 * when the response type is FROM_CACHE_304. The view is read from the presenter at delivery time,
 * so nothing reaches it after destroy.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import java.util.List;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.executor.ExecutorData;

public final class CountriesResultCallback implements Executor.Listener {
    final CountriesRefundPresenter presenter;

    CountriesResultCallback(CountriesRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void deliver(ExecutorData executorData) {
        if (executorData.getValue() == null) {
            CountriesRefundPresenter.RefundReasonsView view = presenter.view;
            if (view != null) {
                view.onCountriesFailed();
            }
        } else {
            CountriesRefundPresenter.RefundReasonsView view = presenter.view;
            if (view != null) {
                view.showCountries(
                        (List) executorData.getValue(),
                        executorData.getResponseType() == Executor.ResponseType.FROM_CACHE_304
                );
            }
        }
    }

}
