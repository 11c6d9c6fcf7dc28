/*
 * Abstract subclass of WatcherRegistry.Group.Entry.Base that adds no members of its own.
 */
package unnamed;

abstract class BaseTextWatcher extends WatcherRegistry.Group.Entry.Base {
}
