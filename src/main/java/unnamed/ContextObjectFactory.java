/*
 * Builds a ContextService from a Context and a Settings2, each fetched from its Provider on every
 * get call, so each get returns a new instance.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextObjectFactory implements ValueProvider {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> dataProvider;

  public ContextObjectFactory(Provider<Context> contextProvider,
      Provider<Settings2> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ContextService get() {
    return newInstance(contextProvider.get(), dataProvider.get());
  }

  public static ContextObjectFactory create(Provider<Context> contextProvider,
      Provider<Settings2> dataProvider) {
    return new ContextObjectFactory(contextProvider, dataProvider);
  }

  /**
   * data is typed Object but cast to Settings2, so any other type throws ClassCastException.
   */
  public static ContextService newInstance(Context context, Object data) {
    return new ContextService(context, (Settings2) data);
  }
}
