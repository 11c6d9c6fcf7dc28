/*
 * Loads the refund reason list from the reference API on a timer thread and reports it to a
 * RefundReasonsView. The constructor stores the view and ErrorHandler, creates a Timer and injects
 * its dependencies through the application component. loadRefundReasons builds the call and
 * schedules it on that timer with no delay; an Executor then runs the call and a
 * RefundReasonsExecutorCallback delivers the result. release cancels the timer and the pending
 * call and drops the view and handler, after which the callback finds no view.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.api.ReferenceApi;
import ru.velbefen.buses.swagger.model.RefundReason;
import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.ErrorHandler;

public final class CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter {

	@Inject public AuthSessionManager authorizationManager;
	@Inject public CapabilityChecker internetUtils;

	@Inject public NetWorkUtils networkUtils;
	
	private RefundReasonsView view;
	private ErrorHandler storage;

	private Timer timer;
	private Call call;

	public CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter(final RefundReasonsView view, final ErrorHandler storage) {
		this.view = view;
		this.storage = storage;

		timer = new Timer();

		// Injection happens last, so the @Inject fields are null until this line returns.
		VelbefenApplication.Companion.getAppComponent().injectCountriesIdentityCardsRefundReasonsStoragesFetcherPresenter(this);
	}

	// Lets the executor callback reach the current view.
	public static final RefundReasonsView getView(final CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter presenter) {
		return presenter.view;
	}

	private void cancelCall() {
		if (call != null) call.cancel();
	}

	public void loadRefundReasons() {
		String firebaseToken = getAuthorizationManager().getFirebaseToken();
		ReferenceApi api = getNetworkUtils().selectReferenceApi(true);

		final Call refundReasonsCall = api.getRefundReasons(firebaseToken, NetWorkUtils.Companion.getPlatformName(), NetWorkUtils.Companion.getVersionInfo());
		// Kept so release can cancel it. A second load overwrites it, so only the newest call is
		// cancelled.
		call = refundReasonsCall;

		ExtensionsKt.scheduleIgnoringErrors(timer, new TimerTask() {
			@Override
			public void run() {
				new Executor(new RefundReasonsExecutorCallback(CountriesIdentityCardsRefundReasonsStoragesFetcherPresenter.this), storage, getInternetUtils().isEnabled())
						.execute(refundReasonsCall, firebaseToken);
			}
		}, 0L);
	}

	public AuthSessionManager getAuthorizationManager() {
		return authorizationManager;
	}

	public CapabilityChecker getInternetUtils() {
		return internetUtils;
	}

	public NetWorkUtils getNetworkUtils() {
		return networkUtils;
	}

	public void release() {
		timer.cancel();

		cancelCall();

		view = null;
		storage = null;
	}

	public interface RefundReasonsView {

		void showRefundReasons(List<RefundReason> list, boolean isCache);
		void showError();
	}
}
