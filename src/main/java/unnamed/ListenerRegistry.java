/*
 * Declares setters for one callback of each ListenerTypes kind and for a selection Set, plus
 * clearListeners and reset.
 */
package unnamed;

import java.util.Set;

public interface ListenerRegistry {
    void clearListeners();
    void reset();
    void setCallback(ListenerTypes.Callback callback);
    void setCompletionListener(ListenerTypes.CompletionListener completionListener);
    void setErrorListener(ListenerTypes.ErrorListener errorListener);
    void setEventListener(ListenerTypes.EventListener eventListener);
    void setFilter(ListenerTypes.Filter filter);
    void setObserver(ListenerTypes.Observer observer);
    void setSelection(Set set);
}
