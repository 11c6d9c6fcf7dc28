/*
 * Decodes an object into a DataFetcher, given two integer arguments.
 */
package unnamed;

public interface ResourceDecoder2 {
    DataFetcher decode(Object obj, int i, int i2);
}
