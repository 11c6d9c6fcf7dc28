/*
 * Declares a byte source that is also a RawSource and a ReadableByteChannel. It offers typed reads
 * of bytes, shorts, ints and longs, with an Le variant for each multi-byte type, plus UTF-8 and
 * charset strings and ByteStrings. It also has the checks request, require, skip, indexOf and
 * isExhausted.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public interface ByteSource extends RawSource, ReadableByteChannel {

    byte readByte() throws EOFException;

    byte[] readByteArray();

    int readInt() throws EOFException;

    void readFully(@NotNull byte[] sink) throws EOFException;

    boolean isExhausted();

    @NotNull
    okio.c buffer();

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    long readLong() throws EOFException;

    boolean rangeEquals(long offset, @NotNull ByteString bytes);

    long readAll(@NotNull RequestSink sink);

    void skip(long byteCount);

    long indexOf(byte b);

    boolean request(long byteCount);

    @NotNull
    String readUtf8(long byteCount);

    @NotNull
    InputStream inputStream();

    /**
     * This read and several others declare EOFException, so callers must handle the source ending
     * before enough bytes arrive.
     */
    byte[] readByteArrayOf(long byteCount) throws EOFException;

    void require(long byteCount) throws EOFException;

    @NotNull
    String readUtf8Line();

    long readLongLe() throws EOFException;

    int readIntLe() throws EOFException;

    @NotNull
    String readString(@NotNull Charset charset);

    @NotNull
    ByteString readByteString(long byteCount) throws EOFException;
}
