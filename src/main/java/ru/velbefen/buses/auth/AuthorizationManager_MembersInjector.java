/*
 * Dagger-generated injector that fills two fields of an AuthSessionManager: preferences with a
 * PreferenceStore and firebaseTokenManager with a FirebaseTokenManager. create wraps the two
 * providers. injectMembers draws one object from each provider per call and hands it to the
 * matching static setter, preferences first. The static setters also let a component assign a
 * single field directly without building an injector.
 */
package ru.velbefen.buses.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.FirebaseTokenManager;
import unnamed.PreferenceStore;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizationManager_MembersInjector implements MembersInjector<AuthSessionManager> {
    private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;
    private final Provider<PreferenceStore> preferencesProvider;

    /**
     * Arguments come in create's order, preferences and then the token manager; the distinct
     * Provider type arguments make a swapped call fail to compile.
     */
    public AuthorizationManager_MembersInjector(Provider<PreferenceStore> provider, Provider<FirebaseTokenManager> provider2) {
        this.preferencesProvider = provider;
        this.firebaseTokenManagerProvider = provider2;
    }

    public static MembersInjector<AuthSessionManager> create(Provider<PreferenceStore> provider, Provider<FirebaseTokenManager> provider2) {
        return new AuthorizationManager_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so the target field must be accessible from this class rather
     * than private.
     */
    @InjectedFieldSignature("ru.velbefen.buses.auth.AuthorizationManager.firebaseTokenManager")
    public static void injectFirebaseTokenManager(AuthSessionManager authorizationManager, FirebaseTokenManager firebaseTokenManager) {
        authorizationManager.firebaseTokenManager = firebaseTokenManager;
    }

    @InjectedFieldSignature("ru.velbefen.buses.auth.AuthorizationManager.preferences")
    public static void injectPreferences(AuthSessionManager authorizationManager, PreferenceStore preferenceStore) {
        authorizationManager.preferences = preferenceStore;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AuthSessionManager authorizationManager) {
        // Each call asks the providers again, so whatever get returns at that moment is what gets
        // stored.
        injectPreferences(authorizationManager, this.preferencesProvider.get());
        injectFirebaseTokenManager(authorizationManager, this.firebaseTokenManagerProvider.get());
    }
}
