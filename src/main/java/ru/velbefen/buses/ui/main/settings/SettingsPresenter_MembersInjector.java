/*
 * Sets the three dependency fields of a SettingsPresenter from Dagger providers. The providers are
 * captured at construction. injectMembers then pulls one value from each and assigns it through
 * the matching public static method. Unlike the fragment injectors, no base-class injector is
 * involved, so every field written here is declared on SettingsPresenter itself.
 */
package ru.velbefen.buses.ui.main.settings;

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
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Named internetUtils but typed to CapabilityChecker; the name matches the target field, not the
   * type.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public SettingsPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new SettingsPresenter_MembersInjector(
        internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  /**
   * Each call fetches fresh values from all three providers in the order internetUtils,
   * networkUtils, authorizationManager and stores them with no null check.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsPresenter.internetUtils")
  public static void injectInternetUtils(SettingsPresenter instance, CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsPresenter.networkUtils")
  public static void injectNetworkUtils(SettingsPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Written straight to the field, so the field must stay non-private and in this package for this
   * to compile.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.settings.SettingsPresenter.authorizationManager")
  public static void injectAuthorizationManager(SettingsPresenter instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }
}
