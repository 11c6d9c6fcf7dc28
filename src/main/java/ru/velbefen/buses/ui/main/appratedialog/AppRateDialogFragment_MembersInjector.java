/*
 * Dagger-generated injector that sets an AppRateDialogFragment's authorizationManager field. The
 * provider is stored at construction, and one value is fetched from it per injectMembers call.
 */
package ru.velbefen.buses.ui.main.appratedialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;

@DaggerGenerated
@QualifierMetadata
public final class AppRateDialogFragment_MembersInjector implements MembersInjector<AppRateDialogFragment> {
  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public AppRateDialogFragment_MembersInjector(
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<AppRateDialogFragment> create(
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new AppRateDialogFragment_MembersInjector(authorizationManagerProvider);
  }

  @Override
  public void injectMembers(AppRateDialogFragment instance) {
    // The fragment has no other injected fields, so this single assignment is the whole injection.
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.appratedialog.AppRateDialogFragment.authorizationManager")
  public static void injectAuthorizationManager(AppRateDialogFragment instance,
      AuthSessionManager authorizationManager) {
    // Same-package direct assignment, so the field may be package-private but not private.
    instance.authorizationManager = authorizationManager;
  }
}
