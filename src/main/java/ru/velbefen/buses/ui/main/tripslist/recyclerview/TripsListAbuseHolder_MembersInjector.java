/*
 * Fills two fields of a TripsListItemViewHolder, the holder the adapter creates for the ABUSE row,
 * from a PriceFormatter provider and a ColorUtils provider. injectMembers draws one value from
 * each provider and passes it to a static setter that assigns the holder field directly.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class TripsListAbuseHolder_MembersInjector implements MembersInjector<TripsListItemViewHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public TripsListAbuseHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  public static MembersInjector<TripsListItemViewHolder> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider) {
    return new TripsListAbuseHolder_MembersInjector(stringUtilsProvider, colorUtilsProvider);
  }

  /**
   * Each call draws from both providers again; the injector stores only the providers, never the
   * values they return.
   */
  @Override
  public void injectMembers(TripsListItemViewHolder instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  /**
   * The signature string records which field this setter targets for Dagger's metadata.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAbuseHolder.stringUtils")
  public static void injectStringUtils(TripsListItemViewHolder instance,
      PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListAbuseHolder.colorUtils")
  public static void injectColorUtils(TripsListItemViewHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
