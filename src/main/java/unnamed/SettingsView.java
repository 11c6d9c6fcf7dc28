/*
 * Two outcomes: a retry offer, or the documents response with its HTTP headers and the executor's
 * response type.
 */
package unnamed;

import okhttp3.Headers;

import ru.velbefen.buses.executor.Executor;
import ru.velbefen.buses.swagger.model.DocumentsResponse;

/**
 * Result of SettingsPresenter's documents request.
 */
public interface SettingsView {
    void onDocumentsRetry();

    void onResponse(DocumentsResponse documents, Headers headers, Executor.ResponseType type);
}
