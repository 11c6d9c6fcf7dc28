/*
 * Sets the two injectable fields of an existing RetryGetPhoneVerificationCodeTimer. The injector
 * holds one Provider per dependency. injectMembers pulls a value from each provider and passes it
 * to a static setter, which writes the field directly. The static setters can also be called on
 * their own to set a single field.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class RetryGetPhoneVerificationCodeTimer_MembersInjector implements MembersInjector<RetryGetPhoneVerificationCodeTimer> {
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  public RetryGetPhoneVerificationCodeTimer_MembersInjector(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<RetryGetPhoneVerificationCodeTimer> create(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider) {
    return new RetryGetPhoneVerificationCodeTimer_MembersInjector(wordsFormatUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(RetryGetPhoneVerificationCodeTimer instance) {
    // Values are requested from the providers only when injectMembers runs, not when the injector
    // is built. Order matters only if the providers depend on each other.
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.RetryGetPhoneVerificationCodeTimer.wordsFormatUtils")
  public static void injectWordsFormatUtils(RetryGetPhoneVerificationCodeTimer instance,
      WordsFormatUtils wordsFormatUtils) {
    // Direct assignment from this class needs the field to be accessible in the same package, so
    // it cannot be private.
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.RetryGetPhoneVerificationCodeTimer.stringUtils")
  public static void injectStringUtils(RetryGetPhoneVerificationCodeTimer instance,
      PriceFormatter stringUtils) {
    // The stringUtils field receives a PriceFormatter, and a null argument is stored as is.
    instance.stringUtils = stringUtils;
  }
}
