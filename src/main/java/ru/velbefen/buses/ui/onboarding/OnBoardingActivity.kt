/*
 * Shows the onboarding pager and leaves for MainActivity when the user presses the button.
 * getBoardingPages builds three or four pages, depending on the API level, and hands them to
 * OnBoardingPagerAdapter. The page indicator reports page changes, and the button label is
 * switched on the last page. Theme work goes through the injected appThemeManager. That field is
 * set only after super.onCreate, so getTheme and onConfigurationChanged check isInitialized first,
 * and showThemeChooserIfEnabled runs last in onCreate.
 */
package ru.velbefen.buses.ui.onboarding

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.support.AppThemeManager
import ru.velbefen.buses.ui.main.MainActivity

import unnamed.ActivityOnboardingBinding
import unnamed.ContextExtensionsKt
import unnamed.WindowUtils

class OnBoardingActivity : AppCompatActivity() {

  @Inject
  lateinit var appThemeManager: AppThemeManager

  /**
   * Inflated on first access, which is setContentView in onCreate; the NONE mode skips locking
   * because the binding is only read from the UI thread.
   */
  private val binding: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
     ActivityOnboardingBinding.inflate(layoutInflater)
  }

  /**
   * Pages are returned in display order, e.g. API 33 and up yields 4 pages (indices 0 to 3), older
   * versions yield 3.
   */
  private fun getBoardingPages(): List<BoardingData> {
    val badgePages = listOf(
      BoardingData(
        R.drawable.image_onboarding_page_1,
        R.string.onboarding_1_1_title,
        R.string.onboarding_1_1_description
      ),
      BoardingData(
        R.drawable.image_onboarding_page_2,
        R.string.onboarding_1_2_title,
        R.string.onboarding_1_2_description
      ),
      BoardingData(
        R.drawable.image_onboarding_page_3,
        R.string.onboarding_1_3_title,
        R.string.onboarding_1_3_description
      )
    )

    // An extra page is shown starting with Android 13 (API 33)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      badgePages + BoardingData(
        R.drawable.image_onboarding_page_4,
        R.string.onboarding_1_4_title,
        R.string.onboarding_1_4_description
      )
    } else {
      badgePages
    }
  }

  /**
   * Before injection the base theme is returned unchanged; after it, the manager decides what is
   * applied to it.
   */
  override fun getTheme(): Resources.Theme {
    val theme = super.getTheme()
    return if (::appThemeManager.isInitialized) {
      appThemeManager.applyThemeTo(this, theme)
    } else {
      theme
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Skipped when a configuration change arrives before injection; otherwise the system theme and
    // the primary background color are re-applied.
    if (::appThemeManager.isInitialized) {
      appThemeManager.applySystemTheme(this)
      WindowUtils.setWindowBackgroundColor(window, ContextExtensionsKt.resolveThemeInt(this, R.attr.background_primary))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    VelbefenApplication.appComponent.injectOnBoardingActivity(this)
    setContentView(binding.getRoot())

    val adapter = OnBoardingPagerAdapter(this, getBoardingPages())
    binding.onBoardingViewPager.setAdapter(adapter)

    // Example with 4 pages: position 3 equals 4 - 1, so the button reads common_ok, and positions
    // 0 to 2 read common_next; the isDestroyed check keeps a late callback from touching views of
    // a destroyed activity.
    binding.pageIndicator.setViewPager(binding.onBoardingViewPager) { position: Int ->
      if (!isDestroyed()) {
        binding.nextButton.setText(
          if (position == adapter.getItemCount() - 1) R.string.common_ok
          else R.string.common_next
        )
      }
    }

    binding.nextButton.setOnClickListener(::goToMainAndFinish)

    with(window) {
      // Inside with(window) the receiver is the Window, so the activity is named explicitly to
      // resolve the theme attribute.
      WindowUtils.setupWindow(window, ContextExtensionsKt.resolveThemeInt(this@OnBoardingActivity, R.attr.background_primary))
    }

    appThemeManager.showThemeChooserIfEnabled(this)
  }

  /**
   * Finishing removes onboarding from the back stack, and the isDestroyed guard prevents a launch
   * from an activity already torn down.
   */
  private fun goToMainAndFinish(view: View?) {
    if (!isDestroyed()) {
      ContextExtensionsKt.startActivitySafely(this, Intent(this, MainActivity::class.java))
      finish()
    }
  }
}
