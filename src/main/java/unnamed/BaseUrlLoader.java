/*
 * Adapts java.net.URL models to a GlideUrl loader: each URL is wrapped in a new GlideUrl, and the
 * width and height pass unchanged to the wrapped loader.
 */
package unnamed;

import java.net.URL;

public abstract class BaseUrlLoader
    implements ResourceDecoder2
{

    private final ResourceDecoder2 modelLoader;

    public BaseUrlLoader(ResourceDecoder2 modelLoader)
    {
        this.modelLoader = modelLoader;
    }

    @Override
    public DataFetcher decode(Object obj, int i, int j)
    {
        return decode((URL)obj, i, j);
    }

    public DataFetcher decode(URL url, int width, int height)
    {
        return modelLoader.decode(new GlideUrl(url), width, height);
    }
}
