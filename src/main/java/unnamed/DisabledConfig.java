/*
 * A BaseConfig preset whose constructor passes false to the superclass.
 */
package unnamed;

public final class DisabledConfig extends BaseConfig {
    public DisabledConfig() {
        super(false);
    }

}
