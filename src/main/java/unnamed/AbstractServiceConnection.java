/*
 * Abstract base joining ServiceConnection with LocationApi.Client; it adds no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements LocationApi.Client, ServiceConnection {

}
