/*
 * Extends LifecycleListener and nests a callback interface that receives a single boolean.
 */
package unnamed;

public interface BooleanListenerHost extends LifecycleListener {
    public interface BooleanListener {
        void onChanged(boolean l);
    }
}
