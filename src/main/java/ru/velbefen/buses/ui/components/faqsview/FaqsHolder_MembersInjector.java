/*
 * Fills three fields of a FaqViewHolder, stringUtils, colorUtils and drawableUtils, with a
 * PriceFormatter, a ColorUtils and a DrawableUtils taken from Dagger providers. The providers are
 * stored once, at construction or through create. injectMembers reads one value from each provider
 * and hands it to the matching static setter. The setters write the fields directly, so each can
 * also be used alone to set a single field by hand.
 */
package ru.velbefen.buses.ui.components.faqsview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.FaqViewHolder;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class FaqsHolder_MembersInjector implements MembersInjector<FaqViewHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  public FaqsHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<FaqViewHolder> create(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    return new FaqsHolder_MembersInjector(stringUtilsProvider, colorUtilsProvider, drawableUtilsProvider);
  }

  @Override
  public void injectMembers(FaqViewHolder instance) {
    // Fields are set in the order string, color, drawable, and each provider is asked once per
    // call. If one get throws, the fields before it are already set and the rest stay untouched.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.faqsview.FaqsHolder.stringUtils")
  public static void injectStringUtils(FaqViewHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.faqsview.FaqsHolder.colorUtils")
  public static void injectColorUtils(FaqViewHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.faqsview.FaqsHolder.drawableUtils")
  public static void injectDrawableUtils(FaqViewHolder instance, DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }
}
