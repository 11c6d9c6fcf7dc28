/*
 * Shows one onboarding page, with an image, a title and a description taken from a BoardingData.
 * newInstance stores that data as a Serializable in the arguments, and onCreate reads it back
 * after injection. onViewCreated lets saved state replace it, then fills the views.
 * onSaveInstanceState writes it out again for the next restore. The view binding is tied to
 * lifecycleHandler, and onDestroyView calls the handler's onDestroy.
 */
package ru.velbefen.buses.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.viewBinding

import unnamed.FragmentOnboardingBinding
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class OnBoardingFragment : Fragment(R.layout.fragment_onboarding) {

  companion object {

    private const val EXTRA_BOARDING_DATA: String = "EXTRA_BOARDING_DATA"

    fun newInstance(boardingData: BoardingData): OnBoardingFragment {
      return OnBoardingFragment().apply {
        val bundle = Bundle().apply {
          putSerializable(EXTRA_BOARDING_DATA, boardingData)
        }
        arguments = bundle
      }
    }
  }

  @Inject
  lateinit var stringUtils: PriceFormatter
  /**
   * Set from arguments in onCreate; if neither the arguments nor saved state hold the key, reading
   * it throws UninitializedPropertyAccessException.
   */
  private lateinit var boardingData: BoardingData

  // Kept as a Lazy so onDestroyView can tell whether the handler was ever created
  private val lazyLifecycleHandler = lazy {
    LifecycleHandler()
  }

  private val lifecycleHandler by lazyLifecycleHandler

  private val binding by viewBinding(
    FragmentOnboardingBinding::bind,
    lifecycleHandler
  )

  /**
   * Does nothing for a null bundle or a missing key, so an earlier value stays. A present key
   * whose value is not a BoardingData fails at !!, and API 33 and up use the typed lookup instead
   * of a cast.
   */
  private fun loadBoardingData(savedInstanceState: Bundle?) {
    savedInstanceState?.let {
      if (it.containsKey(EXTRA_BOARDING_DATA)) {
        boardingData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getSerializable(EXTRA_BOARDING_DATA, BoardingData::class.java)
        } else {
          @Suppress("DEPRECATION")
          it.getSerializable(EXTRA_BOARDING_DATA) as? BoardingData
        })!!
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    VelbefenApplication.appComponent.injectOnBoardingFragment(this)

    loadBoardingData(arguments)
  }

  override fun onDestroyView() {
    // Checking the Lazy avoids creating a handler only to destroy it.
    if (lazyLifecycleHandler.isInitialized()) {
      lifecycleHandler.onDestroy()
    }
    super.onDestroyView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable(EXTRA_BOARDING_DATA, boardingData)
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Saved state, when present, overrides the arguments read in onCreate.
    loadBoardingData(
      savedInstanceState
    )

    binding.imageView.setImageResource(boardingData.imageId)
    // Resource ids are turned into text through stringUtils.
    binding.titleTextView.text = stringUtils.getStringResource(boardingData.titleId)
    binding.descriptionTextView.text = stringUtils.getStringResource(boardingData.descriptionId)
  }
}
