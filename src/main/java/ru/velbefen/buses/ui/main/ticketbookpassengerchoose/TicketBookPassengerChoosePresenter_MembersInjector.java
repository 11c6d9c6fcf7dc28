/*
 * Sets three fields on a TicketBookPassengerChoosePresenter that already exists. The providers are
 * stored once, through the constructor or create, and reused for every instance passed to
 * injectMembers. injectMembers calls get on each provider and assigns the result through the
 * matching static inject method, in this order: internetUtils, networkUtils, authorizationManager.
 * The provider decides whether get hands out a shared object or a new one. Each static inject
 * method can also be called on its own to set a single field.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose;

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

public final class TicketBookPassengerChoosePresenter_MembersInjector implements MembersInjector<TicketBookPassengerChoosePresenter> {

  /**
   * Supplies the presenter's internetUtils field. The field is typed CapabilityChecker, and this
   * provider is named after the field, not the type.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public TicketBookPassengerChoosePresenter_MembersInjector(

      Provider<CapabilityChecker> internetUtilsProvider,

      Provider<NetWorkUtils> networkUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider) {

    this.internetUtilsProvider = internetUtilsProvider;

    this.networkUtilsProvider = networkUtilsProvider;

    this.authorizationManagerProvider = authorizationManagerProvider;

  }



  /**
   * Static factory that behaves exactly like calling the constructor with the same three
   * providers.
   */
  public static MembersInjector<TicketBookPassengerChoosePresenter> create(

      Provider<CapabilityChecker> internetUtilsProvider,

      Provider<NetWorkUtils> networkUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider) {

    return new TicketBookPassengerChoosePresenter_MembersInjector(internetUtilsProvider,

        networkUtilsProvider,

        authorizationManagerProvider);

  }



  @Override

  public void injectMembers(TicketBookPassengerChoosePresenter instance) {

    // Every injectMembers call calls get once per provider, so three instances injected mean three
    // calls to each provider.
    injectInternetUtils(instance, internetUtilsProvider.get());

    injectNetworkUtils(instance, networkUtilsProvider.get());

    injectAuthorizationManager(instance, authorizationManagerProvider.get());

  }



  /**
   * Records the full name of the target field as metadata. The assignment below is what actually
   * sets it.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter.internetUtils")

  public static void injectInternetUtils(TicketBookPassengerChoosePresenter instance,

      CapabilityChecker internetUtils) {

    // A plain field write. It compiles only because the presenter's field is not private and this
    // class is in the same package.
    instance.internetUtils = internetUtils;

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter.networkUtils")

  public static void injectNetworkUtils(TicketBookPassengerChoosePresenter instance,

      NetWorkUtils networkUtils) {

    instance.networkUtils = networkUtils;

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbookpassengerchoose.TicketBookPassengerChoosePresenter.authorizationManager")

  public static void injectAuthorizationManager(TicketBookPassengerChoosePresenter instance,

      AuthSessionManager authorizationManager) {

    instance.authorizationManager = authorizationManager;

  }

}
