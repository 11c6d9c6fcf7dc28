/*
 * Lifecycle listener whose start, stop and destroy callbacks do nothing.
 */
package unnamed;

class NoOpLifecycleListener implements BooleanListenerHost {
    NoOpLifecycleListener() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

}
