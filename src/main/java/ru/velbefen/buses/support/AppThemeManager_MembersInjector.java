/*
 * Supplies AppThemeManager's preferences field, which the manager's init block requests through
 * the app component: injectMembers takes one value from the stored provider and assigns it.
 */
package ru.velbefen.buses.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PreferenceStore;

@QualifierMetadata
@DaggerGenerated
public final class AppThemeManager_MembersInjector implements MembersInjector<AppThemeManager> {
  private final Provider<PreferenceStore> preferencesProvider;

  public AppThemeManager_MembersInjector(Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppThemeManager> create(Provider<PreferenceStore> preferencesProvider) {
    return new AppThemeManager_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AppThemeManager instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.support.AppThemeManager.preferences")
  public static void injectPreferences(AppThemeManager instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
