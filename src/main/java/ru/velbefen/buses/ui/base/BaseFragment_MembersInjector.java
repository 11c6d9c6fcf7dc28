/*
 * Dagger-generated members injector that fills the four injectable fields of a BaseFragment. The
 * constructor or create stores one Provider per dependency without resolving it. injectMembers
 * then calls get() on each provider and hands the result to the matching static inject method,
 * which writes the field directly. The static inject methods take both the instance and the value
 * as arguments, so they can also be called on their own, and they assign whatever value is passed,
 * null included.
 */
package ru.velbefen.buses.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Supplies a PriceFormatter for the fragment's stringUtils field. The field name and the type
   * differ, so the InjectedFieldSignature on injectStringUtils is what ties this provider to that
   * field.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  public BaseFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider) {
    return new BaseFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment is a plain
   * field write with no reflection, so the field must stay accessible from this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.base.BaseFragment.authorizationManager")
  public static void injectAuthorizationManager(BaseFragment instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.BaseFragment.drawableUtils")
  public static void injectDrawableUtils(BaseFragment instance, DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.BaseFragment.navigationUtils")
  public static void injectNavigationUtils(BaseFragment instance,
      MainActivityNavigationUtils navigationUtils) {
    instance.navigationUtils = navigationUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.BaseFragment.stringUtils")
  public static void injectStringUtils(BaseFragment instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectNavigationUtils(instance, navigationUtilsProvider.get());
  }
}
