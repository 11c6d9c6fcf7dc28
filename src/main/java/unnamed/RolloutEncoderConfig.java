/*
 * Registers one field encoder with an EncoderRegistry for two rollout classes. The encoder writes
 * a RolloutAssignment to a FieldValueWriter as five named fields in a fixed order. accept is the
 * untyped IoConsumer entry point, which casts both arguments and delegates to encode.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new RolloutEncoderConfig();

    private RolloutEncoderConfig() {
    }

    @Override
    public void configure(EncoderRegistry registry) {
        RolloutEventEncoder encoder = RolloutEventEncoder.INSTANCE;
        // The same encoder instance is registered for both classes.
        registry.register(RolloutAssignment.class, encoder);
        registry.register(RolloutEventEnvelope.class, encoder);
    }

    private static final class RolloutEventEncoder implements IoConsumer {
        /**
         * Holds no state, so one shared instance serves both registrations.
         */
        static final RolloutEventEncoder INSTANCE = new RolloutEventEncoder();
        private static final JsonFieldName ROLLOUT_ID = JsonFieldName.of("rolloutId");
        private static final JsonFieldName PARAMETER_KEY = JsonFieldName.of("parameterKey");
        private static final JsonFieldName PARAMETER_VALUE = JsonFieldName.of("parameterValue");
        private static final JsonFieldName VARIANT_ID = JsonFieldName.of("variantId");
        private static final JsonFieldName TEMPLATE_VERSION = JsonFieldName.of("templateVersion");

        /**
         * Fields are written in the order rolloutId, parameterKey, parameterValue, variantId, then
         * templateVersion. The first four are object fields and the last is a long.
         */
        public void encode(RolloutAssignment rolloutAssignment, FieldValueWriter fieldValueWriter) throws IOException {
            fieldValueWriter.writeObjectField(ROLLOUT_ID, rolloutAssignment.getRolloutId());
            fieldValueWriter.writeObjectField(PARAMETER_KEY, rolloutAssignment.getParameterKey());
            fieldValueWriter.writeObjectField(PARAMETER_VALUE, rolloutAssignment.getParameterValue());
            fieldValueWriter.writeObjectField(VARIANT_ID, rolloutAssignment.getVariantId());
            fieldValueWriter.writeLongField(TEMPLATE_VERSION, rolloutAssignment.getTemplateVersion());
        }

        @Override
        public void accept(Object o, Object o2) throws IOException {
            // If the first argument is not a RolloutAssignment or the second is not a
            // FieldValueWriter, a ClassCastException is thrown here.
            this.encode((RolloutAssignment) o, (FieldValueWriter) o2);
        }
    }
}
