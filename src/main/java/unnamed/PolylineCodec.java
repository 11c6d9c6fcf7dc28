/*
 * Converts between LatLng lists and the encoded polyline text format. Coordinates are scaled to
 * units of 1e-5 degrees and stored as deltas from the previous point. Each delta has its sign
 * folded into the low bit and is written as 5-bit chunks shifted into printable characters.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PolylineCodec {
    private PolylineCodec() {
    }

    public static List decodePolyline(String encoded) {
        List poly = new ArrayList();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;
        // Input that ends in the middle of a value makes charAt throw
        // StringIndexOutOfBoundsException.
        while (index < len) {
            int b;
            int shift = 0;
            // Starting at 1 and reading chunks offset by 64 cancels the continuation bits of each chunk
            int result = 1;
            do {
                int index2 = index + 1;
                b = encoded.charAt(index) - 64;
                result += b << shift;
                shift += 5;
                index = index2;
            } while (b >= 31);
            // A set low bit means a negative delta: '@' gives result 1, so the delta is ~0 = -1;
            // 'A' gives result 2, so the delta is +1.
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            shift = 0;
            result = 1;
            do {
                int index2 = index + 1;
                b = encoded.charAt(index) - 64;
                result += b << shift;
                shift += 5;
                index = index2;
            } while (b >= 31);
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            poly.add(new LatLng(((double) lat) * 1.0E-5d, ((double) lng) * 1.0E-5d));
        }
        return poly;
    }

    public static String encodePolyline(List path) {
        StringBuffer encodedPath = new StringBuffer();
        long lastLat = 0;
        long lastLng = 0;
        Iterator it = path.iterator();
        while (it.hasNext()) {
            LatLng point = (LatLng) it.next();
            // Rounds to units of 1e-5 degrees, so latitude 38.5 becomes 3850000; the first point
            // is encoded relative to (0, 0).
            long lat = Math.round(point.latitude * 100000.0d);
            long lng = Math.round(point.longitude * 100000.0d);
            long dLat = lat - lastLat;
            long dLng = lng - lastLng;
            appendEncodedValue(dLat, encodedPath);
            appendEncodedValue(dLng, encodedPath);
            lastLat = lat;
            lastLng = lng;
        }
        return encodedPath.toString();
    }

    private static void appendEncodedValue(long v, StringBuffer encodedPath) {
        // Doubling, then inverting negatives, puts the sign in bit 0: -1 becomes 1 and 1 becomes
        // 2.
        long v2 = v << 1;
        if (v < 0) {
            v2 = -1 ^ v2;
        }
        // Each non-final chunk carries 0x20 as a continuation flag; 63 is added to every chunk so
        // the output is printable.
        while (v2 >= 32) {
            encodedPath.append(Character.toChars((int) ((32 | (31 & v2)) + 63)));
            v2 >>= 5;
        }
        encodedPath.append(Character.toChars((int) (v2 + 63)));
    }
}
