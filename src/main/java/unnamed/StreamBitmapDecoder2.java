/*
 * Decodes an InputStream by passing it, the pool, the requested size and the decode format to the
 * downsampler field, then wrapping that output together with the same pool through c5.b. getId
 * builds a cache key from a fixed prefix, the downsampler's id and the format name.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

import java.io.InputStream;

public class StreamBitmapDecoder2 implements ID {
    private final com.bumptech.glide.load.resource.bitmap.a downsampler;
    private Z4 arrayPool;
    private DecodeFormat decodeFormat;
    private String cachedId;

    public StreamBitmapDecoder2(com.bumptech.glide.load.resource.bitmap.a downsampler2, Z4 argbQuantizerNeutralBitmapPool, DecodeFormat decodeFormat2) {
        this.downsampler = downsampler2;
        this.arrayPool = argbQuantizerNeutralBitmapPool;
        this.decodeFormat = decodeFormat2;
    }

    public StreamBitmapDecoder2(Z4 argbQuantizerNeutralBitmapPool, DecodeFormat decodeFormat2) {
        // Uses the static field c of the downsampler's class as the default.
        this(com.bumptech.glide.load.resource.bitmap.a.c, argbQuantizerNeutralBitmapPool, decodeFormat2);
    }

    public GD decodeStream(InputStream inputStream, int requestedWidth, int requestedHeight) {
        return c5.b(this.downsampler.a(inputStream, this.arrayPool, requestedWidth, requestedHeight, this.decodeFormat), this.arrayPool);
    }

    @Override
    public GD a(Object object, int n, int n2) {
        // Untyped entry point required by ID; any argument that is not an InputStream fails with
        // ClassCastException.
        return this.decodeStream((InputStream) object, n, n2);
    }

    @Override
    public String getId() {
        // Built on the first call and reused, so the key is concatenated only once per instance.
        if (this.cachedId == null) {
            this.cachedId = "StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap" + this.downsampler.getId() + this.decodeFormat.name();
        }
        return this.cachedId;
    }
}
