/*
 * Stateless singleton; b casts its arguments and passes a default-built LastLocationRequest, with
 * the task source, to the client's k0.
 */
package unnamed;

import com.google.android.gms.location.LastLocationRequest;

final class LastLocationRequester implements jD {
    static final LastLocationRequester INSTANCE = new LastLocationRequester();

    private LastLocationRequester() {
    }

    @Override // unnamed.jD
    public final void b(Object client, Object taskSource) {
        ((com.google.android.gms.internal.location.i) client).k0(new LastLocationRequest.a().a(), (rJ) taskSource);
    }
}
