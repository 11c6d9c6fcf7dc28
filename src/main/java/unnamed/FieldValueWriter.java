/*
 * Writes typed values under a JsonFieldName; each call returns a FieldValueWriter so writes can be
 * chained, and every method may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldValueWriter {
    FieldValueWriter writeBooleanField(JsonFieldName JsonFieldName, boolean z) throws IOException;

    FieldValueWriter writeDoubleField(JsonFieldName JsonFieldName, double d) throws IOException;

    FieldValueWriter writeIntField(JsonFieldName JsonFieldName, int i) throws IOException;

    FieldValueWriter writeLongField(JsonFieldName JsonFieldName, long j) throws IOException;

    FieldValueWriter writeObjectField(JsonFieldName JsonFieldName, Object obj) throws IOException;
}
