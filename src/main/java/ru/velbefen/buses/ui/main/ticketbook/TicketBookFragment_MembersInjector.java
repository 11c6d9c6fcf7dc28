/*
 * Performs Dagger member injection for TicketBookFragment. Eight providers are held from
 * construction, and each injectMembers call resolves them in a fixed order and assigns the
 * results. The first four values go into fields inherited from the base fragment via
 * BaseFragment_MembersInjector. The last four go into the ticket book fragment's own fields via
 * the public static methods here. Each of those methods does only a single field assignment, so it
 * can set one dependency without a provider.
 */
package ru.velbefen.buses.ui.main.ticketbook;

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
import unnamed.PreferenceStore;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class TicketBookFragment_MembersInjector implements MembersInjector<TicketBookFragment> {
  /**
   * Held unresolved; get is called only inside injectMembers.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<MoneyUtils> moneyUtilsProvider;

  /**
   * Parameters are positional and shared with create; the first four match
   * SettingsFragment_MembersInjector, but here preferences comes before colorUtils, followed by
   * wordsFormatUtils and moneyUtils.
   */
  public TicketBookFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<MoneyUtils> moneyUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.moneyUtilsProvider = moneyUtilsProvider;
  }

  /**
   * Only forwards its arguments to the constructor in the same order; it adds no caching, so two
   * calls give two independent injectors.
   */
  public static MembersInjector<TicketBookFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<PreferenceStore> preferencesProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<MoneyUtils> moneyUtilsProvider) {
    return new TicketBookFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider,
        authorizationManagerProvider, navigationUtilsProvider, preferencesProvider, colorUtilsProvider,
        wordsFormatUtilsProvider, moneyUtilsProvider);
  }

  /**
   * Inherited fields are set before the subclass ones; each get result is stored as returned,
   * without null checks, and a repeated call replaces every field with newly fetched values.
   */
  @Override
  public void injectMembers(TicketBookFragment instance) {
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectMoneyUtils(instance, moneyUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment.preferences")
  public static void injectPreferences(TicketBookFragment instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment.colorUtils")
  public static void injectColorUtils(TicketBookFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * The annotation names the target field; keep it in step with the field name.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(TicketBookFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  /**
   * Plain assignment: a null moneyUtils argument is stored as null, and the field must be
   * non-private for this direct write from the same package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookFragment.moneyUtils")
  public static void injectMoneyUtils(TicketBookFragment instance, MoneyUtils moneyUtils) {
    instance.moneyUtils = moneyUtils;
  }
}
