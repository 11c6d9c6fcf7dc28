package unnamed;

/**
 * Lookups go by CodecKey. Implementations also inherit TypeInfo.
 */
interface CodecLookup extends TypeInfo {
  /** Returns the codec for the given key. */
  Codec getCodec(CodecKey type);
}
