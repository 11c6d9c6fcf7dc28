/*
 * Holds a message either as a parsed Copyable or as a zzia byte form, producing the missing form
 * on demand. Both fields are volatile and are filled under double-checked locking on this, so a
 * form, once set, is reused. getBytes converts the parsed object once and caches the result.
 * equals compares like forms directly and may initialize the other holder to make the forms
 * comparable.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzia;
import com.google.android.gms.internal.measurement.zzjs;

public class LazyProtoHolder {
    private volatile zzia bytes;
    private volatile Copyable proto;

    /**
     * Sets the parsed object only if none is set yet, storing zzia.zza as the bytes too. An
     * existing object is returned unchanged, and value is ignored.
     */
    private final Copyable initialize(Copyable value) {
        if (this.proto == null) {
            synchronized (this) {
                if (this.proto == null) {
                    try {
                        // never taken; keeps the catch clause valid
                        if (false) {
                            throw (zzjs) null;
                        }
                        this.proto = value;
                        this.bytes = zzia.zza;
                    } catch (zzjs e) {
                        this.proto = value;
                        this.bytes = zzia.zza;
                    }
                }
            }
        }
        return this.proto;
    }

    /**
     * Prefers the stored bytes, then the parsed object's own size; returns 0 when neither form
     * exists.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.r();
        }
        if (this.proto != null) {
            return this.proto.getSerializedSize();
        }
        return 0;
    }

    public final zzia getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.proto == null) {
                this.bytes = zzia.zza;
            } else {
                this.bytes = this.proto.toByteString();
            }
            return this.bytes;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyProtoHolder)) {
            return false;
        }
        LazyProtoHolder lazyProtoHolder = (LazyProtoHolder) other;
        CopyableSource copyable = this.proto;
        CopyableSource copyable2 = lazyProtoHolder.proto;
        // Neither side is parsed: compare the byte forms, which getBytes fills on either side if
        // missing.
        if (copyable == null && copyable2 == null) {
            return getBytes().equals(lazyProtoHolder.getBytes());
        }
        if (copyable != null && copyable2 != null) {
            return copyable.equals(copyable2);
        }
        // Only one side is parsed: the other holder gets this message's default instance as its
        // object, so equals changes that holder's state.
        if (copyable != null) {
            return copyable.equals(lazyProtoHolder.initialize(copyable.getDefaultInstance()));
        }
        return initialize(copyable2.getDefaultInstance()).equals(copyable2);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash stays consistent with equals whichever form each holder has.
        return 1;
    }
}
