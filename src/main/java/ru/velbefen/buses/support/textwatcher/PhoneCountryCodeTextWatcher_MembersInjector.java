/*
 * Dagger injector that fills two fields of a PhoneCountryCodeTextWatcher: it keeps one provider
 * per field, and injectMembers takes a value from each provider and passes it to a static setter
 * that assigns the field directly.
 */
package ru.velbefen.buses.support.textwatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.PhoneCountryCodeTextWatcher;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class PhoneCountryCodeTextWatcher_MembersInjector implements MembersInjector<PhoneCountryCodeTextWatcher> {
  /**
   * get() runs on every injectMembers call, so whether instances share one PriceFormatter depends
   * on how this provider is scoped.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public PhoneCountryCodeTextWatcher_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  public static MembersInjector<PhoneCountryCodeTextWatcher> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider) {
    return new PhoneCountryCodeTextWatcher_MembersInjector(stringUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PhoneCountryCodeTextWatcher instance) {
    // Sets stringUtils before colorUtils; the values are passed through without any null check.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance; because it assigns the field
   * directly, the field must not be private.
   */
  @InjectedFieldSignature("ru.velbefen.buses.support.textwatcher.PhoneCountryCodeTextWatcher.stringUtils")
  public static void injectStringUtils(PhoneCountryCodeTextWatcher instance,
      PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.support.textwatcher.PhoneCountryCodeTextWatcher.colorUtils")
  public static void injectColorUtils(PhoneCountryCodeTextWatcher instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
