/*
 * Declares a binder interface whose Stub, keyed by a fixed descriptor string, turns an IBinder
 * into an ObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends BinderStub implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            IInterface localInterface;
            if (binder == null) {
                return null;
            }
            localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A binder from the same process yields its local object, and any other binder is
            // wrapped in an ObjectWrapperProxy.
            return localInterface instanceof ObjectWrapper ? (ObjectWrapper) localInterface : new ObjectWrapperProxy(binder);
        }
    }

}
