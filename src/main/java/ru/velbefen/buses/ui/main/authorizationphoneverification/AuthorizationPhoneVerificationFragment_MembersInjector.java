/*
 * Fills the dependency fields of an AuthorizationPhoneVerificationFragment from five Dagger
 * providers that are stored when the injector is built. The create factory and the constructor
 * take the providers in the same order and keep them unchanged. injectMembers takes one value from
 * each provider. It hands the first four to the static setters of BaseFragment_MembersInjector,
 * which fill fields the fragment gets from its base class. It then sets the fragment's own
 * wordsFormatUtils field through the static setter below.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizationPhoneVerificationFragment_MembersInjector implements MembersInjector<AuthorizationPhoneVerificationFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks each provider again
   * rather than reusing a value captured at construction.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * The field name does not match its type; injectMembers pairs it with injectStringUtils, so the
   * pairing is set by that call, not by the name.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  public AuthorizationPhoneVerificationFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
  }

  public static MembersInjector<AuthorizationPhoneVerificationFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    return new AuthorizationPhoneVerificationFragment_MembersInjector(
        drawableUtilsProvider,
        stringUtilsProvider,
        authorizationManagerProvider,
        navigationUtilsProvider,
        wordsFormatUtilsProvider);
  }

  @Override
  public void injectMembers(AuthorizationPhoneVerificationFragment instance) {
    // Base-class fields are set first and the subclass field last. Each provider's get is called
    // once per call, so a provider that throws stops injection and leaves the later fields unset.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so wordsFormatUtils must not be private in the fragment; the
   * annotation names the exact field this setter fills.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment.wordsFormatUtils")
  public static void injectWordsFormatUtils(AuthorizationPhoneVerificationFragment instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }
}
