/*
 * Supplies BSON value codecs by Java class and maps each BsonType to the class that represents it.
 * The static type table is built once and read through getClassMap and getJavaClass. Each instance
 * fills its encoder map in the constructor. create first consults that map, then builds codecs for
 * scoped, container and raw types on demand, and returns null for classes it does not handle.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.bson.BsonArray;
import org.bson.BsonBinary;
import org.bson.BsonBoolean;
import org.bson.BsonDateTime;
import org.bson.BsonDbPointer;
import org.bson.BsonDocument;
import org.bson.BsonDocumentWrapper;
import org.bson.BsonJavaScript;
import org.bson.BsonJavaScriptWithScope;
import org.bson.BsonMaxKey;
import org.bson.BsonMinKey;
import org.bson.BsonNull;
import org.bson.BsonObjectId;
import org.bson.BsonRegularExpression;
import org.bson.BsonString;
import org.bson.BsonSymbol;
import org.bson.BsonTimestamp;
import org.bson.BsonType;
import org.bson.BsonUndefined;
import org.bson.RawBsonDocument;
import org.bson.u;

public class BsonCodecRegistry implements ViewModelFactory {
    private static final TypeClassMap classMap;
    /**
     * Codecs keyed by whatever each codec's b() returns; create looks them up with the requested
     * Class, so a hit needs b() to return exactly that class.
     */
    private final Map encoders = new HashMap();

    static {
        // Raw map from type tag to class, wrapped by TypeClassMap below; the DOUBLE, INT32, INT64
        // and DECIMAL128 tags point to this package's own value classes.
        Map replacements = new HashMap();
        replacements.put(BsonType.NULL, BsonNull.class);
        replacements.put(BsonType.ARRAY, BsonArray.class);
        replacements.put(BsonType.BINARY, BsonBinary.class);
        replacements.put(BsonType.BOOLEAN, BsonBoolean.class);
        replacements.put(BsonType.DATE_TIME, BsonDateTime.class);
        replacements.put(BsonType.DB_POINTER, BsonDbPointer.class);
        replacements.put(BsonType.DOCUMENT, BsonDocument.class);
        replacements.put(BsonType.DOUBLE, BsonDoubleValue.class);
        replacements.put(BsonType.INT32, BsonInt32Value.class);
        replacements.put(BsonType.INT64, BsonInt64Value.class);
        replacements.put(BsonType.DECIMAL128, BsonDecimal128Value.class);
        replacements.put(BsonType.MAX_KEY, BsonMaxKey.class);
        replacements.put(BsonType.MIN_KEY, BsonMinKey.class);
        replacements.put(BsonType.JAVASCRIPT, BsonJavaScript.class);
        replacements.put(BsonType.JAVASCRIPT_WITH_SCOPE, BsonJavaScriptWithScope.class);
        replacements.put(BsonType.OBJECT_ID, BsonObjectId.class);
        replacements.put(BsonType.REGULAR_EXPRESSION, BsonRegularExpression.class);
        replacements.put(BsonType.STRING, BsonString.class);
        replacements.put(BsonType.SYMBOL, BsonSymbol.class);
        replacements.put(BsonType.TIMESTAMP, BsonTimestamp.class);
        replacements.put(BsonType.UNDEFINED, BsonUndefined.class);
        classMap = new TypeClassMap(replacements);
    }

    public BsonCodecRegistry() {
        registerDefaults();
    }

    /**
     * HashMap.put replaces any earlier codec under the same key, so when codecs share a key the
     * one registered last wins.
     */
    private void register(w8 codec) {
        this.encoders.put(codec.b(), codec);
    }

    /**
     * Every codec registered here is built without TypeInfo. The cases in create that take
     * TypeInfo, and RawBsonDocument, get a new codec on each call instead.
     */
    private void registerDefaults() {
        register(new c6());
        register(new BinaryValueCodec());
        register(new BooleanValueCodec());
        register(new DateTimeValueCodec());
        register(new DbPointerValueCodec());
        register(new DoubleValueCodec());
        register(new Int32ValueCodec());
        register(new Int64ValueCodec());
        register(new Decimal128ValueCodec());
        register(new MinKeyValueCodec());
        register(new MaxKeyValueCodec());
        register(new JavaScriptValueCodec());
        register(new ObjectIdValueCodec());
        register(new RegularExpressionValueCodec());
        register(new StringValueCodec());
        register(new SymbolValueCodec());
        register(new TimestampValueCodec());
        register(new UndefinedValueCodec());
    }

    public static TypeClassMap getClassMap() {
        return classMap;
    }

    public static Class getJavaClass(BsonType type) {
        return classMap.get(type);
    }

    /**
     * A registered codec is returned as the shared instance. The exact-class checks for
     * BsonDocumentWrapper and RawBsonDocument must come before the isAssignableFrom test, because
     * both extend BsonDocument and would otherwise get the generic DocumentValueCodec. Any other
     * BsonDocument subclass falls through to DocumentValueCodec.
     */
    @Override // unnamed.ViewModelFactory
    public w8 create(Class clazz, TypeInfo typeInfo) {
        if (this.encoders.containsKey(clazz)) {
            return (w8) this.encoders.get(clazz);
        }
        if (clazz == BsonJavaScriptWithScope.class) {
            return new JavaScriptWithScopeValueCodec(typeInfo.get(BsonDocument.class));
        }
        if (clazz == u.class) {
            return new GenericValueCodec(typeInfo);
        }
        if (clazz == BsonDocumentWrapper.class) {
            return new DocumentWrapperValueCodec(typeInfo.get(BsonDocument.class));
        }
        if (clazz == RawBsonDocument.class) {
            return new RawDocumentValueCodec();
        }
        if (BsonDocument.class.isAssignableFrom(clazz)) {
            return new DocumentValueCodec(typeInfo);
        }
        if (BsonArray.class.isAssignableFrom(clazz)) {
            return new ArrayValueCodec(typeInfo);
        }
        // Null signals that no codec here handles the class, so callers must check for it.
        return null;
    }
}
