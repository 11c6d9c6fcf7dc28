package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of one remote-config schedule date bound (value in days) under its remote-config key.
 */
public class DateInterval extends RealmObject {
    @PrimaryKey
    private String key;
    private String value;

    public DateInterval() {
    }

    public DateInterval(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getValue() {
        return value;
    }
}
