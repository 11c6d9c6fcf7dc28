package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A holder class capable of deferring an {@link NativeComponent} until one becomes available
 * at some later time.
 *
 * <p>This class is thread-safe.
 */
public final class NativeComponentHolder implements NativeComponent {

  /**
   * A no-op implementation of {@linkplain NativeSessionFiles} that just returns {@code null} for
   * everything.
   *
   * <p>Returned by {@link #getSessionFiles(String)} if no {@linkplain NativeComponent} is
   * available yet.
   */
  private static final NativeSessionFiles noOpFiles = new NoOpNativeFiles();

  /**
   * Null until the deferred component arrives. Until then the methods below fall back to null
   * files or false.
   */
  private final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);
  private final Deferred<NativeComponent> deferredComponent;

  /**
   * Create a new holder instance for the given {@linkplain Deferred}.
   *
   * @param deferredComponent an instance of {@linkplain Deferred} to reference
   */
  public NativeComponentHolder(Deferred<NativeComponent> deferredComponent) {
    this.deferredComponent = deferredComponent;
    // The callback publishes through the AtomicReference, so readers on any thread see the
    // component once it is set.
    deferredComponent.whenAvailable(
        deferred -> {
          Logger.f().b("Crashlytics native component now available.");
          nativeComponent.set(deferred.get());
        });
  }

  /**
   * Returns a reference to a session files proxy for the given session.
   *
   * <p>Unlike actual {@linkplain NativeComponent} implementations, this method never returns
   * {@code null}.
   */
  @Override
  public NativeSessionFiles getSessionFiles(String sessionId) {
    // Read once into a local so the null check and the call use the same value.
    NativeComponent component = nativeComponent.get();
    return (component == null) ? noOpFiles : component.getSessionFiles(sessionId);
  }

  /** Returns {@code true} if there is a deferred reference to an upstream NDK capable component. */
  @Override
  public boolean hasNativeComponent() {
    // False until the component has arrived.
    NativeComponent component = nativeComponent.get();
    return component != null && component.hasNativeComponent();
  }

  @Override
  public boolean hasNativeSession(String sessionId) {
    NativeComponent component = nativeComponent.get();
    return component != null && component.hasNativeSession(sessionId);
  }

  /**
   * Defers opening the native session until a reference to an upstream component is available.
   */
  @Override
  public void openNativeSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      NativeSessionConfig config) {
    Logger.f().i("Deferring native open session: " + sessionId);
    // Goes through whenAvailable rather than the reference, so an open requested before arrival is
    // not dropped. Each call captures its own arguments.
    deferredComponent.whenAvailable(
        deferred ->
            deferred
                .get()
                .openNativeSession(sessionId, generator, startedAtSeconds, config));
  }

  /**
   * Every getter returns null, so callers must handle a missing file of each kind.
   */
  private static final class NoOpNativeFiles implements NativeSessionFiles {

    @Override
    public File getAppFile() {
      return null;
    }

    @Override
    public File getDeviceFile() {
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getBinaryImagesFile() {
      return null;
    }

    @Override
    public File getSessionFile() {
      return null;
    }

    @Override
    public SessionReport.SessionMetadata getSessionMetadata() {
      return null;
    }

    @Override
    public File getEventsFile() {
      return null;
    }
  }
}
