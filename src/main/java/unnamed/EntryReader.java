/*
 * Reads one fixed-size table entry from a binary file. Its start is the table offset plus the
 * index times the entry size, and its fields are read at fixed byte offsets in the header's byte
 * order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryReader extends EntryBase {
    public EntryReader(DataReader dataReader, Header header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, with the table at 64, entry size 56 and index 2, the entry starts at 176.
        long offset = header.tableOffset + (index * header.entrySize);
        this.kind = dataReader.readWord(buffer, offset);
        this.fileOffset = dataReader.readLong(buffer, offset + 8);
        this.address = dataReader.readLong(buffer, offset + 16);
        this.size = dataReader.readLong(buffer, offset + 40);
    }
}
