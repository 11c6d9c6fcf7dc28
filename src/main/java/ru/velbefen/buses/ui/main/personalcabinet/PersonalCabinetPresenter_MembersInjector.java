/*
 * Sets the three dependency fields of a PersonalCabinetPresenter. The constructor or create stores
 * one provider per field, and injectMembers asks each provider for a value and passes it to the
 * matching static setter, which assigns the field directly. The setters are public and static, so
 * the same assignment can also be made outside injectMembers, one field at a time.
 */
package ru.velbefen.buses.ui.main.personalcabinet;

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
public final class PersonalCabinetPresenter_MembersInjector implements MembersInjector<PersonalCabinetPresenter> {
  /**
   * Supplies a CapabilityChecker for the presenter's internetUtils field; the provider and field
   * names do not match the type.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public PersonalCabinetPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<PersonalCabinetPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new PersonalCabinetPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(PersonalCabinetPresenter instance) {
    // The order here is internetUtils, networkUtils, then authorizationManager. Each get runs on
    // every call, and the setters do no null checks, so whatever a provider returns is stored as
    // is.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's authorizationManager field, which therefore must not be
   * private.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter.authorizationManager")
  public static void injectAuthorizationManager(PersonalCabinetPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter.internetUtils")
  public static void injectInternetUtils(PersonalCabinetPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetPresenter.networkUtils")
  public static void injectNetworkUtils(PersonalCabinetPresenter instance,
      NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
