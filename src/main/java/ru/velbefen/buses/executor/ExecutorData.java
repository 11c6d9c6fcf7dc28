/*
 * Immutable, serializable carrier for one executed request's outcome: the HTTP status code, the
 * OkHttp response headers, a decoded value of type T and the Executor response type it was read
 * as.
 */
package ru.velbefen.buses.executor;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;


public final class ExecutorData <T> implements Serializable {
    private final int responseStatusCode;

    private final T value;

    private final Headers headers;

    private final Executor.ResponseType responseType;

    /**
     * headers and responseType are checked and rejected when null, but value may be null, so
     * getValue callers must allow for that.
     */
    public ExecutorData(int responseStatusCode, T value, Headers headers, Executor.ResponseType responseType) {
        super();
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseStatusCode = responseStatusCode;
        this.value = value;
        this.headers = headers;
        this.responseType = responseType;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final Executor.ResponseType getResponseType() {
        return this.responseType;
    }

    public final T getValue() {
        return this.value;
    }
}
