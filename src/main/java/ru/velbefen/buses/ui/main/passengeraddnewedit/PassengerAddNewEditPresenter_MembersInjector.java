/*
 * Fills three injected fields of PassengerAddNewEditPresenter, all through this class's own static
 * setters with no base-class step. injectMembers calls get() on each provider in turn and hands
 * the result to the matching setter; the static setters can also be called alone to set one field.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassengerAddNewEditPresenter_MembersInjector implements MembersInjector<PassengerAddNewEditPresenter> {
  // The CapabilityChecker provider feeds the field named internetUtils; the field name and the
  // provided type differ, so match them by the setter, not by name.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public PassengerAddNewEditPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  // Forwards to the constructor with the providers in the same order.
  public static MembersInjector<PassengerAddNewEditPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new PassengerAddNewEditPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(PassengerAddNewEditPresenter instance) {
    // Each get() runs at injection time, so an exception from a provider here leaves earlier
    // fields set and later ones unset.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter.internetUtils")
  public static void injectInternetUtils(PassengerAddNewEditPresenter instance,
      CapabilityChecker internetUtils) {
    // Plain field writes, so all three presenter fields must be non-private and reachable from
    // this package.
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter.networkUtils")
  public static void injectNetworkUtils(PassengerAddNewEditPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditPresenter.authorizationManager")
  public static void injectAuthorizationManager(PassengerAddNewEditPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
