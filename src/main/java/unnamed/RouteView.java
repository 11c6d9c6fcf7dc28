package unnamed;

import ru.velbefen.buses.googlemaps.route.model.RouteResponse;

/**
 * Result of RoutePresenter: the route, or a retry offer when none came.
 */
public interface RouteView {
    void onRetry();

    void onRouteLoaded(RouteResponse routeResponse);
}
