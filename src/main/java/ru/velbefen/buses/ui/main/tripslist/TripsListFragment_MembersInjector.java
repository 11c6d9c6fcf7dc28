/*
 * Fills the injected fields of a TripsListFragment from eight Dagger providers. A component builds
 * the injector through create or the constructor, which only store the providers, and later calls
 * injectMembers on a fragment. That call draws one value from each provider and assigns it. Four
 * values go to BaseFragment fields through BaseFragment_MembersInjector, and the other four go to
 * TripsListFragment's own fields through the static inject methods below, which can also be called
 * alone to set a single field.
 */
package ru.velbefen.buses.ui.main.tripslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PreferenceStore;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class TripsListFragment_MembersInjector implements MembersInjector<TripsListFragment> {
  /**
   * Each provider field is final and set once in the constructor; get is not called until
   * injectMembers, so a binding is only resolved when a fragment is actually injected.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Supplies the PriceFormatter that injectMembers passes to
   * BaseFragment_MembersInjector.injectStringUtils.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  /**
   * Supplies the CapabilityChecker that is assigned to the fragment's internetUtils field.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  public TripsListFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory the component calls; it only forwards the eight providers to the constructor,
   * so its parameter order has to match the constructor's.
   */
  public static MembersInjector<TripsListFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider,
      Provider<PreferenceStore> preferencesProvider) {
    return new TripsListFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, wordsFormatUtilsProvider, internetUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TripsListFragment instance) {
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // These four targets are fields of TripsListFragment itself and are written by direct
    // assignment, so they cannot be private.
    injectColorUtils(instance, colorUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the method is a plain
   * assignment with no null check.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListFragment.colorUtils")
  public static void injectColorUtils(TripsListFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(TripsListFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListFragment.internetUtils")
  public static void injectInternetUtils(TripsListFragment instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.TripsListFragment.preferences")
  public static void injectPreferences(TripsListFragment instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
