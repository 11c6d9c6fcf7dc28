/*
 * Writes a timestamp as a document whose $timestamp field holds a subdocument with t, filled from
 * H(), and i, filled from G(), each first widened to an unsigned long.
 */
package unnamed;

import org.bson.s;

class TimestampEncoder implements Encoder2 {
    @Override
    public void encode(Object obj, DocumentWriter documentWriter) {
        // The cast requires an org.bson s; any other type throws ClassCastException.
        encodeTimestamp((s) obj, documentWriter);
    }

    private long toUnsignedLong(int i) {
        // Reads the int's 32 bits as unsigned, so -1 becomes 4294967295 instead of a negative
        // number.
        return ((long) i) & 4294967295L;
    }

    public void encodeTimestamp(s timestamp, DocumentWriter documentWriter) {
        documentWriter.writeStartDocument();
        documentWriter.writeName("$timestamp");
        documentWriter.writeStartDocument();
        documentWriter.writeValue("t", NumberFormats.toNumber(toUnsignedLong(timestamp.H())));
        documentWriter.writeValue("i", NumberFormats.toNumber(toUnsignedLong(timestamp.G())));
        documentWriter.writeEndDocument();
        documentWriter.writeEndDocument();
    }
}
