/*
 * Sets six fields on a TicketReturnFragment that already exists. injectMembers first fills four
 * fields declared for the base fragment: drawableUtils, stringUtils, authorizationManager and
 * navigationUtils. These go through the static methods of BaseFragment_MembersInjector. It then
 * fills the fragment's own colorUtils and preferences through the static methods here. Each call
 * takes one value from the matching stored provider, and the providers are fixed at construction
 * and reused for every fragment injected.
 */
package ru.velbefen.buses.ui.main.ticketreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PreferenceStore;
import unnamed.PriceFormatter;

@DaggerGenerated

@QualifierMetadata

public final class TicketReturnFragment_MembersInjector implements MembersInjector<TicketReturnFragment> {

  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Provides a PriceFormatter for the field named stringUtils. The provider takes its name from
   * the field, not the type.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  /**
   * The parameter order here must match create and the generated component that calls it. Swapping
   * two providers of the same declared type would not be caught by the compiler.
   */
  public TicketReturnFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,

      Provider<PriceFormatter> stringUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider,

      Provider<MainActivityNavigationUtils> navigationUtilsProvider,

      Provider<ColorUtils> colorUtilsProvider, Provider<PreferenceStore> preferencesProvider) {

    this.drawableUtilsProvider = drawableUtilsProvider;

    this.stringUtilsProvider = stringUtilsProvider;

    this.authorizationManagerProvider = authorizationManagerProvider;

    this.navigationUtilsProvider = navigationUtilsProvider;

    this.colorUtilsProvider = colorUtilsProvider;

    this.preferencesProvider = preferencesProvider;

  }



  /**
   * Static factory that passes all six providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<TicketReturnFragment> create(

      Provider<DrawableUtils> drawableUtilsProvider,

      Provider<PriceFormatter> stringUtilsProvider,

      Provider<AuthSessionManager> authorizationManagerProvider,

      Provider<MainActivityNavigationUtils> navigationUtilsProvider,

      Provider<ColorUtils> colorUtilsProvider, Provider<PreferenceStore> preferencesProvider) {

    return new TicketReturnFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, preferencesProvider);

  }



  @Override

  public void injectMembers(TicketReturnFragment instance) {

    // The base-class fields are filled first, so the fragment's base part is complete before its
    // own fields are set. Each assignment is independent, so the order only affects which
    // provider's get runs first.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());

    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());

    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());

    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());

    // The remaining two fields are declared on TicketReturnFragment itself, so they use this
    // class's static methods.
    injectColorUtils(instance, colorUtilsProvider.get());

    injectPreferences(instance, preferencesProvider.get());

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment.colorUtils")

  public static void injectColorUtils(TicketReturnFragment instance, ColorUtils colorUtils) {

    // A direct field write, which requires colorUtils to be visible within this package.
    instance.colorUtils = colorUtils;

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnFragment.preferences")

  public static void injectPreferences(TicketReturnFragment instance,

      PreferenceStore preferences) {

    // Assigns whatever the preferences provider returned. The value is not checked here, so a null
    // would be stored as is.
    instance.preferences = preferences;

  }

}
