/*
 * Contract for a closeable sink that writes raw bytes, varints, fixed-width and 64-bit integers,
 * doubles, strings and names, and reports its capacity and position.
 */
package unnamed;

import java.io.Closeable;

public interface CodedOutput extends Closeable, AutoCloseable {

	void writeRawByte(int c);

	void writeRawVarint32(int v);

	void writeFixed32(int v);

	void writeInt32(int fieldNumber, int v);

	void writeBytes(byte[] bytes);

	void writeName(String text);

	void writeString(String text);

	void writeInt64(long l);

	void writeRawBytes(byte[] dst, int dstOff, int textLen);

	void writeDouble(double v);

	int getCapacity();

	int getPosition();
}
