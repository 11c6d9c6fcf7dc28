/*
 * Builds WordsFormatUtils for the Dagger graph: get resolves a Context through contextProvider and
 * hands it to WordModule.provideWord.
 */
package ru.velbefen.buses.daggermodules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.WordModule;
import unnamed.WordsFormatUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WordModule_ProvideWordFactory implements Factory<WordsFormatUtils> {
  private final WordModule module;

  /**
   * Read at each get rather than at construction, so this factory keeps no Context itself.
   */
  private final Provider<Context> contextProvider;

  public WordModule_ProvideWordFactory(WordModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WordsFormatUtils get() {
    return provideWord(module, contextProvider.get());
  }

  public static WordModule_ProvideWordFactory create(WordModule module, Provider<Context> contextProvider) {
    return new WordModule_ProvideWordFactory(module, contextProvider);
  }

  /**
   * Usable without a factory object; a null result from the module throws NullPointerException.
   */
  public static WordsFormatUtils provideWord(WordModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWord(context));
  }
}
