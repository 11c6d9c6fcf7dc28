/*
 * Decides whether the country and identity-card lists can be shown from local storage or must be
 * reloaded, and drives the reload in two steps. loadData checks the stored update date; when a
 * reload is needed it asks the fetcher for countries. When countries arrive they go into the
 * view's CountryStorage before identity card types are requested, and those are stored the same
 * way before clearAndShow stamps the date and calls onDataReady. attachView and detachView set and
 * clear the view and ErrorHandler, and each view call is skipped while no view is attached;
 * subclasses supply the PreferenceStore and the fetcher.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import java.util.Date;
import java.util.List;

import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.CustomRealmStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;

import unnamed.DateUtils;
import unnamed.ErrorHandler;
import unnamed.PreferenceStore;

public abstract class BaseCountriesIdentityCardsPresenter implements CountriesRefundPresenter.RefundReasonsView {
	
	private CountriesIdentityCardsView view;
	private ErrorHandler attachedView;

	private void checkCache(final boolean fetcherResponse) {
		Date date = getLastUpdated();
		// Reloads when no date is stored. When fetcherResponse is true it also reloads if the
		// stored date is not after yesterday, for example a date from two days ago. With
		// fetcherResponse false, any stored date counts as fresh.
		if (date == null || (fetcherResponse && !DateUtils.Companion.getYesterday().before(date))) {
			fetchFromNetwork();
			getFetcher().loadCountries();
			return;
		}
		notifyDataReady();
	}

	@Override
	public void onCountriesFailed() {
		onNoInternet();
	}

	@Override
	public void onNoInternet() {
		// After a failed or offline fetch, the cached lists are used only if a date was stored and
		// both storages are non-empty. Otherwise the view is told to show loading via
		// requestFromNetwork.
		if (getLastUpdated() != null && hasCachedData(getView())) {
			notifyDataReady();
			return;
		}
		requestFromNetwork();
	}

	@Override
	public void onIdentityCardTypesFailed() {
		onNoInternet();
	}

	private void fetchFromNetwork() {
		if (getView() != null) getView().hideLoading();
	}

	@Override
	public void showCountries(List countriesList, boolean isNetwork) {
		// A network result is not written when the country storage already holds rows; the flow
		// moves straight on to identity card types. Otherwise the list replaces the storage
		// contents, and the next request starts only in the success callback, so nothing further
		// runs if the view or storage is null.
		if (isNetwork && (getView() != null) && (getView().getCountryStorage().getAllRealmObjects().size() > 0)) {
			getFetcher().loadIdentityCardTypes();
		} else {
			CountryStorage countryStorage;
			if (getView() != null && (countryStorage = getView().getCountryStorage()) != null) {
				countryStorage.resetStorage(countriesList, null, new CustomRealmStorage.SuccessCallback() {
					@Override
					public void onSuccess() {
						getFetcher().loadIdentityCardTypes();
					}
				});
			}
		}
	}

	@Override
	public void showIdentityCardTypes(List identityCardTypeList, boolean isNetwork) {
		// Same rule as for countries. Both branches end in clearAndShow, which updates the date,
		// so a skipped write still counts as a refresh.
		if (isNetwork && (getView() != null) && (getView().getDocumentStorage().getAllRealmObjects().size() > 0)) {
			clearAndShow();
		} else {
			IdentityCardTypeStorage identityCardTypeStorage;
			if (getView() != null && (identityCardTypeStorage = getView().getDocumentStorage()) != null) {
				identityCardTypeStorage.resetStorage(identityCardTypeList, null, new CustomRealmStorage.SuccessCallback() {
					@Override
					public void onSuccess() {
						clearAndShow();
					}
				});
			}
		}
	}

	public void loadData(boolean fetcherResponse) {
		checkCache(fetcherResponse);
	}

	protected final CountriesIdentityCardsView getView() {
		return this.view;
	}

	/**
	 * Needs rows in both storages; if either storage is empty, there is no usable cache.
	 */
	protected final boolean hasCachedData(CountriesIdentityCardsView view) {
		if (view == null) {
			return false;
		}
		return view.getCountryStorage().getAllRealmObjects().size() > 0 && view.getDocumentStorage().getAllRealmObjects().size() > 0;
	}

	protected final ErrorHandler getAttachedView() {
		return this.attachedView;
	}

	public Date getLastUpdated() {
		return getPreferenceStore().getCountriesIdentityCardsUpdatedDate();
	}

	public void clearAndShow() {
		// The date is set only here, after identity card types are handled, so a failure between
		// the two steps leaves the old date in place.
		getPreferenceStore().setCountriesIdentityCardsUpdatedDate();
		notifyDataReady();
	}

	protected final void detachView() {
		this.view = null;
		this.attachedView = null;
	}

	public abstract PreferenceStore getPreferenceStore();

	public abstract CountriesRefundPresenter getFetcher();

	public final void requestFromNetwork() {
		if (getView() != null) getView().showLoading();
	}

	public final void notifyDataReady() {
		if (getView() != null) getView().onDataReady();
	}

	protected final void attachView(CountriesIdentityCardsView listener) {
		this.view = listener;
		// The listener must also implement ErrorHandler, or this cast throws ClassCastException.
		this.attachedView = (ErrorHandler) listener;
	}

	public interface CountriesIdentityCardsView {
		void onDataReady();

		void showLoading();

		void hideLoading();

		CountryStorage getCountryStorage();

		IdentityCardTypeStorage getDocumentStorage();
	}
}
