/*
 * Declares a closeable reader of BSON input: typed values, names and raw bytes, skipping bytes or
 * whole values, and pushing a context bounded by a read limit.
 */
package unnamed;

import java.io.Closeable;

import org.bson.types.ObjectId;

public interface BsonReader extends Closeable, AutoCloseable {
    byte readByte();

    void readBytes(byte[] bytes);

    int getBsonType();

    int readInt32();

    long readInt64();

    double readDouble();

    ObjectId readObjectId();

    String readName();

    String readString();

    void skipBytes(int count);

    ReaderContext pushContext(int readLimit);

    void skipValue();
}
