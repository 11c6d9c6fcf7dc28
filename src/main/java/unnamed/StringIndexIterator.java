/*
 * Iterates the character positions of a StringValue's text and yields each index as a new
 * StringValue of its decimal form; for the text "abc" it gives "0", "1", "2".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** @noinspection ALL*/
final class StringIndexIterator implements Iterator {
    private final StringValue source;
    private int index;

    StringIndexIterator(StringValue source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < StringValue.textOf(source).length();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return new StringValue(String.valueOf(index++));
        }

        throw new NoSuchElementException();
    }
}
