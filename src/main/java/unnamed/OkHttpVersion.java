/*
 * Supplies a constant User-Agent string, okhttp followed by a version, through getUserAgent; the
 * class has no instances.
 */
package unnamed;

public final class OkHttpVersion {
   private OkHttpVersion() {
   }

   public static String getUserAgent() {
      return "okhttp/3.12.1";
   }
}
