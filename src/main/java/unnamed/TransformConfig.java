/*
 * Abstract configuration built through the Builder that builder() returns, a
 * ConfigImpl.ConfigBuilder; encodeBytes applies the function to the spec's key and casts the
 * result to bytes.
 */
package unnamed;

abstract class TransformConfig {

    public byte[] encodeBytes() {
        Spec spec = getSpec();
        ByteFunction function = getFunction();
        byte[] bytes = (byte[]) function.apply(spec.getKey());

        return bytes;
    }

    abstract Spec getSpec();

    abstract ByteFunction getFunction();

    public abstract Policy getPolicy();

    public abstract kh getKey();

    public abstract String getName();

    public static Builder builder() {
        return new ConfigImpl.ConfigBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setPolicy(Policy policy);
        /**
         * The function, spec and key setters are package-private, so only this package can set
         * them.
         */
        abstract Builder setFunction(ByteFunction function);
        abstract Builder setSpec(Spec spec);
        abstract Builder setKey(kh userKey);
        public abstract Builder setName(String name);
        public abstract TransformConfig build();
    }
}
