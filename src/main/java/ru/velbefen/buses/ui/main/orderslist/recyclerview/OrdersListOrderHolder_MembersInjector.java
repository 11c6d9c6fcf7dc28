/*
 * Supplies an OrdersListOrderHolder with five helpers from Dagger providers: a WordsFormatUtils, a
 * PriceFormatter, ColorUtils, DrawableUtils and an AuthSessionManager. The constructor only keeps
 * the providers. injectMembers later fetches one value from each and writes it into the holder's
 * field through the static inject methods, which other injectors can also call on their own.
 * Nothing here reads the fields back, so the holder has all five values only after injectMembers
 * returns.
 */
package ru.velbefen.buses.ui.main.orderslist.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class OrdersListOrderHolder_MembersInjector implements MembersInjector<OrdersListOrderHolder> {
  /**
   * Source of the WordsFormatUtils set on the holder's wordsFormatUtils field.
   */
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  public OrdersListOrderHolder_MembersInjector(Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * Same as calling the constructor: the providers are stored, not queried.
   */
  public static MembersInjector<OrdersListOrderHolder> create(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider) {
    return new OrdersListOrderHolder_MembersInjector(wordsFormatUtilsProvider, stringUtilsProvider, colorUtilsProvider, drawableUtilsProvider, authorizationManagerProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder.authorizationManager")
  public static void injectAuthorizationManager(OrdersListOrderHolder instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder.colorUtils")
  public static void injectColorUtils(OrdersListOrderHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder.drawableUtils")
  public static void injectDrawableUtils(OrdersListOrderHolder instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  /**
   * The PriceFormatter lands in a field named stringUtils, and the annotation string names that
   * field.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder.stringUtils")
  public static void injectStringUtils(OrdersListOrderHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.recyclerview.OrdersListOrderHolder.wordsFormatUtils")
  public static void injectWordsFormatUtils(OrdersListOrderHolder instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @Override
  public void injectMembers(OrdersListOrderHolder instance) {
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
  }
}
