/*
 * Callback that receives a TransformConfig together with an ErrorCallback.
 */
package unnamed;

interface ResultCallback {
    void onResult(TransformConfig transformConfig, ErrorCallback errorCallback);
}
