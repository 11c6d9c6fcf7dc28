/*
 * Maps a byte error category code to a fixed label. Codes 0 through 12 each return their own name,
 * and any other byte, including negative values, returns "unknown". For example, 7 gives
 * "realm::app::JSONError".
 */
package unnamed;

/**
 * Utility class to convert error code numbers into their name.
 */
public class RealmErrorNames {

    public static String errorName(byte errorCode) {
        switch (errorCode) {
            case 0:
                return "LogicError";
            case 1:
                return "RuntimeError";
            case 2:
                return "IllegalArgumentError";
            case 3:
                return "FileAccessError";
            case 4:
                return "realm.basic_system";
            case 5:
                return "realm::app::ClientError";
            case 6:
                return "realm::sync::ClientError";
            case 7:
                return "realm::app::JSONError";
            case 8:
                return "realm::app::ServiceError";
            case 9:
                return "realm::app::HttpError";
            case 10:
                return "realm::app::CustomError";
            case 11:
                return "realm::sync::WebSocketError";
            case 12:
                return "realm::sync::SyncError";
            // Reached by any byte outside 0 to 12, such as 13 or -1.
            default:
                return "unknown";
        }
    }
}
