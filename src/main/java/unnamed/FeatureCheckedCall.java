/*
 * Abstract base whose subclasses report, for a given connection, whether the call is supported and
 * which Feature entries it requires; featureId goes straight to the superclass.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.q;

public abstract class FeatureCheckedCall extends com.google.android.gms.common.api.internal.E
{

    public abstract boolean isSupported(q connection);

    public abstract Feature[] getRequiredFeatures(q connection);

    public FeatureCheckedCall(int featureId)
    {
        super(featureId);
    }
}
