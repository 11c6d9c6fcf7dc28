/*
 * Injects RouteUtils by writing a WordsFormatUtils from its provider into the instance's
 * wordsFormatUtils field when injectMembers runs.
 */
package ru.velbefen.buses.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.RouteUtils;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class RouteUtils_MembersInjector implements MembersInjector<RouteUtils> {
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  public RouteUtils_MembersInjector(Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<RouteUtils> create(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider) {
    return new RouteUtils_MembersInjector(wordsFormatUtilsProvider);
  }

  @Override
  public void injectMembers(RouteUtils instance) {
    // One provider lookup per injected instance; whether the value is shared depends on the
    // binding.
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
  }

  /**
   * A direct field assignment, so the field must not be private.
   */
  @InjectedFieldSignature("ru.velbefen.buses.utils.RouteUtils.wordsFormatUtils")
  public static void injectWordsFormatUtils(RouteUtils instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }
}
