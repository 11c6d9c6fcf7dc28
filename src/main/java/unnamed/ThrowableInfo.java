/*
 * Converts a Throwable and its cause chain into linked ThrowableInfo nodes, each holding a
 * message, a class name and a stack trace run through the given converter.
 */
package unnamed;

import java.util.Stack;

public class ThrowableInfo {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ThrowableInfo cause;

  private ThrowableInfo(String message, String className,
          StackTraceElement[] stackTrace, ThrowableInfo cause) {
    this.message = message;
    this.className = className;
    this.stackTrace = stackTrace;
    this.cause = cause;
  }

  public static ThrowableInfo fromThrowable(Throwable throwable, StackTraceConverter converter) {
    Stack<Throwable> stack = new Stack<>();

    // Pushes from the outermost throwable down to the deepest cause; a null throwable leaves the
    // stack empty, and the method returns null.
    for (Throwable current = throwable; current != null; current = current.getCause()) {
      stack.push(current);
    }

    ThrowableInfo info = null;

    // Popping builds the deepest cause first, so each node can point at its already-built cause.
    // For A caused by B caused by C, this builds C, then B with cause C, then A with cause B, and
    // returns A.
    while (!stack.isEmpty()) {
      Throwable item = stack.pop();
      String message = item.getLocalizedMessage();
      String className = item.getClass().getName();
      info = new ThrowableInfo(message, className, converter.convert(item.getStackTrace()), info);
    }

    return info;
  }
}
