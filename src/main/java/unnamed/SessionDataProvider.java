/*
 * Provides session data as a Task together with a settings object.
 */
package unnamed;

public interface SessionDataProvider {
    Task getSessionData();

    com.google.firebase.crashlytics.internal.settings.c getSettings();
}
