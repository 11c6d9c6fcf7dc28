/*
 * Fills four fields of a TripsListTripHolder, the holder the adapter binds each trip row to. A
 * component creates the injector with four providers through create or the constructor.
 * injectMembers then takes one value from each provider, in the order color, words format, price
 * formatter, drawable, and passes it to a static setter that writes the holder field directly. The
 * setters can also be called one at a time.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class TripsListTripHolder_MembersInjector implements MembersInjector<TripsListTripHolder> {
  /**
   * Providers are only stored; a binding is resolved each time injectMembers calls get, so one
   * injector can serve many holders.
   */
  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  public TripsListTripHolder_MembersInjector(Provider<ColorUtils> colorUtilsProvider,
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    this.colorUtilsProvider = colorUtilsProvider;
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  /**
   * Forwards its four arguments to the constructor unchanged.
   */
  public static MembersInjector<TripsListTripHolder> create(
      Provider<ColorUtils> colorUtilsProvider, Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider) {
    return new TripsListTripHolder_MembersInjector(colorUtilsProvider, wordsFormatUtilsProvider, stringUtilsProvider, drawableUtilsProvider);
  }

  @Override
  public void injectMembers(TripsListTripHolder instance) {
    injectColorUtils(instance, colorUtilsProvider.get());
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder.colorUtils")
  public static void injectColorUtils(TripsListTripHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder.wordsFormatUtils")
  public static void injectWordsFormatUtils(TripsListTripHolder instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder.stringUtils")
  public static void injectStringUtils(TripsListTripHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Like the other setters, a plain assignment with no null check; the annotation names the field
   * it writes.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripHolder.drawableUtils")
  public static void injectDrawableUtils(TripsListTripHolder instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }
}
