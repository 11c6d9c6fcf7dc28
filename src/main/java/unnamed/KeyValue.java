/*
 * Abstract string key-value pair whose of factory returns a KeyValueImpl.
 */
package unnamed;

abstract class KeyValue {
    public abstract String getKey();

    public abstract String getValue();

    static KeyValue of(String str, String str2) {
        return new KeyValueImpl(str, str2);
    }
}
