/*
 * Contract for a handler that reports its type and writes values through a BsonValueWriter.
 */
package unnamed;

public interface DispatchHandler {
    Class getHandlerType();

    void handle(BsonValueWriter writer, Object value, EncoderContext encoderContext);
}
