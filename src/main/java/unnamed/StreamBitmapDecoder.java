/*
 * Decodes a File by opening it as an InputStream and passing that stream, with the two size
 * arguments, to a wrapped decoder. The stream is closed afterwards, whether decoding returns or
 * throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder {

    /**
     * Shared opener that reads from the file system. The package-private constructor lets a
     * different opener be supplied.
     */
    private static final StreamOpener defaultOpener = new StreamOpener();
    private ResourceDecoder decoder;
    private final StreamOpener streamOpener;

    static class StreamOpener {
        StreamOpener() {
        }

        public InputStream open(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }
    }

    public StreamBitmapDecoder(ResourceDecoder resourceDecoder) {
        this(resourceDecoder, defaultOpener);
    }

    StreamBitmapDecoder(ResourceDecoder resourceDecoder, StreamOpener streamOpener) {
        this.decoder = resourceDecoder;
        this.streamOpener = streamOpener;
    }

    @Override
    public Resource decode(Object data, int i, int i2) throws IOException {
        // data must be a File, otherwise this cast throws ClassCastException.
        return decodeFile((File) data, i, i2);
    }

    @Override
    public String getId() {
        return "";
    }

    public Resource decodeFile(File file, int i, int i2) throws IOException {
        InputStream inputStreamOpen = null;
        try {
            inputStreamOpen = this.streamOpener.open(file);
            return this.decoder.decode(inputStreamOpen, i, i2);
        } finally {
            // The stream is null when open itself failed, so there is nothing to close. Close
            // errors are swallowed so they cannot hide the decode result or its exception.
            if (inputStreamOpen != null) {
                try {
                    inputStreamOpen.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
