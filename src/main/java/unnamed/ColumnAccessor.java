/*
 * Declares typed reads and writes over Realm columns addressed by long indexes. getColumnIndex
 * maps a field name to the index that every typed getter and setter takes, and getColumnType and
 * isNullable describe a column before it is read or written. Collection columns are opened as
 * OsList, OsSet or OsMap views.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsSet;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * Index-based access to read and write the column values of a Realm table.
 */
public interface ColumnAccessor {

    boolean getBoolean(long columnIndex);

    long getLong(long columnIndex);

    float getFloat(long columnIndex);

    double getDouble(long columnIndex);

    Date getDate(long columnIndex);

    String getString(long columnIndex);

    byte[] getBytes(long columnIndex);

    String[] getColumnNames();

    UUID getUUID(long columnIndex);

    Decimal128 getDecimal(long columnIndex);

    ObjectId getObjectId(long columnIndex);

    NativeRealmAny getRealmAny(long columnIndex);

    void removeRow(long rowIndex);

    boolean isNullable(long columnIndex);

    Table getTable();

    RealmFieldType getColumnType(long columnIndex);

    /**
     * Only meaningful for columns where isNullable reports true; isNull below is its read-side
     * counterpart.
     */
    void setNull(long columnIndex);

    boolean isNull(long columnIndex);

    long getColumnIndex(String fieldName);

    long getRowCount();

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setString(long columnIndex, String value);

    boolean isValid();

    void setDate(long columnIndex, Date value);

    /**
     * The link target is given as an index, not as an object.
     */
    void setLink(long columnIndex, long targetIndex);

    /**
     * The caller states the element type; getLinkList below takes no type.
     */
    OsList getList(long columnIndex, RealmFieldType fieldType);

    OsSet getSet(long columnIndex);

    OsList getLinkList(long columnIndex);

    /**
     * Unlike getSet, this variant takes the element type of the set.
     */
    OsSet getSetOfType(long columnIndex, RealmFieldType fieldType);

    /**
     * Typed counterpart of getDictionary, which takes only the column index.
     */
    OsMap getMap(long columnIndex, RealmFieldType fieldType);

    OsMap getDictionary(long columnIndex);

    long getObjectKey(long columnIndex);
}
