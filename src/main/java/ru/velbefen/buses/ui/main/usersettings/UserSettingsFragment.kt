/*
 * Shows a settings screen listing the boolean options of a user settings model and saves them
 * through the presenter when the button is tapped. It keeps a baseline model and an editable copy,
 * both carried in the arguments and the saved state and read back in onCreate and again in
 * onViewCreated. The list shows the editable copy; after the presenter reports success, the
 * baseline takes the edited values and the list is rebuilt.
 */
package ru.velbefen.buses.ui.main.usersettings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManagerWrapperIPIC4

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentUserSettingsBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.enableNestedFlingDispatch
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.model.UserSettingsModel
import ru.velbefen.buses.swagger.model.ErrorResponse
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.usersettings.recycleriew.UserSettingsAdapter

import unnamed.UserSettingsView

class UserSettingsFragment : BaseFragment(R.layout.fragment_user_settings), UserSettingsView {

    interface Listener {
        fun onViewReady()
    }

    private lateinit var listener: Listener

    /**
     * Created with the fragment as both view and error handler; the presenter releases itself
     * through lifecycleHandler.
     */
    private var presenter = UserSettingsPresenter(this, this, lifecycleHandler)

    private val binding by viewBinding(FragmentUserSettingsBinding::bind, lifecycleHandler)

    private lateinit var userSettingsModel: UserSettingsModel

    /**
     * Editable copy shown by the list and sent by saveSettings; newInstance builds it as a
     * separate object from the baseline.
     */
    private lateinit var currentUserSettingsModel: UserSettingsModel

    private lateinit var validationManager: UserSettingsValidationManager

    override val fragmentTag: String
        get() = UserSettingsFragment::class.java.name

    override val screenName : String
        get() = "UserSettingsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes this cast throw ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectUserSettingsFragment(this)
        restoreModels(arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both models are lateinit, so these checks avoid throwing when neither has been set yet.
        if(::userSettingsModel.isInitialized) {
            outState.putSerializable("EXTRA_USER_SETTINGS_MODEL", userSettingsModel)
        }
        if(::currentUserSettingsModel.isInitialized) {
            outState.putSerializable("EXTRA_CURRENT_USER_SETTINGS_MODEL", currentUserSettingsModel)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on the arguments in onCreate and on the saved state in onViewCreated, so saved values
     * win; a null bundle or an absent key leaves a field unchanged.
     */
    private fun restoreModels(savedState: Bundle?) {

        savedState?.apply {
            if(containsKey("EXTRA_USER_SETTINGS_MODEL")) {
                // A key holding null or a value that is not a UserSettingsModel makes the !! throw
                // NullPointerException.
                userSettingsModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("EXTRA_USER_SETTINGS_MODEL", UserSettingsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("EXTRA_USER_SETTINGS_MODEL") as? UserSettingsModel
                })!!
            }
            if(containsKey("EXTRA_CURRENT_USER_SETTINGS_MODEL")) {
                currentUserSettingsModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("EXTRA_CURRENT_USER_SETTINGS_MODEL", UserSettingsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("EXTRA_CURRENT_USER_SETTINGS_MODEL") as? UserSettingsModel
                })!!
            }
        }
    }

    /**
     * updateSettingsList runs last and reads currentUserSettingsModel, so that model must have
     * come from the arguments or the saved state, or it throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // report view is ready
        listener.onViewReady()

        // restore state
        restoreModels(savedInstanceState)

        // setup tool bar
        setupToolbarTitle(binding.toolbarLayout.toolbar, binding.toolbarLayout.toolbarTitle, stringUtils.getStringResource(R.string.velbefen_title_settings))
        setupToolbarNavigation(binding.toolbarLayout.toolbar)

        // setup progress
        hideProgress()

        // validation
        validationManager = UserSettingsValidationManager(lifecycleHandler)

        binding.recyclerUserSettings.layoutManager = LinearLayoutManagerWrapperIPIC4(requireActivity())
        binding.recyclerUserSettings.enableNestedFlingDispatch()

        // save button
        binding.saveButton.setOnClickListener { saveSettings() }

        updateSettingsList()
    }

    /**
     * Reuses the recycler's adapter if one is set, which must be a UserSettingsAdapter or the cast
     * throws; otherwise, as on the first call, it creates one with the list.
     */
    private fun updateSettingsList() {
        val entriesList = ArrayList<Any>()
        val boolsList : MutableList<Any> = entriesList.replaceAllItems(currentUserSettingsModel.boolModels)

        // check that recycler adapter exists
        binding.recyclerUserSettings.adapter?.let {
            (it as UserSettingsAdapter).update(boolsList)
        } ?: run {

            // setup adapter for the recycler
            val userSettingsAdapter = UserSettingsAdapter(boolsList)
            binding.recyclerUserSettings.adapter = userSettingsAdapter
        }
    }

    private fun saveSettings() {
        showProgress()
        presenter.executeSaveProfileSettingsCall(currentUserSettingsModel.toProfileSettingsRequest())
    }

    /**
     * Reached through the presenter's SaveCallback; the progress bar shown by saveSettings is
     * hidden either here or in onBadRequestError.
     */
    override fun onSaveSuccess() {

        // save local ones
        userSettingsModel.updateFrom(currentUserSettingsModel)

        updateSettingsList()

        hideProgress()
        Toast.makeText(activity, R.string.velbefen_settings_saved, Toast.LENGTH_SHORT).show()
        setRefreshing(true)
    }

    override fun hideProgress() {
        runIfViewAttached { binding.progress.visibility = View.INVISIBLE }
    }

    override fun showProgress() {
        runIfViewAttached { binding.progress.visibility = View.VISIBLE }
    }

    /**
     * Only the message text of the validation result is shown, with an OK button and an empty
     * title.
     */
    override fun onBadRequestError(url: String, response: ErrorResponse?) {
        val errorMessages = validationManager.buildErrorResult(stringUtils, url, response)
        hideProgress()
        showMessage("", errorMessages.message, stringUtils.getStringResource(R.string.velbefen_ok), "")
        setRefreshing(true)
    }

    companion object Factory {

        /**
         * The editable key gets a new UserSettingsModel built from the argument, so the two fields
         * start equal but separate.
         */
        fun newInstance(userSettingsModel: UserSettingsModel): UserSettingsFragment =
            UserSettingsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_USER_SETTINGS_MODEL", userSettingsModel)
                    putSerializable("EXTRA_CURRENT_USER_SETTINGS_MODEL", UserSettingsModel(userSettingsModel))
                }
            }
    }
}
