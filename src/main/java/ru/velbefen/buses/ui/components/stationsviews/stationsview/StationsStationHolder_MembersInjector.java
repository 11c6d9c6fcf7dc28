/*
 * Sets the three helper fields of a StationsStationHolder from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers, reached from the holder's own
 * constructor through the app component, takes a value from each provider and assigns it through
 * the static inject methods. Those methods write the fields directly and can also set one field
 * alone.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.WordsFormatUtils;

@DaggerGenerated
@QualifierMetadata
public final class StationsStationHolder_MembersInjector implements MembersInjector<StationsStationHolder> {
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  /**
   * Providers are only stored here; no value is requested until injectMembers runs.
   */
  public StationsStationHolder_MembersInjector(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<StationsStationHolder> create(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider) {
    return new StationsStationHolder_MembersInjector(wordsFormatUtilsProvider, colorUtilsProvider, drawableUtilsProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder.colorUtils")
  public static void injectColorUtils(StationsStationHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder.drawableUtils")
  public static void injectDrawableUtils(StationsStationHolder instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.stationsviews.stationsview.StationsStationHolder.wordsFormatUtils")
  public static void injectWordsFormatUtils(StationsStationHolder instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  /**
   * Fields are set in the order words formatter, colour helper, drawable helper. Each provider is
   * asked once per injected holder.
   */
  @Override
  public void injectMembers(StationsStationHolder instance) {
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }
}
