/*
 * Dagger-generated injector that hands an AppThemeModeDialogFragment its PreferenceStore. The
 * provider is kept from construction, and injectMembers fetches one value per call and passes it
 * to the static setter.
 */
package ru.velbefen.buses.ui.main.appthememodechoosedialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AppThemeModeDialogFragment;
import unnamed.PreferenceStore;

@DaggerGenerated
@QualifierMetadata
public final class AppThemeModeChooseDialog_MembersInjector implements MembersInjector<AppThemeModeDialogFragment> {
  private final Provider<PreferenceStore> preferencesProvider;

  public AppThemeModeChooseDialog_MembersInjector(
      Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppThemeModeDialogFragment> create(
      Provider<PreferenceStore> preferencesProvider) {
    return new AppThemeModeChooseDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AppThemeModeDialogFragment instance) {
    // This is the only dependency, so the fragment is fully injected after this call.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.appthememodechoosedialog.AppThemeModeChooseDialog.preferences")
  public static void injectPreferences(AppThemeModeDialogFragment instance,
      PreferenceStore preferences) {
    // The parameter is named preferences, but the value lands in the fragment's appPreferences
    // field. That field must stay public because the fragment lives in another package.
    instance.appPreferences = preferences;
  }
}
