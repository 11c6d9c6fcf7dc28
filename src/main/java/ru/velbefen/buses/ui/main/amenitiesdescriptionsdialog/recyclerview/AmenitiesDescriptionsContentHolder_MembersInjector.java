/*
 * Dagger-generated injector that, on each injectMembers call, takes a DrawableUtils from the
 * stored provider and writes it straight into the content holder's drawableUtils field.
 */
package ru.velbefen.buses.ui.main.amenitiesdescriptionsdialog.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AmenitiesDescriptionsContentHolder;
import unnamed.DrawableUtils;

@DaggerGenerated
@QualifierMetadata
public final class AmenitiesDescriptionsContentHolder_MembersInjector implements MembersInjector<AmenitiesDescriptionsContentHolder> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  public AmenitiesDescriptionsContentHolder_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
  }

  public static MembersInjector<AmenitiesDescriptionsContentHolder> create(
      Provider<DrawableUtils> drawableUtilsProvider) {
    return new AmenitiesDescriptionsContentHolder_MembersInjector(drawableUtilsProvider);
  }

  @Override
  public void injectMembers(AmenitiesDescriptionsContentHolder instance) {
    // The provider is asked again for every holder injected, so reuse of one instance depends on
    // the binding's scope.
    injectDrawableUtils(instance, drawableUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.amenitiesdescriptionsdialog.recyclerview.AmenitiesDescriptionsContentHolder.drawableUtils")
  public static void injectDrawableUtils(AmenitiesDescriptionsContentHolder instance,
      DrawableUtils drawableUtils) {
    // The setter assigns across packages, so drawableUtils has to stay public on the holder.
    instance.drawableUtils = drawableUtils;
  }
}
