/*
 * Package-private interface that resolves an object from a single string key.
 */
package unnamed;

interface KeyedLookup {
    Object resolve(String str);
}
