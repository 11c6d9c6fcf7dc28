/*
 * Fills the stringUtils and drawableUtils fields of a HistoryViewHolder with a PriceFormatter and
 * a DrawableUtils taken from Dagger providers. The two providers are stored when the injector is
 * built, directly or through create. Each injectMembers call reads one value from each provider
 * and passes it to the matching static setter, which writes the field straight into the holder.
 */
package ru.velbefen.buses.ui.components.historydirectionsview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.DrawableUtils;
import unnamed.HistoryViewHolder;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class HistoryDirectionsDescriptionHolder_MembersInjector implements MembersInjector<HistoryViewHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  public HistoryDirectionsDescriptionHolder_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<HistoryViewHolder> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    return new HistoryDirectionsDescriptionHolder_MembersInjector(stringUtilsProvider, drawableUtilsProvider);
  }

  @Override
  public void injectMembers(HistoryViewHolder instance) {
    // The string field is set before the drawable one. Each provider is asked once per call, so
    // injecting two holders in turn requests two values from each provider.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.historydirectionsview.HistoryDirectionsDescriptionHolder.stringUtils")
  public static void injectStringUtils(HistoryViewHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.historydirectionsview.HistoryDirectionsDescriptionHolder.drawableUtils")
  public static void injectDrawableUtils(HistoryViewHolder instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }
}
