/*
 * Dagger members injector that fills the stringUtils and colorUtils fields of a PhoneViewHolder.
 * injectMembers asks each provider for a value on every call, string formatter first, then colour
 * utilities, and writes each value through a static setter. The static setters can also be called
 * on their own to set one field. Whether a provider returns a new or shared instance depends on
 * how the component binds it.
 */
package ru.velbefen.buses.ui.components.contactsview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class PhonesHolder_MembersInjector implements MembersInjector<PhoneViewHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public PhonesHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  /**
   * Static factory that builds an injector from the two providers.
   */
  public static MembersInjector<PhoneViewHolder> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider) {
    return new PhonesHolder_MembersInjector(stringUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PhoneViewHolder instance) {
    // Provider.get runs on every injectMembers call, so the two field values come from the
    // providers at injection time.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  /**
   * Records the injected field's qualified name for Dagger's metadata; the value here names
   * PhonesHolder.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.components.contactsview.PhonesHolder.stringUtils")
  public static void injectStringUtils(PhoneViewHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Same as injectStringUtils, for the colorUtils field.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.components.contactsview.PhonesHolder.colorUtils")
  public static void injectColorUtils(PhoneViewHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
