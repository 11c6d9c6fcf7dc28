/*
 * Keeps an initial snapshot, a current snapshot and a list of recorded entry snapshots.
 * recordEntry builds each entry's changes against the initial state, and reset starts over from a
 * new initial state. clone deep-copies the initial state and the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateHistory {

    private StateSnapshot initialState;
    private StateSnapshot currentState;
    private List<StateSnapshot> entries;

    public StateHistory() {
        this.initialState = new StateSnapshot("", 0L, null);
        this.currentState = new StateSnapshot("", 0L, null);
        this.entries = new ArrayList<>();
    }

    public final StateSnapshot getInitialState() {
        return initialState;
    }

    /**
     * changedData must be non-null with String keys; each change is built from the initial value,
     * not the current one.
     */
    public final void recordEntry(String entryId, long timestamp, Map changedData) {
        Map stateChanges = new HashMap();
        for (String key : (Set<String>) changedData.keySet()) {
            Object firstSeen = initialState.getValue(key);
            Object newValue = changedData.get(key);
            stateChanges.put(key, StateSnapshot.createChange(key, firstSeen, newValue));
        }
        entries.add(new StateSnapshot(entryId, timestamp, stateChanges));
    }

    public final void reset(StateSnapshot initialState) {
        this.initialState = initialState;
        // The current state starts as a copy, so later edits to it leave the initial snapshot
        // unchanged.
        this.currentState = (StateSnapshot) initialState.clone();
        this.entries.clear();
    }

    @Override
    public final Object clone() {
        // The copy's current state is a clone of the initial state, not of this history's current
        // state.
        StateHistory clonedHistory = new StateHistory((StateSnapshot) initialState.clone());
        for (StateSnapshot entry : entries) {
            clonedHistory.entries.add((StateSnapshot) entry.clone());
        }
        return clonedHistory;
    }

    public final StateSnapshot getCurrentState() {
        return currentState;
    }

    public final void setCurrentState(StateSnapshot currentState) {
        this.currentState = currentState;
    }

    public final List<StateSnapshot> getEntries() {
        // Returns the live list, so callers' changes affect this history.
        return entries;
    }

    private StateHistory(StateSnapshot initialState) {
        this.initialState = initialState;
        this.currentState = (StateSnapshot) initialState.clone();
        this.entries = new ArrayList<>();
    }
}
