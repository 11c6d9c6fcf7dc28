/*
 * Turns an InputStream of GIF data into a GifDrawableResource that holds the first decoded frame.
 * decodeStream reads the whole stream into memory, borrows a header parser and a decoder from
 * pools, and gives them back in a finally block so they are cleared and reused even when decoding
 * returns null or throws. The default pools are static, so every instance made with the public
 * constructor shares them, and both pools synchronize obtain and release so one object is not
 * handed to two callers. A header with no frames or a nonzero status, or a missing first frame,
 * yields null instead of a resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Decodes animated GIF resources from {@link InputStream}s.
 */
public class GifResourceDecoder implements ResourceDecoder {
    private static final HeaderParserPool defaultHeaderParserPool = new HeaderParserPool();
    private static final DecoderPool defaultDecoderPool = new DecoderPool();

    private final Context appContext;
    private final BitmapPool bitmapPool;

    private final DecoderPool decoderPool;
    /**
     * Built from bitmapPool in the constructor and passed both to newly created decoders and to
     * each GifDrawable, so frame bitmaps come from the same pool.
     */
    private final GifBitmapProvider frameBufferProvider;
    private final HeaderParserPool headerParserPool;

    public GifResourceDecoder(Context context, BitmapPool bitmapPool) {
        this(context, bitmapPool, defaultHeaderParserPool, defaultDecoderPool);
    }

    private GifDrawableResource decodeFromBytes(byte[] data, int width, int height, GifHeaderParser parser, GifDecoder decoder) {
        GifHeader header = parser.parseHeader();

        // A nonzero status or a frame count of zero or less means there is nothing to show, so
        // null is returned before any frame is decoded.
        if (header.getNumFrames() <= 0 || header.getStatus() != 0) {
            return null;
        }

        Bitmap firstFrame = decodeFirstFrame(decoder, header, data);
        if (firstFrame == null) {
            return null;
        }

        UnitTransformation transform = UnitTransformation.get();
        GifDrawable gifDrawable = new GifDrawable(appContext, frameBufferProvider, bitmapPool, transform, width, height, header, data, firstFrame);
        return new GifDrawableResource(gifDrawable);
    }

    private Bitmap decodeFirstFrame(GifDecoder decoder, GifHeader header, byte[] data) {
        // The decoder is loaded with the header and bytes, advanced once and asked for a frame; a
        // null frame makes decodeFromBytes return null.
        decoder.setData(header, data);
        decoder.advance();
        return decoder.getNextFrame();
    }

    /**
     * Copies the stream in 16 KB chunks. An IOException is logged and the bytes read so far are
     * returned, so a truncated stream still goes on to header parsing instead of failing here.
     */
    private static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16 * 1024);
        int nRead;
        byte[] data = new byte[16 * 1024];
        try {
            while ((nRead = inputStream.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            Log.w("GifResourceDecoder", "Error reading data from stream", e);
        }
        return buffer.toByteArray();
    }

    @Override
    public Resource decode(Object object, int outWidth, int outHeight) {
        final InputStream source = (InputStream)object;
        return decodeStream(source, outWidth, outHeight);
    }

    public GifDrawableResource decodeStream(InputStream is, int width, int height) {
        byte[] data = readAllBytes(is);

        // The parser gets the data now; the decoder receives it later in decodeFirstFrame.
        final GifHeaderParser parser = headerParserPool.obtain(data);
        final GifDecoder decoder = decoderPool.obtain(frameBufferProvider);
        try {
            return decodeFromBytes(data, width, height, parser, decoder);
        } finally {
            headerParserPool.release(parser);
            decoderPool.release(decoder);
        }
    }

    @Override
    public String getId() {
        return "";
    }

    /**
     * Keeps the application context rather than the one passed in, so the decoder does not hold a
     * shorter-lived context alive.
     */
    GifResourceDecoder(
        Context context,
        BitmapPool bitmapPool,
        HeaderParserPool parserPool,
        DecoderPool decoderPool) {
        this.appContext = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.decoderPool = decoderPool;
        this.frameBufferProvider = new GifBitmapProvider(bitmapPool);
        this.headerParserPool = parserPool;
    }

    static class HeaderParserPool {
        private final Queue pool = ByteSizes.createQueue(0);

        public synchronized GifHeaderParser obtain(byte[] data) {
            GifHeaderParser result = (GifHeaderParser) pool.poll();
            if (result == null) {
                result = new GifHeaderParser();
            }

            // A reused parser was cleared on release, so setData starts it fresh on this data.
            return result.setData(data);
        }

        public synchronized void release(GifHeaderParser parser) {
            parser.clear();
            pool.offer(parser);
        }
    }

    static class DecoderPool {
        private final Queue pool = ByteSizes.createQueue(0);

        /**
         * handler is used only when a new decoder must be created; a decoder taken from the queue
         * keeps the provider it was first built with.
         */
        public synchronized GifDecoder obtain(GifDecoder.BitmapProvider handler) {
            GifDecoder result = (GifDecoder) pool.poll();
            if (result == null) {
                result = new GifDecoder(handler);
            }
            return result;
        }

        public synchronized void release(GifDecoder decoder) {
            // Clearing before offering means a pooled decoder carries no data from the previous
            // GIF into its next use.
            decoder.clear();
            pool.offer(decoder);
        }
    }
}
