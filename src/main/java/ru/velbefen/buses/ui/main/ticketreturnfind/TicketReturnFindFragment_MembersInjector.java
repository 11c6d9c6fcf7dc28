/*
 * Injects dependencies into an existing TicketReturnFindFragment by writing its fields instead of
 * passing them to a constructor. The five providers are stored once, through the constructor or
 * the create factory. Each injectMembers call then asks every provider for one value and assigns
 * it. Four of those values go to BaseFragment_MembersInjector's static helpers, and only
 * colorUtils is assigned by this class itself.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind;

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
import unnamed.PriceFormatter;

@QualifierMetadata({})
@DaggerGenerated
public final class TicketReturnFindFragment_MembersInjector implements MembersInjector<TicketReturnFindFragment> {
  // Providers are kept instead of values, so each injection receives whatever the provider returns
  // at that moment, not something captured at construction.
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public TicketReturnFindFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  // Nothing is checked on the way in, so a null provider shows up only later, as a
  // NullPointerException when injectMembers calls get() on it.
  public static MembersInjector<TicketReturnFindFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    return new TicketReturnFindFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(TicketReturnFindFragment instance) {
    // Base-fragment helpers run first and the fragment's own field is set last; each provider's
    // get() runs exactly once per call.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindFragment.colorUtils")
  public static void injectColorUtils(TicketReturnFindFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
