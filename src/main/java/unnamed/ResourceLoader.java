/*
 * Supplies fetchers to its base loader: asset paths become AssetFetchers over the application
 * context's assets, and Uris become UriFetchers. Factory2 creates the loader with a loader from
 * ResourceModel to ParcelFileDescriptor obtained from the multi-factory, and its release does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/** Creates fetchers for asset paths and {@link Uri}s. */
public class ResourceLoader extends BaseModelLoader implements ResourceDecoder2 {

  /** Factory for {@link ResourceLoader} instances. */
  public static class Factory2 implements lw {

    @Override
    public ResourceDecoder2 create(
            Context context, tm multiFactory) {
      return new ResourceLoader(context, multiFactory.loaderFor(ResourceModel.class,
          ParcelFileDescriptor.class));
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }

  public ResourceLoader(Context context, ResourceDecoder2 uriLoader) {
    super(context, uriLoader);
  }

  @Override
  protected Sd buildAssetFetcher(Context context,
      String model) {
    return new AssetFetcher(context.getApplicationContext().getAssets(), model);
  }

  @Override
  protected Sd buildUriFetcher(Context context,
      Uri model) {
    return new UriFetcher(context, model);
  }
}
