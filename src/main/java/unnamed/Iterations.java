package unnamed;

import java.io.IOException;

public final class Iterations {
    private Iterations() {
    }

    // Applies f and feeds the combined value back in until it is null or the count runs out;
    // returns the last result of f.
    public static <T, U> U iterate(int iterations, T iter, Transformer<T, U> f, Combiner<T, U> c) throws IOException {
        // A count below 1 still calls f once, without the combiner.
        if (iterations < 1) {
            return f.apply(iter);
        }
        U u;
        do {
            u = f.apply(iter);
            iter = c.combine(iter, u);
        } while (iter != null && --iterations >= 1);
        return u;
    }
}
