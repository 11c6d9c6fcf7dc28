/*
 * Builds a request that loads a Bitmap from two optional model loaders, one for streams and one
 * for file descriptors. The static helper combines both loaders into one MultiSourceLoader and
 * pairs it with a transcoder and a loader component taken from the registry. The resulting
 * delegate goes to the base class together with Bitmap.class and the adapter.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapRequestBuilder
    extends BaseRequestBuilder {
  private final ImageLoader glideRegistry;
  private final ResourceDecoder2 streamModelLoader;
  private final ResourceDecoder2 fileDescriptorModelLoader;
  private final OptionsHolder.Options transitionFactory;

  BitmapRequestBuilder(
      BaseRequestAdapter requestAdapter,
      ResourceDecoder2 streamModelLoader,
      ResourceDecoder2 fileDescriptorModelLoader,
      OptionsHolder.Options transitionFactory) {
    super(
        buildModelLoaderRequest(
            requestAdapter.registry,
            streamModelLoader,
            fileDescriptorModelLoader,
            Bitmap.class,
            /*transcoder=*/ null),
        Bitmap.class,
        requestAdapter);
    this.streamModelLoader = streamModelLoader;
    this.fileDescriptorModelLoader = fileDescriptorModelLoader;
    this.glideRegistry = requestAdapter.registry;
    this.transitionFactory = transitionFactory;
  }

  private static ConfiguredDelegate buildModelLoaderRequest(
      ImageLoader registry,
      ResourceDecoder2 streamModelLoader,
      ResourceDecoder2 fileDescriptorModelLoader,
      Class transcodeClass,
      CallbackExecutor transcoder) {
    // With neither loader present no delegate is built, so the base class receives null.
    if (streamModelLoader == null && fileDescriptorModelLoader == null) {
      return null;
    }
    // The constructor passes null for the transcoder, so the registry supplies one from Bitmap to
    // the transcode class.
    CallbackExecutor callbackExecutor =
        transcoder == null ? registry.getTranscoder(Bitmap.class, transcodeClass) :
            transcoder;
    LoaderComponent loaderComponent = registry.getLoaderComponent(
        MultiSourceData.class, Bitmap.class);
    return new ConfiguredDelegate(
        new MultiSourceLoader(streamModelLoader, fileDescriptorModelLoader),
        callbackExecutor,
        loaderComponent);
  }
}
