/*
 * Sets the three injected fields of a UserPassengersPresenter from Dagger providers. The
 * constructor, or create, stores one provider per dependency, and injectMembers takes a value from
 * each provider and writes it through the static inject methods. The presenter must already exist,
 * since its fields are filled after construction. Because this class assigns those fields
 * directly, they cannot be private.
 */
package ru.velbefen.buses.ui.main.userpassengers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@QualifierMetadata
@DaggerGenerated
public final class UserPassengersPresenter_MembersInjector implements MembersInjector<UserPassengersPresenter> {
    /**
     * The names follow the presenter's fields, not the provider types, so the CapabilityChecker
     * from this provider goes into internetUtils.
     */
    private final Provider<CapabilityChecker> internetUtilsProvider;

    private final Provider<NetWorkUtils> networkUtilsProvider;

    private final Provider<AuthSessionManager> authorizationManagerProvider;

    public UserPassengersPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
            Provider<NetWorkUtils> networkUtilsProvider,
            Provider<AuthSessionManager> authorizationManagerProvider) {
        this.internetUtilsProvider = internetUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.authorizationManagerProvider = authorizationManagerProvider;
    }

    /**
     * Does the same as calling the constructor and adds no caching.
     */
    public static MembersInjector<UserPassengersPresenter> create(
            Provider<CapabilityChecker> internetUtilsProvider,
            Provider<NetWorkUtils> networkUtilsProvider,
            Provider<AuthSessionManager> authorizationManagerProvider) {
        return new UserPassengersPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
    }

    /**
     * Static, so a caller can set this one field without a provider; the annotation records the
     * exact field it writes.
     */
    @InjectedFieldSignature("ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter.authorizationManager")
    public static void injectAuthorizationManager(UserPassengersPresenter instance,
            AuthSessionManager authorizationManager) {
        instance.authorizationManager = authorizationManager;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter.internetUtils")
    public static void injectInternetUtils(UserPassengersPresenter instance,
            CapabilityChecker internetUtils) {
        instance.internetUtils = internetUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.userpassengers.UserPassengersPresenter.networkUtils")
    public static void injectNetworkUtils(UserPassengersPresenter instance,
            NetWorkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    @Override
    public void injectMembers(UserPassengersPresenter instance) {
        // Each get() runs once per injection, in this fixed order. Whether it returns a new or a
        // shared instance depends on the provider's binding, not on this class.
        injectInternetUtils(instance, internetUtilsProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectAuthorizationManager(instance, authorizationManagerProvider.get());
    }
}
