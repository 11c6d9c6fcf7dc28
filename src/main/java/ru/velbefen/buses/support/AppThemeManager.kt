package ru.velbefen.buses.support

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.model.AppThemeMode
import ru.velbefen.buses.ui.main.appthememodechoosedialog.AppThemeModeChooseDialogFragmentOnClickImpl
import unnamed.AppThemeModeDialogFragment
import unnamed.PreferenceStore

/**
 * Applies the theme mode chosen in AppThemeModeDialogFragment. AUTO follows the system (the
 * dialog sets AppCompat's default night mode); LIGHT and DARK are set on each activity.
 */
class AppThemeManager {

    @Inject
    lateinit var preferences: PreferenceStore

    init {
        VelbefenApplication.appComponent.injectAppThemeManager(this)
    }

    fun isDarkTheme(context: Context): Boolean = when (preferences.getAppThemeMode()) {
        AppThemeMode.DARK -> true
        AppThemeMode.LIGHT -> false
        else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun applyThemeTo(activity: AppCompatActivity, theme: Resources.Theme): Resources.Theme {
        val nightMode = when (preferences.getAppThemeMode()) {
            AppThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            AppThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // Only a change is set: setting the night mode may recreate the activity.
        if (activity.delegate.localNightMode != nightMode) {
            activity.delegate.localNightMode = nightMode
        }
        return theme
    }

    fun applySystemTheme(activity: AppCompatActivity) {
        applyThemeTo(activity, activity.theme)
    }

    /** On the first start (no mode chosen yet) the user is asked for one. */
    fun showThemeChooserIfEnabled(activity: AppCompatActivity) {
        if (preferences.getAppThemeMode() == AppThemeMode.UNDEFINED) {
            AppThemeModeDialogFragment.Companion.newInstance(AppThemeModeChooseDialogFragmentOnClickImpl())
                    .show(activity.supportFragmentManager, AppThemeModeDialogFragment::class.java.name)
        }
    }
}
