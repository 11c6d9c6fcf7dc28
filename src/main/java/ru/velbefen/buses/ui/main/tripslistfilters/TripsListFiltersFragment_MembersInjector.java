/*
 * Dagger-generated injector for TripsListFiltersFragment that holds one provider per injected
 * dependency. injectMembers first fills the four fields handled by BaseFragment_MembersInjector
 * (drawable utils, price formatter, auth session manager and navigation utils), then the
 * fragment's own wordsFormatUtils field, calling get on each provider at that moment.
 */
package ru.velbefen.buses.ui.main.tripslistfilters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.DrawableUtils;
import unnamed.WordsFormatUtils;
import unnamed.PriceFormatter;
import unnamed.AuthSessionManager;

@QualifierMetadata
@DaggerGenerated
public final class TripsListFiltersFragment_MembersInjector implements MembersInjector<TripsListFiltersFragment> {
  /**
   * Providers are kept rather than values, so each injection gets whatever its binding supplies at
   * that time.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  /**
   * Parameter order is drawable utils, price formatter, auth session manager, navigation utils,
   * words format utils; create takes them in the same order.
   */
  public TripsListFiltersFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider, Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<TripsListFiltersFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider, Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    return new TripsListFiltersFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, wordsFormatUtilsProvider);
  }

  @Override
  public void injectMembers(TripsListFiltersFragment instance) {
    // Base-class fields go through BaseFragment_MembersInjector's static methods and are all set
    // before the fragment's own field.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslistfilters.TripsListFiltersFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(TripsListFiltersFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    // Direct field write, so wordsFormatUtils has to stay a non-private field visible to this
    // class in the same package.
    instance.wordsFormatUtils = wordsFormatUtils;
  }
}
