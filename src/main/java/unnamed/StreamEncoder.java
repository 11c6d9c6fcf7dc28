/*
 * Copies an InputStream to an OutputStream through a pooled buffer and reports success as a
 * boolean.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder {
  private static final String TAG = "StreamEncoder";

  @Override
  public String getId() {
    return "";
  }

  @Override
  public boolean encode(Object data, OutputStream os) {
    return encode((InputStream) data, os);
  }

  public boolean encode(InputStream data, OutputStream os) {
    // The buffer is borrowed from the shared pool and returned in finally, on success and on
    // failure alike.
    final byte[] buffer = ByteArrayPool.get().getBytes();
    try {
      int read;
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      return true;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
      return false;
    } finally {
      ByteArrayPool.get().releaseBytes(buffer);
    }
  }
}
