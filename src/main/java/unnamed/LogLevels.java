/*
 * Three static setters take an int level; each body is empty, so calls change nothing.
 */
package unnamed;

public class LogLevels {

  public static void setVerbose(int level) {
  }

  public static void setDebug(int level) {
  }

  public static void setWarning(int level) {
  }
}
