/*
 * Caps a stack trace at maxDepth frames by keeping frames from its start and its end.
 */
package unnamed;

public class StackTraceLimiter implements StackTraceProcessor {
    private final int maxDepth;

    public StackTraceLimiter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] truncate(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= maxDepth) {
            return stackTraceElements;
        }
        // With maxDepth 5 and 8 frames, from=2 and to=3, so frames 0–2 and 6–7 are kept. An odd
        // limit gives the extra frame to the head.
        int from = maxDepth / 2;
        int to = maxDepth - from;
        StackTraceElement[] result = new StackTraceElement[maxDepth];
        System.arraycopy(stackTraceElements, 0, result, 0, to);
        System.arraycopy(stackTraceElements, stackTraceElements.length - from, result, to, from);
        return result;
    }
}
