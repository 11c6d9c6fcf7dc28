/*
 * Reads the fields of a 64-bit ELF file header from fixed byte offsets in the chosen byte order.
 * It then builds program header, section header and section readers that share this header and the
 * same reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader64 extends Header {
    private final DataReader reader;

    public ElfHeader64(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Eight bytes is the widest field read here (a long); the buffer and its byte order are
        // reused for every read.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = reader.readShort(buffer, 16L);
        // The offsets are 8-byte fields, so the program header offset at 32 is followed by the
        // section header offset at 40.
        programHeaderOffset = reader.readLong(buffer, 32L);
        sectionHeaderOffset = reader.readLong(buffer, 40L);
        programHeaderEntrySize = reader.readShort(buffer, 54L);
        programHeaderCount = reader.readShort(buffer, 56L);
        sectionHeaderEntrySize = reader.readShort(buffer, 58L);
        sectionHeaderCount = reader.readShort(buffer, 60L);
        // The last field is 2 bytes at offset 62, so the header ends at byte 64.
        sectionNameTableIndex = reader.readShort(buffer, 62L);
    }

    @Override
    public Interval getProgramHeader(long index, int entries) throws IOException {
        return new ProgramHeader64(reader, this, index, entries);
    }

    @Override
    public EntryBase getSectionHeader(long index) throws IOException {
        return new EntryReader(reader, this, index);
    }

    @Override
    public Timestamped getSection(int index) throws IOException {
        return new Section64(reader, this, index);
    }
}
