package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that wraps a loader for {@link Uri}s.
 */
public class UriModelLoader extends BaseModelLoaderWrapper implements ModelLoader {
  /**
   * A ModelLoaderFactory that builds a {@link UriModelLoader} around the {@link Uri} to
   * {@link InputStream} loader of the registry.
   */
  public static class Factory2 implements ModelLoaderFactory {

    @Override
    public ModelLoader build(Context context, ModelLoaderRegistry multiFactory) {
      // Wraps whatever Uri-to-InputStream loader the registry returns, so that loader decides how
      // this one behaves.
      return new UriModelLoader(
          multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void initialize() {
      // Do nothing.
    }
  }

  public UriModelLoader(ModelLoader modelLoader) {
    super(modelLoader);
  }
}
