/*
 * Fills the two injected fields of LaunchActivity from providers that are kept since construction.
 * injectMembers asks each provider for a value at call time and writes it straight into the public
 * field, preferences first and then authorizationManager.
 */
package ru.velbefen.buses.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.PreferenceStore;

@QualifierMetadata
@DaggerGenerated
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public LaunchActivity_MembersInjector(Provider<PreferenceStore> preferencesProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * Static factory for the component; it does the same as calling the constructor.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<PreferenceStore> preferencesProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new LaunchActivity_MembersInjector(preferencesProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Whether get() returns a shared or a fresh instance depends on the provider's binding, not on
    // this class.
    injectPreferences(instance, preferencesProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.splash.LaunchActivity.preferences")
  public static void injectPreferences(LaunchActivity instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.splash.LaunchActivity.authorizationManager")
  public static void injectAuthorizationManager(LaunchActivity instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
