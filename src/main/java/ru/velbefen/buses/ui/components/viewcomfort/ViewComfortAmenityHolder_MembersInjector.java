/*
 * Fills the drawableUtils field of a ViewComfortAmenityHolder for Dagger. The provider given at
 * construction is asked for a DrawableUtils on each injectMembers call, and the result is written
 * through the static injectDrawableUtils helper.
 */
package ru.velbefen.buses.ui.components.viewcomfort;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.DrawableUtils;
import unnamed.ViewComfortAmenityHolder;

@QualifierMetadata
@DaggerGenerated
public final class ViewComfortAmenityHolder_MembersInjector implements MembersInjector<ViewComfortAmenityHolder> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  public ViewComfortAmenityHolder_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<ViewComfortAmenityHolder> create(
      Provider<DrawableUtils> drawableUtilsProvider) {
    return new ViewComfortAmenityHolder_MembersInjector(drawableUtilsProvider);
  }

  @Override
  public void injectMembers(ViewComfortAmenityHolder instance) {
    // get() runs once per injection, so each holder receives whatever the provider's binding
    // yields at that moment.
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.viewcomfort.ViewComfortAmenityHolder.drawableUtils")
  public static void injectDrawableUtils(ViewComfortAmenityHolder instance,
      DrawableUtils drawableUtils) {
    // The holder class lives in another package, so this direct write needs a public field. A null
    // argument is stored as it is.
    instance.drawableUtils = drawableUtils;
  }
}
