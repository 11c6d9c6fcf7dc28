/*
 * Task operation that passes a stored client key and LocationRequest, together with the completion
 * helper, to the location service object it is given as target.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;

final class LocationRequestOperation implements TaskOperation {
    private final LocationClientKey client;
    private final LocationRequest request;

    LocationRequestOperation(LocationClientKey client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object target, Object completion) {
        // Both arguments are cast without checks, so a target or completion of another type throws
        // ClassCastException before service.l0 is reached.
        TaskCompletionHelper taskCompletion = (TaskCompletionHelper) completion;
        com.google.android.gms.internal.location.i service = (com.google.android.gms.internal.location.i) target;
        LocationApi api = LocationApiHolder.API;
        service.l0(this.client, this.request, taskCompletion);
    }
}
