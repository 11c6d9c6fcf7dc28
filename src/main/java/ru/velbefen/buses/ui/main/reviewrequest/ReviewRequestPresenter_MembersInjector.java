/*
 * Sets three dependencies on an already constructed ReviewRequestPresenter by writing its fields
 * directly. The constructor or create stores three providers, and each injectMembers call asks
 * every provider for one value and passes it to the matching static inject method. The static
 * methods can also be called on their own to set a single field. They need the presenter's fields
 * to be visible from this package.
 */
package ru.velbefen.buses.ui.main.reviewrequest;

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
public final class ReviewRequestPresenter_MembersInjector implements MembersInjector<ReviewRequestPresenter> {
  /**
   * Despite its name, supplies a CapabilityChecker, which ends up in the presenter's internetUtils
   * field.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public ReviewRequestPresenter_MembersInjector(Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<ReviewRequestPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider, Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new ReviewRequestPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(ReviewRequestPresenter instance) {
    // Fields are set in the order internetUtils, networkUtils, authorizationManager, so if a
    // provider throws, the later fields stay unset and the earlier ones stay assigned.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter.authorizationManager")
  public static void injectAuthorizationManager(ReviewRequestPresenter instance,
      AuthSessionManager authorizationManager) {
    // Overwrites any value already in the field, so injecting again replaces the earlier instance.
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter.internetUtils")
  public static void injectInternetUtils(ReviewRequestPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.reviewrequest.ReviewRequestPresenter.networkUtils")
  public static void injectNetworkUtils(ReviewRequestPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
