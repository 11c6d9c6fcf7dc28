/*
 * Dagger-generated injector that sets the preferences field of
 * CountriesIdentityCardsStoragesFetcher from a stored PreferenceStore provider. injectMembers
 * resolves the provider on each call and passes the result to injectPreferences. That method
 * assigns the value directly, so the field must be visible within this package.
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
public final class CountriesIdentityCardsStoragesFetcher_MembersInjector implements MembersInjector<CountriesIdentityCardsStoragesFetcher> {
  private final Provider<PreferenceStore> preferencesProvider;

  /**
   * Holds the provider unresolved, so creating the injector creates no PreferenceStore; a null
   * provider fails only when injectMembers runs.
   */
  public CountriesIdentityCardsStoragesFetcher_MembersInjector(
      Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CountriesIdentityCardsStoragesFetcher> create(
      Provider<PreferenceStore> preferencesProvider) {
    return new CountriesIdentityCardsStoragesFetcher_MembersInjector(preferencesProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.countriesidentitycardsrefundreasons.CountriesIdentityCardsStoragesFetcher.preferences")
  public static void injectPreferences(CountriesIdentityCardsStoragesFetcher instance,
      PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(CountriesIdentityCardsStoragesFetcher instance) {
    injectPreferences(instance, preferencesProvider.get());
  }
}
