/*
 * Non-instantiable holder that adds nothing to the constants it inherits from BaseConstants.
 */
package unnamed;

public final class Constants extends BaseConstants {

    private Constants() {
    }
}
