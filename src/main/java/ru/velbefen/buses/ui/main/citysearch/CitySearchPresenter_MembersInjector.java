/*
 * Dagger members injector for CitySearchPresenter that fills internetUtils, networkUtils and
 * authorizationManager. It keeps one provider per field. injectMembers pulls one value from each
 * provider in a fixed order and stores it through a static method for that field. The static
 * methods can also be used directly to set a single field without any provider.
 */
package ru.velbefen.buses.ui.main.citysearch;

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
public final class CitySearchPresenter_MembersInjector implements MembersInjector<CitySearchPresenter> {
  /**
   * This provider supplies the CapabilityChecker for the internetUtils field.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  /**
   * This provider supplies the value for the networkUtils field.
   */
  private final Provider<NetWorkUtils> networkUtilsProvider;

  /**
   * This provider supplies the value for the authorizationManager field.
   */
  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public CitySearchPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<CitySearchPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    // create builds the same injector as the constructor but returns it as the MembersInjector
    // interface.
    return new CitySearchPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(CitySearchPresenter instance) {
    // Order is internetUtils, then networkUtils, then authorizationManager. If a provider fails,
    // the fields after it are left unchanged while the earlier ones have already been written.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter.internetUtils")
  public static void injectInternetUtils(CitySearchPresenter instance,
      CapabilityChecker internetUtils) {
    // This assignment overwrites any checker that is already set.
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter.networkUtils")
  public static void injectNetworkUtils(CitySearchPresenter instance, NetWorkUtils networkUtils) {
    // The annotation above gives the fully qualified name of the field written here.
    instance.networkUtils = networkUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.citysearch.CitySearchPresenter.authorizationManager")
  public static void injectAuthorizationManager(CitySearchPresenter instance,
      AuthSessionManager authorizationManager) {
    // Each call to injectMembers reassigns this field from a new get() call.
    instance.authorizationManager = authorizationManager;
  }
}
