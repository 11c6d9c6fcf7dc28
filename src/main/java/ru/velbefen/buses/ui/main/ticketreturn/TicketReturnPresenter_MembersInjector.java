/*
 * Sets three fields on a TicketReturnPresenter that already exists. The providers are kept from
 * construction and reused across every injectMembers call. Each call calls get once per provider
 * and stores the result through a static inject method, in this order: internetUtils,
 * networkUtils, authorizationManager. The static methods can also be used on their own to set one
 * field, for example in a test.
 */
package ru.velbefen.buses.ui.main.ticketreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.NetWorkUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;

@DaggerGenerated

@QualifierMetadata

public final class TicketReturnPresenter_MembersInjector implements MembersInjector<TicketReturnPresenter> {

  /**
   * Supplies the internetUtils field, whose type is CapabilityChecker.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TicketReturnPresenter_MembersInjector(

      Provider<CapabilityChecker> internetUtilsProvider,

      Provider<NetWorkUtils> networkUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider) {

    this.internetUtilsProvider = internetUtilsProvider;

    this.networkUtilsProvider = networkUtilsProvider;

    this.authorizationManagerProvider = authorizationManagerProvider;

  }



  /**
   * Same result as the constructor. It returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<TicketReturnPresenter> create(

      Provider<CapabilityChecker> internetUtilsProvider,

      Provider<NetWorkUtils> networkUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider) {

    return new TicketReturnPresenter_MembersInjector(internetUtilsProvider,

        networkUtilsProvider,

        authorizationManagerProvider);

  }



  @Override

  public void injectMembers(TicketReturnPresenter instance) {

    // The three assignments are independent, so this order only decides the order in which the
    // providers are asked for values.
    injectInternetUtils(instance, internetUtilsProvider.get());

    injectNetworkUtils(instance, networkUtilsProvider.get());

    injectAuthorizationManager(instance, authorizationManagerProvider.get());

  }



  /**
   * The annotation names the field being written, as metadata. The body does the write.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter.internetUtils")

  public static void injectInternetUtils(TicketReturnPresenter instance,

      CapabilityChecker internetUtils) {

    instance.internetUtils = internetUtils;

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter.networkUtils")

  public static void injectNetworkUtils(TicketReturnPresenter instance, NetWorkUtils networkUtils) {

    // Writes straight to the presenter's field, which must be accessible from this package.
    instance.networkUtils = networkUtils;

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnPresenter.authorizationManager")

  public static void injectAuthorizationManager(TicketReturnPresenter instance,

      AuthSessionManager authorizationManager) {

    instance.authorizationManager = authorizationManager;

  }

}
