package unnamed;

/**
 * Named sink of timestamped log entries that can be flushed, cleared or read back as bytes.
 */
interface LogBuffer {

    /**
     * Writes a single log entry to the buffer.
     *
     * @param timestamp the timestamp of the log entry
     * @param message the message to write
     */
    void write(long timestamp, String message);

    void clear();

    String getName();

    void flush();

    /**
     * Get all the bytes in the buffer.
     */
    byte[] getBytes();
}
