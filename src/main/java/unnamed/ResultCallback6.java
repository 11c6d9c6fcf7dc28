/*
 * Callback that hands a Result2 to its single method, onResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(Result2 result);
}
