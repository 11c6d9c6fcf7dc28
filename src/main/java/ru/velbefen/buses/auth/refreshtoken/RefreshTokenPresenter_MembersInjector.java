/*
 * Dagger-generated injector that fills four fields of a RefreshTokenPresenter, networkUtils,
 * internetUtils, stringUtils and authorizationManager, from providers of NetWorkUtils,
 * CapabilityChecker, PriceFormatter and AuthSessionManager. create builds it from those four
 * providers in that order. injectMembers takes one object from each provider per call and assigns
 * them in the same order through the static setters, which can also be called one at a time.
 */
package ru.velbefen.buses.auth.refreshtoken;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class RefreshTokenPresenter_MembersInjector implements MembersInjector<RefreshTokenPresenter> {
    private final Provider<AuthSessionManager> authorizationManagerProvider;
    private final Provider<CapabilityChecker> internetUtilsProvider;
    private final Provider<NetWorkUtils> networkUtilsProvider;
    private final Provider<PriceFormatter> stringUtilsProvider;

    /**
     * Parameter order, not field declaration order, decides which provider feeds which field; the
     * generic Provider types make a swap a compile error.
     */
    public RefreshTokenPresenter_MembersInjector(Provider<NetWorkUtils> provider, Provider<CapabilityChecker> provider2, Provider<PriceFormatter> provider3, Provider<AuthSessionManager> provider4) {
        this.networkUtilsProvider = provider;
        this.internetUtilsProvider = provider2;
        this.stringUtilsProvider = provider3;
        this.authorizationManagerProvider = provider4;
    }

    public static MembersInjector<RefreshTokenPresenter> create(Provider<NetWorkUtils> provider, Provider<CapabilityChecker> provider2, Provider<PriceFormatter> provider3, Provider<AuthSessionManager> provider4) {
        return new RefreshTokenPresenter_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Like every setter here, this writes the field directly, so the field must be accessible from
     * this class.
     */
    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter.authorizationManager")
    public static void injectAuthorizationManager(RefreshTokenPresenter refreshTokenPresenter, AuthSessionManager authorizationManager) {
        refreshTokenPresenter.authorizationManager = authorizationManager;
    }

    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter.internetUtils")
    public static void injectInternetUtils(RefreshTokenPresenter refreshTokenPresenter, CapabilityChecker internetUtils) {
        refreshTokenPresenter.internetUtils = internetUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter.networkUtils")
    public static void injectNetworkUtils(RefreshTokenPresenter refreshTokenPresenter, NetWorkUtils netWorkUtils) {
        refreshTokenPresenter.networkUtils = netWorkUtils;
    }

    /**
     * The stringUtils field receives a PriceFormatter; the signature string names the field being
     * set, not the type.
     */
    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenPresenter.stringUtils")
    public static void injectStringUtils(RefreshTokenPresenter refreshTokenPresenter, PriceFormatter stringUtils) {
        refreshTokenPresenter.stringUtils = stringUtils;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RefreshTokenPresenter refreshTokenPresenter) {
        // Each get result goes straight into its field; nothing here checks it for null or keeps
        // it for a later call.
        injectNetworkUtils(refreshTokenPresenter, this.networkUtilsProvider.get());
        injectInternetUtils(refreshTokenPresenter, this.internetUtilsProvider.get());
        injectStringUtils(refreshTokenPresenter, this.stringUtilsProvider.get());
        injectAuthorizationManager(refreshTokenPresenter, this.authorizationManagerProvider.get());
    }
}
