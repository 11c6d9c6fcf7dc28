/*
 * Fills the drawableUtils and colorUtils fields of a
 * PersonalCabinetAccountActionWithLeftIconHolder from two stored providers. injectMembers takes
 * one value from each provider and hands it to the public static setter for that field. The
 * setters assign the holder's public fields directly, with no checks.
 */
package ru.velbefen.buses.ui.main.personalcabinet.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;

@QualifierMetadata
@DaggerGenerated
public final class PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector implements MembersInjector<PersonalCabinetAccountActionWithLeftIconHolder> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<ColorUtils> colorUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  public static MembersInjector<PersonalCabinetAccountActionWithLeftIconHolder> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<ColorUtils> colorUtilsProvider) {
    return new PersonalCabinetAccountActionWithLeftIconHolder_MembersInjector(drawableUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalCabinetAccountActionWithLeftIconHolder instance) {
    // Both providers are read on every call. The holder's getDrawableUtils throws until the setter
    // for drawableUtils has run.
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionWithLeftIconHolder.colorUtils")
  public static void injectColorUtils(PersonalCabinetAccountActionWithLeftIconHolder instance,
      ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * Assigns the public field without a null check. A null from the provider is stored, and
   * getDrawableUtils would then throw when it reads the field.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionWithLeftIconHolder.drawableUtils")
  public static void injectDrawableUtils(PersonalCabinetAccountActionWithLeftIconHolder instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }
}
