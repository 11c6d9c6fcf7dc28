/*
 * Opens an asset from an AssetManager as an InputStream and closes it again, filling in the open
 * and close hooks of AssetLoaderBase.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetLoaderBase {
   public AssetStreamLoader(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
   }

   /**
    * The data handed back must be the InputStream from openStream; any other type fails the cast.
    */
   @Override
   protected void close(Object data) throws IOException {
      this.closeStream((InputStream)data);
   }

   protected void closeStream(InputStream stream) throws IOException {
      stream.close();
   }

   @Override
   protected InputStream openStream(AssetManager assetManager, String assetPath) throws IOException {
      return assetManager.open(assetPath);
   }
}
