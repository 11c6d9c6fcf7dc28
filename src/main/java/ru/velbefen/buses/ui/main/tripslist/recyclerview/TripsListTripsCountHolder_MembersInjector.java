/*
 * Dagger-generated injector that fills the stringUtils field of a TripsListTripsCountHolder with a
 * PriceFormatter taken from its provider each time injectMembers runs.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.TripsListTripsCountHolder;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class TripsListTripsCountHolder_MembersInjector implements MembersInjector<TripsListTripsCountHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public TripsListTripsCountHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<TripsListTripsCountHolder> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new TripsListTripsCountHolder_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(TripsListTripsCountHolder instance) {
    // get is called on every injection, so whether holders share one formatter depends on how the
    // provider is bound.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.tripslist.recyclerview.TripsListTripsCountHolder.stringUtils")
  public static void injectStringUtils(TripsListTripsCountHolder instance,
      PriceFormatter stringUtils) {
    // Assigns the field directly, so stringUtils has to stay a non-private field reachable from
    // this class.
    instance.stringUtils = stringUtils;
  }
}
