/*
 * Fills the two injected fields of VelbefenFirebaseMessagingService from providers stored at
 * construction. The constructor or create keeps the providers, and each injectMembers call asks
 * each one for a value and assigns it. The static inject methods assign a single field directly,
 * so a caller holding an instance can set either field without building this object.
 */
package ru.velbefen.buses.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.FirebaseMessagingNotifier;
import unnamed.FirebaseTokenManager;

@QualifierMetadata
@DaggerGenerated
public final class VelbefenFirebaseMessagingService_MembersInjector implements MembersInjector<VelbefenFirebaseMessagingService> {
  /**
   * Queried on every injectMembers call, so whether two calls get the same token manager depends
   * on the provider's own scoping.
   */
  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider;

  public VelbefenFirebaseMessagingService_MembersInjector(Provider<FirebaseTokenManager> firebaseTokenManagerProvider, Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider) {
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.firebaseMessagingNotifierProvider = firebaseMessagingNotifierProvider;
  }

  public static MembersInjector<VelbefenFirebaseMessagingService> create(Provider<FirebaseTokenManager> firebaseTokenManagerProvider, Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider) {
    return new VelbefenFirebaseMessagingService_MembersInjector(firebaseTokenManagerProvider, firebaseMessagingNotifierProvider);
  }

  @Override
  public void injectMembers(VelbefenFirebaseMessagingService instance) {
    injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    injectFirebaseMessagingNotifier(instance, firebaseMessagingNotifierProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.push.VelbefenFirebaseMessagingService.firebaseTokenManager")
  public static void injectFirebaseTokenManager(VelbefenFirebaseMessagingService instance, FirebaseTokenManager firebaseTokenManager) {
    instance.firebaseTokenManager = firebaseTokenManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.push.VelbefenFirebaseMessagingService.firebaseMessagingNotifier")
  public static void injectFirebaseMessagingNotifier(VelbefenFirebaseMessagingService instance, FirebaseMessagingNotifier firebaseMessagingNotifier) {
    instance.firebaseMessagingNotifier = firebaseMessagingNotifier;
  }
}
