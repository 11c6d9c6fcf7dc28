/*
 * Sets the four dependency fields of a TicketViewHolder2 from Dagger providers, so the holder has
 * its price formatter, color and drawable helpers and session manager before it is used. The
 * providers are captured once at construction, and each injectMembers call asks every provider for
 * a value and writes it straight into the matching field. The static inject methods each write a
 * single field and can also be called on their own by other injectors.
 */
package ru.velbefen.buses.ui.main.orderdetails.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;
import unnamed.TicketViewHolder2;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsTicketsHolder_MembersInjector implements MembersInjector<TicketViewHolder2> {
  /**
   * Supplies the PriceFormatter that ends up in the holder's stringUtils field, so the field name
   * and the type it holds differ.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public OrderDetailsTicketsHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * Factory used in place of the constructor. It only wraps the four providers, so no provider is
   * queried until injectMembers runs.
   */
  public static MembersInjector<TicketViewHolder2> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new OrderDetailsTicketsHolder_MembersInjector(stringUtilsProvider, colorUtilsProvider, drawableUtilsProvider, authorizationManagerProvider);
  }

  /**
   * The string records which holder field this method writes. The direct assignment requires that
   * field to be visible from this package and not final.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsHolder.authorizationManager")
  public static void injectAuthorizationManager(TicketViewHolder2 instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsHolder.colorUtils")
  public static void injectColorUtils(TicketViewHolder2 instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsHolder.drawableUtils")
  public static void injectDrawableUtils(TicketViewHolder2 instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsHolder.stringUtils")
  public static void injectStringUtils(TicketViewHolder2 instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @Override
  public void injectMembers(TicketViewHolder2 instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }
}
