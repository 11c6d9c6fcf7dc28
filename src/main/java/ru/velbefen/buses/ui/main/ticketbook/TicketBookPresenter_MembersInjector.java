/*
 * Injects the three dependency fields of TicketBookPresenter. Providers are captured once. Each
 * injectMembers call then pulls a value from every provider and writes it through the static
 * setter for that field. It has the same shape and field order as the settings presenter injector,
 * with no base-class injector step.
 */
package ru.velbefen.buses.ui.main.ticketbook;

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
public final class TicketBookPresenter_MembersInjector implements MembersInjector<TicketBookPresenter> {
  /**
   * Typed to CapabilityChecker though it fills the field internetUtils; the type, not the name,
   * decides which binding Dagger supplies here.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TicketBookPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<TicketBookPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new TicketBookPresenter_MembersInjector(
        internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * Fetches in the same fixed order each time it runs; values are assigned as returned, and
   * calling it again overwrites all three fields.
   */
  @Override
  public void injectMembers(TicketBookPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter.internetUtils")
  public static void injectInternetUtils(TicketBookPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter.networkUtils")
  public static void injectNetworkUtils(TicketBookPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Same rule as the other setters: a direct write, so the field has to remain accessible from
   * this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookPresenter.authorizationManager")
  public static void injectAuthorizationManager(TicketBookPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
