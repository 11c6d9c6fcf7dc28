/*
 * Dagger-generated injector that fills three fields of a RefreshTokenManager with a
 * CapabilityChecker, a PreferenceStore and an AuthSessionManager. create and the constructor take
 * the providers in that order. injectMembers calls get on each provider once per call and passes
 * the result to the matching static setter, in the same order. Each static setter assigns one
 * field directly and can also be used on its own.
 */
package ru.velbefen.buses.auth.refreshtoken;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.PreferenceStore;

@DaggerGenerated
@QualifierMetadata
public final class RefreshTokenManager_MembersInjector implements MembersInjector<RefreshTokenManager> {
    private final Provider<AuthSessionManager> authorizationManagerProvider;
    private final Provider<CapabilityChecker> internetUtilsProvider;
    private final Provider<PreferenceStore> preferencesProvider;

    /**
     * The Provider type arguments differ, so the compiler rejects providers passed in the wrong
     * order.
     */
    public RefreshTokenManager_MembersInjector(Provider<CapabilityChecker> provider, Provider<PreferenceStore> provider2, Provider<AuthSessionManager> provider3) {
        this.internetUtilsProvider = provider;
        this.preferencesProvider = provider2;
        this.authorizationManagerProvider = provider3;
    }

    public static MembersInjector<RefreshTokenManager> create(Provider<CapabilityChecker> provider, Provider<PreferenceStore> provider2, Provider<AuthSessionManager> provider3) {
        return new RefreshTokenManager_MembersInjector(provider, provider2, provider3);
    }

    /**
     * A direct field write, so the field must not be private; neither the target nor the value is
     * checked for null here.
     */
    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager.authorizationManager")
    public static void injectAuthorizationManager(RefreshTokenManager refreshTokenManager, AuthSessionManager authorizationManager) {
        refreshTokenManager.authorizationManager = authorizationManager;
    }

    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager.internetUtils")
    public static void injectInternetUtils(RefreshTokenManager refreshTokenManager, CapabilityChecker internetUtils) {
        refreshTokenManager.internetUtils = internetUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.auth.refreshtoken.RefreshTokenManager.preferences")
    public static void injectPreferences(RefreshTokenManager refreshTokenManager, PreferenceStore preferenceStore) {
        refreshTokenManager.preferences = preferenceStore;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RefreshTokenManager refreshTokenManager) {
        // Nothing is cached between calls: each injection takes a fresh get from every provider,
        // and the fields are set in constructor order.
        injectInternetUtils(refreshTokenManager, this.internetUtilsProvider.get());
        injectPreferences(refreshTokenManager, this.preferencesProvider.get());
        injectAuthorizationManager(refreshTokenManager, this.authorizationManagerProvider.get());
    }
}
