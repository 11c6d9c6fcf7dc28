/*
 * Registers one shared encoder for both RolloutEvent and RolloutEventImpl with an encoder
 * registry. The encoder writes an event as five named fields in a fixed order, the first four as
 * objects and templateVersion as a long.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEventEncoderConfig implements ta {
    public static final ta CONFIG = new RolloutEventEncoderConfig();

    private RolloutEventEncoderConfig() { }

    @Override
    public void configure(EncoderRegistry builder) {
        RolloutEventEncoder encoder = RolloutEventEncoder.INSTANCE;
        // Both classes map to the same encoder instance, so objects registered under either type
        // are written identically.
        builder.registerEncoder(RolloutEvent.class, encoder);
        builder.registerEncoder(RolloutEventImpl.class, encoder);
    }

    private static final class RolloutEventEncoder implements IoConsumer {
        static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
        /**
         * Field names are created once and reused for every event encoded.
         */
        private static final JsonFieldName rolloutIdKey = JsonFieldName.of("rolloutId");
        private static final JsonFieldName variantIdKey = JsonFieldName.of("variantId");
        private static final JsonFieldName parameterKeyKey = JsonFieldName.of("parameterKey");
        private static final JsonFieldName parameterValueKey = JsonFieldName.of("parameterValue");
        private static final JsonFieldName templateVersionKey = JsonFieldName.of("templateVersion");

        @Override
        public void accept(Object rolloutEvent, Object dataEncoder) throws IOException {
            // The casts throw ClassCastException for an event that is not a RolloutEvent or an
            // encoder that is not a FieldValueWriter.
            encode((RolloutEvent) rolloutEvent, (FieldValueWriter) dataEncoder);
        }

        public void encode(RolloutEvent rolloutEvent, FieldValueWriter dataEncoder)
                throws IOException {
            dataEncoder.writeObjectField(rolloutIdKey, rolloutEvent.getRolloutId());
            dataEncoder.writeObjectField(variantIdKey, rolloutEvent.getVariantId());
            dataEncoder.writeObjectField(parameterKeyKey, rolloutEvent.getParameterKey());
            dataEncoder.writeObjectField(parameterValueKey, rolloutEvent.getParameterValue());
            dataEncoder.writeLongField(templateVersionKey, rolloutEvent.getTemplateVersion());
        }
    }
}
