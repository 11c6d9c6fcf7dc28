/*
 * Declares a writer of BSON values. It has one method per value type, from booleans and numbers to
 * object ids, timestamps and regular expressions. It also has writeName for a field key and paired
 * start and end calls that open and close documents and arrays.
 */
package unnamed;

import org.bson.s;
import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface BsonValueWriter {
    void writeBinary(org.bson.g binary);

    void writeBinaryData(org.bson.b binaryData);

    void writeBoolean(boolean value);

    void writeDBPointer(f6 pointer);

    void writeDateTime(long value);

    void writeDecimal128(Decimal128 decimal128);

    void writeDouble(double value);

    void writeEndArray();

    void writeEndDocument();

    void writeInt32(int value);

    void writeInt64(long value);

    void writeJavaScript(String code);

    void writeJavaScriptWithScope(String code);

    void writeMaxKey();

    void writeMinKey();

    void writeName(String name);

    void writeNull();

    void writeObjectId(ObjectId objectId);

    void writeRegularExpression(org.bson.p regularExpression);

    void writeStartArray();

    void writeStartDocument();

    void writeString(String value);

    void writeSymbol(String value);

    void writeTimestamp(s timestamp);

    void writeUndefined();
}
