package unnamed;

/**
 * The position of the first passenger row with an error; a negative index means none.
 */
public final class ErrorIndexResult {
    private final int index;

    public ErrorIndexResult(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }

    public boolean isValid() {
        return index >= 0;
    }
}
