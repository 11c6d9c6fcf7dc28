/*
 * Implements ViewCallback without declaring any members of its own.
 */
package unnamed;

public final class NoOpCallbackImpl implements ViewCallback {
}
