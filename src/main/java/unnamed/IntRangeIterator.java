/*
 * Yields start, start+step, and so on, up to the last value on that step grid that does not pass
 * end. The last value is worked out once, so nextInt only needs an equality test to know when to
 * stop.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    private final int finalElement;
    private boolean hasNext;
    private final int step;
    private int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.finalElement = lastElement(start, end, step);
        boolean hasElements = false;
        if (step > 0 ? start <= end : start >= end) {
            hasElements = true;
        }
        this.hasNext = hasElements;
        // An empty range parks next on end; because hasNext is false, a caller that checks hasNext
        // never reads it.
        this.next = !hasElements ? end : start;
    }

    /**
     * Example for start 1, end 10, step 3: floorMod(10,3)=1 and floorMod(1,3)=1, the difference is
     * 0, so the last value is 10. With end 9 the difference is -1, floorMod(-1,3)=2, and the last
     * value is 9-2=7. A zero step returns end.
     */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        if (step < 0) {
            return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        }
        return end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int current = this.next;
        // At finalElement, hasNext is cleared instead of advancing next, so next never steps past
        // the last value and cannot overflow near the int limits. Any further call throws.
        if (current == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
            return current;
        }
        this.next = this.step + current;
        return current;
    }
}
