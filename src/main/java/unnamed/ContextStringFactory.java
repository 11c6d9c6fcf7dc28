/*
 * Supplies a String derived from an Android Context: get() takes a Context from the injected
 * provider and hands it to provideContextString, which asks ContextModule.contextString for the
 * value and fails on a null result.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextStringFactory implements ValueProvider {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideContextString(Context context) {
    // ProvisionChecks.checkNotNull receives the message text, so a null from
    // ContextModule.contextString is reported as a broken provides method rather than returned.
    return (String) ProvisionChecks.checkNotNull(ContextModule.contextString(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideContextString(contextProvider.get());
  }
}
