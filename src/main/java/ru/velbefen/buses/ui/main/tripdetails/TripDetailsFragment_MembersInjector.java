/*
 * Fills eight dependency fields of an existing TripDetailsFragment. The providers are stored by
 * the constructor or create, and injectMembers pulls one value from each in declaration order. The
 * first four values go through BaseFragment_MembersInjector's helpers, and the last four are
 * assigned by this class's static inject methods. Adding a fragment-specific dependency therefore
 * means a new provider field, a new parameter in both the constructor and create, a new call in
 * injectMembers and a new inject method.
 */
package ru.velbefen.buses.ui.main.tripdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.MoneyUtils;
import unnamed.PriceFormatter;
import unnamed.RouteUtils;
import unnamed.WordsFormatUtils;

@QualifierMetadata({})
@DaggerGenerated
public final class TripDetailsFragment_MembersInjector implements MembersInjector<TripDetailsFragment> {
  // Only the first four providers feed the base-fragment helpers; the remaining four serve fields
  // declared on TripDetailsFragment.
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<RouteUtils> routeUtilsProvider;

  private final Provider<MoneyUtils> moneyUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  // All eight parameter types differ, so swapping two arguments fails to compile rather than
  // wiring the wrong provider into a field.
  public TripDetailsFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<RouteUtils> routeUtilsProvider,
      Provider<MoneyUtils> moneyUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.routeUtilsProvider = routeUtilsProvider;
    this.moneyUtilsProvider = moneyUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
  }

  // Same order as the constructor, and no argument is checked, so a null provider surfaces only
  // when injectMembers calls get() on it.
  public static MembersInjector<TripDetailsFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<RouteUtils> routeUtilsProvider,
      Provider<MoneyUtils> moneyUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    return new TripDetailsFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, routeUtilsProvider, moneyUtilsProvider, wordsFormatUtilsProvider);
  }

  @Override
  public void injectMembers(TripDetailsFragment instance) {
    // Each injection makes eight get() calls: four values are handed to the base-fragment helpers
    // here, then four are assigned below.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // The fragment's own fields come after the base ones, and a null instance fails at whichever
    // call first dereferences it, no later than here.
    injectColorUtils(instance, colorUtilsProvider.get());
    injectRouteUtils(instance, routeUtilsProvider.get());
    injectMoneyUtils(instance, moneyUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
  }

  // Each of these static methods is a plain field store, so the four target fields cannot be
  // private; the annotation string names the field that is written.
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment.colorUtils")
  public static void injectColorUtils(TripDetailsFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment.routeUtils")
  public static void injectRouteUtils(TripDetailsFragment instance, RouteUtils routeUtils) {
    instance.routeUtils = routeUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment.moneyUtils")
  public static void injectMoneyUtils(TripDetailsFragment instance, MoneyUtils moneyUtils) {
    instance.moneyUtils = moneyUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripdetails.TripDetailsFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(TripDetailsFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }
}
