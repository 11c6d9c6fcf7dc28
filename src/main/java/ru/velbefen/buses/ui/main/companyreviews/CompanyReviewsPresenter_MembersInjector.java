/*
 * Fills three fields of a CompanyReviewsPresenter that already exists, rather than building one.
 * The three providers are stored when the injector is created. Each injectMembers call asks every
 * provider for a value and hands it to one static helper, which assigns that presenter field
 * directly. The helpers are public and static, so another injector can reuse them for a single
 * field without creating this class.
 */
package ru.velbefen.buses.ui.main.companyreviews;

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
public final class CompanyReviewsPresenter_MembersInjector implements MembersInjector<CompanyReviewsPresenter> {
  // The field name says internet utils while the type is CapabilityChecker; the matching presenter
  // field is internetUtils.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<NetWorkUtils> networkUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public CompanyReviewsPresenter_MembersInjector(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.internetUtilsProvider = internetUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  public static MembersInjector<CompanyReviewsPresenter> create(
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<NetWorkUtils> networkUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    // Only wraps the constructor; the providers are kept as given and none is asked for a value
    // until injectMembers runs.
    return new CompanyReviewsPresenter_MembersInjector(internetUtilsProvider, networkUtilsProvider, authorizationManagerProvider);
  }

  @Override
  public void injectMembers(CompanyReviewsPresenter instance) {
    // get() runs on every injection, so whether two presenters share an object or each get a new
    // one depends on the provider. The fields are filled in the order internetUtils, networkUtils,
    // authorizationManager.
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter.authorizationManager")
  public static void injectAuthorizationManager(CompanyReviewsPresenter instance,
      AuthSessionManager authorizationManager) {
    // A direct field write, so the presenter field must stay visible to this package; making it
    // private breaks this line.
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter.internetUtils")
  public static void injectInternetUtils(CompanyReviewsPresenter instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.companyreviews.CompanyReviewsPresenter.networkUtils")
  public static void injectNetworkUtils(CompanyReviewsPresenter instance, NetWorkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
