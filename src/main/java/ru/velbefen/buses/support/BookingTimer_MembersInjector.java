/*
 * Supplies BookingTimer's wordsFormatUtils and stringUtils fields from two providers given at
 * construction. injectMembers takes one value from each provider, the words formatter first, and
 * assigns them through the static methods, which also let a caller set either field alone.
 */
package ru.velbefen.buses.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;
import unnamed.WordsFormatUtils;

@QualifierMetadata
@DaggerGenerated
public final class BookingTimer_MembersInjector implements MembersInjector<BookingTimer> {
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  public BookingTimer_MembersInjector(Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<PriceFormatter> stringUtilsProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<BookingTimer> create(Provider<WordsFormatUtils> wordsFormatUtilsProvider, Provider<PriceFormatter> stringUtilsProvider) {
    return new BookingTimer_MembersInjector(wordsFormatUtilsProvider, stringUtilsProvider);
  }

  @Override
  public void injectMembers(BookingTimer instance) {
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.support.BookingTimer.wordsFormatUtils")
  public static void injectWordsFormatUtils(BookingTimer instance, WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.support.BookingTimer.stringUtils")
  public static void injectStringUtils(BookingTimer instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
