/*
 * Keeps one process-wide connectivity flag, updated by a callback on the system's default network.
 * start must run before isConnected means anything. Each call resets the flag to false and
 * registers another callback, and any failure to register leaves the flag false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class NetworkState {
    companion object {
        private var connected = false
        fun isConnected() = connected

        fun start(context: Context) = registerCallback(context)

        /**
         * Регистрация колбека на события(наличие/потеря интернета)
         */
        private fun registerCallback(context: Context) = try {
            connected = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //колбек регистрируется на основную сеть
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

                // A later onAvailable or onLost for the default network overwrites the flag, so it
                // reflects the most recent event.
                override fun onAvailable(network: Network) {
                    try {
                        connected = true
                    } catch (e: Exception) {

                    }
                }

                override fun onLost(network: Network) {
                    try {
                        connected = false
                    } catch (e: Exception) {

                    }
                }
            })
        } catch (e: Exception) {
            connected = false
        }
    }
}
