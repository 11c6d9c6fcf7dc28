/*
 * Loads two reference lists for a view, countries and identity card types, off the calling thread.
 * Each load first checks connectivity and, if offline, only calls onNoInternet. Otherwise it
 * builds a Retrofit call with the Firebase token, platform name and version info, and schedules a
 * zero-delay task on the one shared Timer. That task runs the call through an Executor whose
 * callback reads this presenter's view field. destroy stops the timer, cancels the stored calls
 * and clears view and cache, so results that arrive later skip the view.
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
import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.ErrorHandler;

public final class CountriesRefundPresenter {
    @Inject
    public AuthSessionManager authorizationManager;

    @Inject
    public CapabilityChecker internetUtils;

    @Inject
    public NetWorkUtils networkUtils;

    /**
     * Latest countries call, kept only so cancelCalls can cancel it; each load overwrites it, so
     * only the newest call is cancelled.
     */
    private Call countriesCall;
    private Call identityCardTypesCall;
    /**
     * Package-private so the result callbacks can read it on each delivery; null after destroy.
     */
    RefundReasonsView view;
    /**
     * Handed to every Executor this presenter creates; null after destroy.
     */
    private ErrorHandler cache;
    /**
     * A java.util.Timer runs its tasks one at a time on a single background thread, so a countries
     * load and a card-type load never execute at the same time.
     */
    private Timer timer;

    public CountriesRefundPresenter(RefundReasonsView view, ErrorHandler cache) {
        this.view = view;
        this.cache = cache;
        this.timer = new Timer();
        // Fills the @Inject fields above
        VelbefenApplication.Companion.getAppComponent().injectCountriesRefundPresenter(this);
    }

    /**
     * Either field is null if its load never ran or ran offline, hence the checks.
     */
    private void cancelCalls() {
        if (countriesCall != null) {
            countriesCall.cancel();
        }
        if (identityCardTypesCall != null) {
            identityCardTypesCall.cancel();
        }
    }

    public final void loadCountries() {
        if (getInternetUtils().isEnabled()) {
            // Read once and used both to build the call and to execute it, so both see the same
            // token.
            final String firebaseToken = getAuthorizationManager().getFirebaseToken();
            // The timer task executes the call built here, captured when it is scheduled.
            countriesCall = getNetworkUtils().selectReferenceApi(true)
                    .getCountries(firebaseToken, NetWorkUtils.Companion.getPlatformName(), NetWorkUtils.Companion.getVersionInfo());
            // A second loadCountries can overwrite countriesCall before this task runs; the local
            // copy keeps this task on its own call.
            final Call scheduledCountriesCall = countriesCall;

            ExtensionsKt.scheduleIgnoringErrors(
                    timer,
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Connectivity is checked again when the task runs, not the value seen
                            // when it was scheduled.
                            new Executor(
                                    new CountriesResultCallback(CountriesRefundPresenter.this),
                                    cache,
                                    getInternetUtils().isEnabled()
                            )
                                    .execute(scheduledCountriesCall, firebaseToken);
                        }
                    },
                    0L
            );
            return;
        }
        // Local copy so a destroy on another thread between the check and the call cannot leave a
        // null view.
        RefundReasonsView currentView = view;
        if (currentView != null) {
            currentView.onNoInternet();
        }
    }

    /**
     * Same steps as loadCountries, for the identity card types list and its own callback.
     */
    public final void loadIdentityCardTypes() {
        if (getInternetUtils().isEnabled()) {
            final String firebaseToken = getAuthorizationManager().getFirebaseToken();
            // The task executes the call built here, as with countriesCall.
            identityCardTypesCall = getNetworkUtils().selectReferenceApi(true)
                    .getIdentityCardTypes(
                            firebaseToken,
                            NetWorkUtils.Companion.getPlatformName(),
                            NetWorkUtils.Companion.getVersionInfo()
                    );
            final Call scheduledIdentityCardTypesCall = identityCardTypesCall;

            ExtensionsKt.scheduleIgnoringErrors(
                    timer,
                    new TimerTask() {
                        @Override
                        public void run() {
                            new Executor(
                                    new IdentityCardTypesResultCallback(CountriesRefundPresenter.this),
                                    cache,
                                    getInternetUtils().isEnabled()
                            ).execute(scheduledIdentityCardTypesCall, firebaseToken);
                        }
                    },
                    0L
            );
            return;
        }
        RefundReasonsView currentView = view;
        if (currentView != null) {
            currentView.onNoInternet();
        }
    }

    public final AuthSessionManager getAuthorizationManager() {
        return authorizationManager;
    }

    public final CapabilityChecker getInternetUtils() {
        return internetUtils;
    }

    public final NetWorkUtils getNetworkUtils() {
        return networkUtils;
    }

    /**
     * The timer is cancelled first so no pending task starts; a task already running still
     * finishes, and a cancelled Timer accepts no new tasks, so loads after destroy cannot be
     * scheduled.
     */
    public final void destroy() {
        timer.cancel();
        cancelCalls();
        // Clearing view makes both callbacks drop any result delivered after this point.
        view = null;
        cache = null;
    }

    /**
     * The cached flag passed to the show methods is true only when the Executor reports
     * FROM_CACHE_304.
     */
    public interface RefundReasonsView {
        void onNoInternet();

        void showCountries(List countries, boolean cached);

        void onCountriesFailed();

        void showIdentityCardTypes(List identityCardTypes, boolean cached);

        void onIdentityCardTypesFailed();
    }
}
