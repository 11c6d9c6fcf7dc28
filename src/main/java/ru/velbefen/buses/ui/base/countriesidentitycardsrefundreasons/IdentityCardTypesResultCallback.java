/*
 * Turns an Executor result for the identity card types request into a view call. A null value
 * calls onIdentityCardTypesFailed. Otherwise the value is cast to a List and passed to
 * showIdentityCardTypes, with cached true only for FROM_CACHE_304. The presenter's view is read at
 * delivery, so results after destroy are dropped.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import java.util.List;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.executor.ExecutorData;

public final class IdentityCardTypesResultCallback implements Executor.Listener {
    final CountriesRefundPresenter presenter;

    IdentityCardTypesResultCallback(CountriesRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void deliver(ExecutorData executorData) {
        if (executorData.getValue() == null) {
            CountriesRefundPresenter.RefundReasonsView view = presenter.view;
            if (view != null) {
                view.onIdentityCardTypesFailed();
            }
        } else {
            CountriesRefundPresenter.RefundReasonsView view = presenter.view;
            if (view != null) {
                view.showIdentityCardTypes(
                        (List) executorData.getValue(),
                        executorData.getResponseType() == Executor.ResponseType.FROM_CACHE_304
                );
            }
        }
    }
}
