/*
 * Supplies an existing TicketReturnFindPresenter with three collaborators by assigning its fields
 * directly. The constructor or create stores one provider per field. injectMembers fetches one
 * value from each provider and passes it to the matching static inject method, which does the
 * assignment. Every write is a plain field store made from this class, so none of the three target
 * fields can be private.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@QualifierMetadata({})
@DaggerGenerated
public final class TicketReturnFindPresenter_MembersInjector implements MembersInjector<TicketReturnFindPresenter> {
  // internetUtils receives a CapabilityChecker from this provider; the provider itself is kept so
  // the value is fetched at injection time.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TicketReturnFindPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<TicketReturnFindPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new TicketReturnFindPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(TicketReturnFindPresenter instance) {
    // The order is internetUtils, networkUtils, authorizationManager. A null instance fails with
    // NullPointerException at the first assignment, after only the first provider has been called.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  // Public and static so the field can also be set without a full injector; the string in the
  // annotation names the field being written.
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter.internetUtils")
  public static void injectInternetUtils(TicketReturnFindPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter.networkUtils")
  public static void injectNetworkUtils(TicketReturnFindPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindPresenter.authorizationManager")
  public static void injectAuthorizationManager(TicketReturnFindPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
