/*
 * Reads a 32-bit ELF header through a DataReader in the chosen byte order. The constructor pulls
 * the type and the program and section header offsets, entry sizes, counts and name index from the
 * standard fixed offsets. The read methods then hand the reader and this header to entry,
 * directory and section readers.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends Header {

    public ElfFile(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes fit the largest field read, a word; the byte order is set once, before any
        // read.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offsets 16 through 50 follow the ELF32 layout: type, phoff, shoff, phentsize, phnum,
        // shentsize, shnum, shstrndx.
        type = reader.readHalf(buffer, 16L);
        programHeaderOffset = reader.readWord(buffer, 28L);
        sectionHeaderOffset = reader.readWord(buffer, 32L);
        programHeaderEntrySize = reader.readHalf(buffer, 42L);
        programHeaderCount = reader.readHalf(buffer, 44L);
        sectionHeaderEntrySize = reader.readHalf(buffer, 46L);
        sectionHeaderCount = reader.readHalf(buffer, 48L);
        sectionNameIndex = reader.readHalf(buffer, 50L);
    }

    @Override // unnamed.Header
    public Entry readEntry(long j, int i) throws IOException {
        // Each reader gets this header, so it sees the byte order and table positions parsed
        // above.
        return new EntryReader(reader, this, j, i);
    }

    @Override // unnamed.Header
    public Directory readDirectory(long j) throws IOException {
        return new DirectoryEntry(reader, this, j);
    }

    @Override // unnamed.Header
    public Section readSection(int i) throws IOException {
        return new SectionReader(reader, this, i);
    }

    private final DataReader reader;
}
