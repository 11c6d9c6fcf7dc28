package unnamed;

/**
 * One choice of a filter: its name (or the string resource for it), an optional subtitle, and
 * whether it is checked.
 */
public interface ElementBase {
    boolean isChecked();

    void setChecked(boolean checked);

    String getName();

    int getTextId();

    String getSubtitle();
}
