/*
 * Callback that receives either a result on success or the Throwable behind a failure.
 */
package unnamed;

public interface ResultCallback5 {
  void onSuccess(Object result);
  void onFailure(Throwable error);
}
