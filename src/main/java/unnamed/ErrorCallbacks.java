package unnamed;

import ru.velbefen.buses.swagger.model.InlineResponse200;

/**
 * Result of ChatSkipPresenter for the screens with a chat button: the chat address, or a failure.
 */
public interface ErrorCallbacks {
    void onFetchFailed();

    void onChatraUrlLoaded(InlineResponse200 chatraUrlResponse);
}
