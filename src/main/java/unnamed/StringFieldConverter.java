/*
 * Keeps String values and turns anything else, including null, into null; the constructor always
 * passes true to BooleanFlag and ignores z.
 */
package unnamed;

final class StringFieldConverter extends BooleanFlag {
    StringFieldConverter(ConverterSpec converterSpec, String str, String str2, boolean z) {
        super(converterSpec, str, str2, true, null);
    }

    @Override
    final Object convert(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
