package unnamed;

import java.util.List;

/**
 * Receives a start signal, lists of results, and a completion signal.
 */
public interface ResultCallback4 {
    void onStart();

    void onResults(List results);

    void onComplete();
}
