/*
 * Fills six dependencies of a RouteFragment after it is created. Four of them (drawableUtils,
 * stringUtils, authorizationManager, navigationUtils) are set through
 * BaseFragment_MembersInjector's static helpers, and the other two, wordsFormatUtils and
 * appThemeManager, through this class's own static methods. Each injectMembers call takes one
 * value from each of the six providers, in constructor order, and assigns it straight to the
 * fragment.
 */
package ru.velbefen.buses.ui.main.route;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@DaggerGenerated
@QualifierMetadata
public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Supplies a PriceFormatter, which is passed to BaseFragment_MembersInjector.injectStringUtils.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  /**
   * Supplies the MainActivityNavigationUtils that is passed to the base injector's
   * injectNavigationUtils helper.
   */
  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<AppThemeManager> appThemeManagerProvider;

  public RouteFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.appThemeManagerProvider = appThemeManagerProvider;
  }

  public static MembersInjector<RouteFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider) {
    return new RouteFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, wordsFormatUtilsProvider, appThemeManagerProvider);
  }

  @Override
  public void injectMembers(RouteFragment instance) {
    // Base-class fields are filled before the fragment's own fields, so if a base provider throws,
    // wordsFormatUtils and appThemeManager stay unset.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // These two go through this class's helpers because their field signatures name RouteFragment
    // rather than the base fragment.
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectAppThemeManager(instance, appThemeManagerProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.route.RouteFragment.appThemeManager")
  public static void injectAppThemeManager(RouteFragment instance,
      AppThemeManager appThemeManager) {
    // Plain field write with no null check, and the value replaces whatever the fragment held.
    instance.appThemeManager = appThemeManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.route.RouteFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(RouteFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    // Can be called directly to set this one field without building the injector.
    instance.wordsFormatUtils = wordsFormatUtils;
  }
}
