/*
 * Dagger members injector for ChangeHostDialogFragment that fills one field, preferences.
 * injectMembers asks the provider for a PreferenceStore and passes it to injectPreferences. The
 * static injectPreferences method can also be called directly on any instance, without going
 * through a provider.
 */
package ru.velbefen.buses.ui.main.change_host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ChangeHostDialogFragment;
import unnamed.PreferenceStore;

@QualifierMetadata
@DaggerGenerated
public final class ChangeHostDialogFragment_MembersInjector implements MembersInjector<ChangeHostDialogFragment> {
  /**
   * The provider is held rather than a store, so each injection gets its value at the moment of
   * injection.
   */
  private final Provider<PreferenceStore> preferencesProvider;

  public ChangeHostDialogFragment_MembersInjector(Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChangeHostDialogFragment> create(
      Provider<PreferenceStore> preferencesProvider) {
    return new ChangeHostDialogFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ChangeHostDialogFragment instance) {
    // get() is called once per injection. Whether the same store comes back each time depends on
    // how the binding is scoped, not on this class.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.change_host.ChangeHostDialogFragment.preferences")
  public static void injectPreferences(ChangeHostDialogFragment instance,
      PreferenceStore preferences) {
    // This is a plain field write, so it overwrites any value already there.
    instance.preferences = preferences;
  }
}
