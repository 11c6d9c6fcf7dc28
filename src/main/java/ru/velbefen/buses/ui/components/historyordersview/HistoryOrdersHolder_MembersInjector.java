/*
 * Fills the two formatter fields of a TicketViewHolder from Dagger providers. The constructor or
 * create stores one provider per field, and injectMembers pulls a value from each provider and
 * passes it to the static inject methods, which assign the holder's field directly. Each static
 * inject method can also be called on its own to set a single field without the providers.
 */
package ru.velbefen.buses.ui.components.historyordersview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;
import unnamed.TicketViewHolder;
import unnamed.WordsFormatUtils;

@DaggerGenerated
@QualifierMetadata
public final class HistoryOrdersHolder_MembersInjector implements MembersInjector<TicketViewHolder> {
  private final Provider<WordsFormatUtils> wordsFormatUtilsProvider;

  /**
   * Supplies the PriceFormatter that injectStringUtils writes into the holder's stringUtils field.
   */
  private final Provider<PriceFormatter> stringUtilsProvider;

  public HistoryOrdersHolder_MembersInjector(Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider) {
    this.wordsFormatUtilsProvider = wordsFormatUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<TicketViewHolder> create(
      Provider<WordsFormatUtils> wordsFormatUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider) {
    return new HistoryOrdersHolder_MembersInjector(wordsFormatUtilsProvider, stringUtilsProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.historyordersview.HistoryOrdersHolder.stringUtils")
  public static void injectStringUtils(TicketViewHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.historyordersview.HistoryOrdersHolder.wordsFormatUtils")
  public static void injectWordsFormatUtils(TicketViewHolder instance,
      WordsFormatUtils wordsFormatUtils) {
    instance.wordsFormatUtils = wordsFormatUtils;
  }

  @Override
  public void injectMembers(TicketViewHolder instance) {
    // Each get() runs at injection time, so the holder gets whatever the provider hands out then;
    // the words formatter is assigned before the price formatter.
    injectWordsFormatUtils(instance, wordsFormatUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }
}
