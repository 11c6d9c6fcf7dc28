/*
 * Declares an empty abstract base type that only implements ColumnAccessor.
 */
package unnamed;

public abstract class BaseTicketItem implements ColumnAccessor {
}
