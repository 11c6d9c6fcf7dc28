/*
 * Reads one fixed-size table entry from a binary image described by Header. It takes four-byte
 * words at offsets 0, 4, 8 and 20 within the entry, in the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DirectoryEntry extends EntryBase {
    public DirectoryEntry(DataReader reader, Header header, long dirIndex) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are packed back to back: with tableOffset 64, entrySize 32 and dirIndex 2, the
        // entry starts at byte 128.
        long offset = header.tableOffset + (header.entrySize * dirIndex);
        this.type = reader.readWord(buffer, offset);
        this.fileOffset = reader.readWord(buffer, offset + 4);
        this.virtualAddress = reader.readWord(buffer, offset + 8);
        this.memorySize = reader.readWord(buffer, offset + 20);
    }
}
