/*
 * Bundles the encoder, the data fetcher, and the source and cache decoders for one conversion.
 */
package unnamed;

public interface TargetConverter {
    Encoder getEncoder();

    DataFetcher getDataFetcher();

    ResourceDecoder getSourceDecoder();

    ResourceDecoder getCacheDecoder();
}
