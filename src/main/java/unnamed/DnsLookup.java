/*
 * Declares a hostname-to-addresses lookup with one built-in implementation, SYSTEM, which resolves
 * through InetAddress.getAllByName and returns every address as a list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface DnsLookup {
    DnsLookup SYSTEM = new DnsLookup() {
        @Override // unnamed.DnsLookup
        public List lookup(String hostname) {
            try {
                // A null name fails as UnknownHostException, like an unresolvable one.
                if (hostname == null) {
                    throw new UnknownHostException("hostname == null");
                }
                try {
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (Throwable thrown) {
                // Any throwable, including the checked UnknownHostException, escapes unchanged
                // even though lookup declares none.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    List lookup(String hostname);
}
