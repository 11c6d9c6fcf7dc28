/*
 * JobImpl subclass whose G override returns false for every throwable passed in.
 */
package unnamed;

final class NonRetryingPolicy extends JobImpl {
    public NonRetryingPolicy(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }

    @Override
    public boolean G(Throwable th) {
        return false;
    }
}
