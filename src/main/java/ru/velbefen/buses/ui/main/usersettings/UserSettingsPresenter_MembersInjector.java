/*
 * Fills a UserSettingsPresenter's internetUtils, networkUtils and authorizationManager fields
 * after the presenter has been built. The constructor keeps one Dagger provider per field, and
 * injectMembers asks each provider for a value and assigns it through the matching static inject
 * method. Because this class assigns those fields directly, they cannot be private.
 */
package ru.velbefen.buses.ui.main.usersettings;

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
public final class UserSettingsPresenter_MembersInjector implements MembersInjector<UserSettingsPresenter> {
    /**
     * Supplies the CapabilityChecker that is written to the presenter's internetUtils field.
     */
    private final Provider<CapabilityChecker> internetUtilsProvider;

    private final Provider<NetWorkUtils> networkUtilsProvider;

    private final Provider<AuthSessionManager> authorizationManagerProvider;

    public UserSettingsPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
            Provider<NetWorkUtils> networkUtilsProvider,
            Provider<AuthSessionManager> authorizationManagerProvider) {
        this.internetUtilsProvider = internetUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.authorizationManagerProvider = authorizationManagerProvider;
    }

    /**
     * A factory that only forwards to the constructor.
     */
    public static MembersInjector<UserSettingsPresenter> create(
            Provider<CapabilityChecker> internetUtilsProvider,
            Provider<NetWorkUtils> networkUtilsProvider,
            Provider<AuthSessionManager> authorizationManagerProvider) {
        return new UserSettingsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
    }

    /**
     * The annotation names the single field this method assigns, and the method can be called on
     * its own to set just that field.
     */
    @InjectedFieldSignature("ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter.authorizationManager")
    public static void injectAuthorizationManager(UserSettingsPresenter instance,
            AuthSessionManager authorizationManager) {
        instance.authorizationManager = authorizationManager;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter.internetUtils")
    public static void injectInternetUtils(UserSettingsPresenter instance,
            CapabilityChecker internetUtils) {
        instance.internetUtils = internetUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.usersettings.UserSettingsPresenter.networkUtils")
    public static void injectNetworkUtils(UserSettingsPresenter instance,
            NetWorkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    @Override
    public void injectMembers(UserSettingsPresenter instance) {
        // Calls get() on each provider once per call, internetUtils first and authorizationManager
        // last; injecting a second time asks the providers again and overwrites the fields.
        injectInternetUtils(instance, internetUtilsProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectAuthorizationManager(instance, authorizationManagerProvider.get());
    }
}
