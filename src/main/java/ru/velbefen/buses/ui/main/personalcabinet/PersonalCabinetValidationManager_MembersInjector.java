/*
 * Injects the one dependency of a PersonalCabinetValidationManager. Each time injectMembers runs,
 * a PriceFormatter from the stored provider is written into its stringUtils field through the
 * public static setter injectStringUtils.
 */
package ru.velbefen.buses.ui.main.personalcabinet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class PersonalCabinetValidationManager_MembersInjector implements MembersInjector<PersonalCabinetValidationManager> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public PersonalCabinetValidationManager_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<PersonalCabinetValidationManager> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new PersonalCabinetValidationManager_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalCabinetValidationManager instance) {
    // The provider is read here and not in the constructor, so building the injector does not by
    // itself ask for a PriceFormatter.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.PersonalCabinetValidationManager.stringUtils")
  public static void injectStringUtils(PersonalCabinetValidationManager instance,
      PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
