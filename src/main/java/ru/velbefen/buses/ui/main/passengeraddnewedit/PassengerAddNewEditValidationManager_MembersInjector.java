/*
 * Injects the one field of PassengerAddNewEditValidationManager, named stringUtils, with a
 * PriceFormatter taken from a single provider each time injectMembers runs.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassengerAddNewEditValidationManager_MembersInjector implements MembersInjector<PassengerAddNewEditValidationManager> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public PassengerAddNewEditValidationManager_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<PassengerAddNewEditValidationManager> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new PassengerAddNewEditValidationManager_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(PassengerAddNewEditValidationManager instance) {
    // The value is fetched when injection happens, not when the injector is built.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditValidationManager.stringUtils")
  public static void injectStringUtils(PassengerAddNewEditValidationManager instance,
      PriceFormatter stringUtils) {
    // A direct field write, so stringUtils must be visible from this package; nothing checks the
    // value for null before it is stored.
    instance.stringUtils = stringUtils;
  }
}
