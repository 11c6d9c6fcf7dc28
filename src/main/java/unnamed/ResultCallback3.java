/*
 * Callback that receives a string and a ResultData in a single call.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(String str, ResultData resultData);
}
