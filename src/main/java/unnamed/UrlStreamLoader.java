/*
 * Provides URL loading with InputStream results: the factory asks the registry for the
 * GlideUrl-to-InputStream loader and wraps it, so BaseUrlLoader turns each URL into a GlideUrl and
 * delegates.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public class UrlStreamLoader extends BaseUrlLoader
{
    public static class UrlStreamLoaderFactory
        implements ModelLoaderFactory
    {

        @Override
        public ResourceDecoder2 build(Context context, ModelLoaderRegistry multimodelloaderfactory)
        {
            return new UrlStreamLoader(multimodelloaderfactory.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown()
        {
        }

        public UrlStreamLoaderFactory()
        {
        }
    }


    public UrlStreamLoader(ResourceDecoder2 modelLoader)
    {
        super(modelLoader);
    }
}
