package unnamed;

/**
 * Result of UserSettingsPresenter: the settings have been saved.
 */
public interface UserSettingsView {
    void onSaveSuccess();
}
