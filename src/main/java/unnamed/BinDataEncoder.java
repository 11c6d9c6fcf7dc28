/*
 * Writes a binary value as raw text new BinData(n, "hex"), where n is H() masked to 0–255 and hex
 * is HexUtils.toHex of G().
 */
package unnamed;

class BinDataEncoder implements Encoder2 {
    @Override
    public void encode(Object value, DocumentWriter writer) {
        encodeBinData((org.bson.b) value, writer);
    }

    public void encodeBinData(org.bson.b value, DocumentWriter writer) {
        writer.writeRaw(String.format("new BinData(%s, \"%s\")", Integer.toString(value.H() & 0xff), HexUtils.toHex(value.G())));
    }
}
