/*
 * Dagger-generated injector that writes a PreferenceStore into the preferences field of
 * CountriesIdentityCardsRefundReasonsStoragesFetcher. The provider stays unresolved until
 * injectMembers asks it for a value and assigns it through injectPreferences. That static method
 * can also set the field on its own and accepts any value, null included.
 */
package ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PreferenceStore;

@DaggerGenerated
@QualifierMetadata
public final class CountriesIdentityCardsRefundReasonsStoragesFetcher_MembersInjector implements MembersInjector<CountriesIdentityCardsRefundReasonsStoragesFetcher> {
  private final Provider<PreferenceStore> preferencesProvider;

  public CountriesIdentityCardsRefundReasonsStoragesFetcher_MembersInjector(
      Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CountriesIdentityCardsRefundReasonsStoragesFetcher> create(
      Provider<PreferenceStore> preferencesProvider) {
    return new CountriesIdentityCardsRefundReasonsStoragesFetcher_MembersInjector(preferencesProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsRefundReasonsStoragesFetcher.preferences")
  public static void injectPreferences(
      CountriesIdentityCardsRefundReasonsStoragesFetcher instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(CountriesIdentityCardsRefundReasonsStoragesFetcher instance) {
    // Calls get() once per injection, so injecting the same instance twice may replace the field
    // with a different store if the binding is unscoped.
    injectPreferences(instance, preferencesProvider.get());
  }
}
