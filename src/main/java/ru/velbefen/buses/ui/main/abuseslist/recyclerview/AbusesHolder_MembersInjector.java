/*
 * Dagger-generated field injector that fills three utility fields of an AbuseViewHolder. The
 * constructor, or the static create factory, keeps one Provider per field. Each injectMembers call
 * asks every provider for a value and passes it to a static setter, which writes the field
 * directly. Fields are set in a fixed order: price formatter, colour utils, drawable utils.
 */
package ru.velbefen.buses.ui.main.abuseslist.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AbuseViewHolder;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class AbusesHolder_MembersInjector implements MembersInjector<AbuseViewHolder> {
  /**
   * The provider is named for string utils, but it supplies the PriceFormatter that ends up in the
   * holder's stringUtils field.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  public AbusesHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<DrawableUtils> drawableUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<AbuseViewHolder> create(
      Provider<PriceFormatter> stringUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<DrawableUtils> drawableUtilsProvider) {
    return new AbusesHolder_MembersInjector(stringUtilsProvider, colorUtilsProvider, drawableUtilsProvider);
  }

  @Override
  public void injectMembers(AbuseViewHolder instance) {
    // get() runs on every injection, so whether two holders share an instance depends on how each
    // binding is scoped in the component.
    injectStringUtils(instance, stringUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.recyclerview.AbusesHolder.stringUtils")
  public static void injectStringUtils(AbuseViewHolder instance, PriceFormatter stringUtils) {
    // The setter assigns across packages, so stringUtils must stay public on AbuseViewHolder.
    // Renaming or hiding it breaks this line and the two setters below.
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.recyclerview.AbusesHolder.colorUtils")
  public static void injectColorUtils(AbuseViewHolder instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.abuseslist.recyclerview.AbusesHolder.drawableUtils")
  public static void injectDrawableUtils(AbuseViewHolder instance, DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }
}
