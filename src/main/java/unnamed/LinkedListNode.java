/*
 * Node of a doubly linked list that is updated without locks through atomic field updaters. The
 * next link holds either a node or a shared closed marker, and getNext reports the marker as null.
 * initNext and tryMarkRemoved therefore succeed only while next is still null. remove splices a
 * node out by skipping removed neighbours in both directions, relinking them, and repeating until
 * neither linked neighbour was removed meanwhile.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public LinkedListNode(LinkedListNode prev) {
        this._prev = prev;
    }

    private final Object getRawNext() {
        return _next; // volatile
    }

    public static final Object readNext(LinkedListNode node) {
        return node.getRawNext(); // volatile read
    }

    public final LinkedListNode getNext() {
        Object raw = readNext(this);
        // Hiding the closed marker makes a closed node and a node with no successor both look like
        // the tail.
        if (raw == ClosedMarker.getInstance()) return null;
        return (LinkedListNode) raw;
    }

    public final LinkedListNode getPrev() {
        return (LinkedListNode) prevUpdater.get(this);
    }

    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final boolean initNext(LinkedListNode node) {
        return nextUpdater.compareAndSet(this, null, node);
    }

    public final boolean tryMarkRemoved() {
        return nextUpdater.compareAndSet(this, null, ClosedMarker.getInstance());
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    /**
     * Starts at the immediate successor and walks forward past removed nodes; if the chain ends
     * first, it returns the last node reached, which may itself be removed.
     */
    private final LinkedListNode nextAlive() {
        LinkedListNode next = getNext();
        Bq.b(next);
        LinkedListNode node = next;
        while (node.isRemoved()) {
            LinkedListNode n = node.getNext();
            if (n == null) break;
            node = n;
        }
        return node;
    }

    private final LinkedListNode prevAlive() {
        LinkedListNode node = getPrev();
        while (node != null && node.isRemoved()) {
            node = (LinkedListNode) prevUpdater.get(node);
        }
        return node;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A tail node, including one whose next is the closed marker, is never unlinked.
        if (isTail()) {
            return;
        }

        while (true) {
            LinkedListNode prevAlive = prevAlive();
            LinkedListNode nextAlive = nextAlive();

            // Point next's prev at the alive prev, unless next's prev was already cleared
            while (true) {
                LinkedListNode cas = (LinkedListNode) prevUpdater.get(nextAlive);
                // Retrying until the CAS succeeds covers a concurrent write to next's prev between
                // the read and the swap.
                if (prevUpdater.compareAndSet(nextAlive, cas, cas == null ? null : prevAlive)) {
                    break;
                }
            }

            if (prevAlive != null) {
                nextUpdater.set(prevAlive, nextAlive);
            }

            // Retry while a neighbour got removed in the meantime
            if (!(nextAlive.isRemoved() && !nextAlive.isTail() || prevAlive != null && prevAlive.isRemoved())) {
                break;
            }
        }
    }

    private static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    private static final AtomicReferenceFieldUpdater prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private volatile Object _next; // LinkedListNode or the closed marker
    private volatile Object _prev = null; // LinkedListNode
}
