/*
 * Builds a request adapter whose delegate is assembled before the superclass constructor runs. A
 * static helper asks the image loader for the loader component matching the data and model
 * classes. It wraps that component, the data source and a callback executor in a
 * ConfiguredDelegate. The constructor then stores the data source, both classes and the options.
 */
package unnamed;

import android.content.Context;

public class ModelRequestAdapter extends BaseRequestAdapter {

  private final ResourceDecoder2 dataSource;
  private final Class dataClass;
  private final RequestConfig.Options options;
  private final Class modelClass;


  ModelRequestAdapter(Context context, ImageLoader imageLoader, Class keyClass, ResourceDecoder2 dataSource,
      Class dataClass, Class modelClass, ErrorHandler errorHandler,
      Lifecycle lifecycle, RequestConfig.Options options) {
    super(context, keyClass, createDelegate(imageLoader, dataSource, dataClass, modelClass, ExecutorProvider.callbackExecutor()),
        modelClass, imageLoader, errorHandler, lifecycle);
    this.dataSource = dataSource;
    this.dataClass = dataClass;
    this.modelClass = modelClass;
    this.options = options;
  }

  /**
   * Static because it is called inside the super(...) argument list, where no instance field can
   * be read yet. That is why it takes all of its inputs as parameters.
   */
  private static RequestDelegate createDelegate(
      ImageLoader imageLoader, ResourceDecoder2 dataSource, Class dataClass, Class modelClass,
      CallbackExecutor callbackExecutor) {
    LoaderComponent loaderComponent = imageLoader.getLoaderComponent(dataClass, modelClass);
    return new ConfiguredDelegate(dataSource, callbackExecutor, loaderComponent);
  }

}
