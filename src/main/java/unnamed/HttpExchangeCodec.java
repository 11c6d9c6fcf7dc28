/*
 * Declares one HTTP exchange over OkHttp types: writing request headers and body, flushing and
 * finishing the request, reading response headers and body, and cancelling.
 */
package unnamed;

import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public interface HttpExchangeCodec {
    void finishRequest();

    void writeRequestHeaders(Request request) throws ConnectionShutdownException;

    ResponseSource openResponseBodySource(Response response);

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException, StreamResetException;

    void flushRequest();

    RequestSink createRequestBody(Request request, long contentLength);
}
