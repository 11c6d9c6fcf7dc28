/*
 * Shows a barcode image loaded from a URL with custom request headers, brightens the screen while
 * it is shown, and lets the user export the image. In onViewCreated, Glide loads the image into
 * the ImageView and also writes it as a PNG into the cache directory. Only after that does the
 * toolbar gain the download item, whose export is held in taskDownloadBarcode until the storage
 * permission step finishes. Raising the brightness needs the WRITE_SETTINGS permission, so the
 * first reading is kept in originalBrightness and written back in onDestroyView. The URL and
 * headers come from the arguments and are saved across recreation as name:value strings.
 */
package ru.velbefen.buses.ui.main.barcode

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentBarcodeBinding
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.extension.showMessageWithListener
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickImpl
import ru.velbefen.buses.ui.main.MainActivity
import unnamed.FileExporter
import unnamed.FileExtensionUtils
import unnamed.ContextExtensionsKt

class BarcodeFragment : BaseFragment(R.layout.fragment_barcode) {

    /**
     * Its result callback runs whatever export is pending in taskDownloadBarcode.
     */
    private lateinit var storageReadWritePermission: ActivityResultLauncher<Array<String>>
    private lateinit var requestLauncherWriteSettings: ActivityResultLauncher<Intent>

    /**
     * Holds the export that waits for the storage permission step, and is reset to a no-op once
     * run, so each menu tap exports at most once.
     */
    private var taskDownloadBarcode: () -> Unit = {}
    /**
     * Stays null until a reading succeeds, and only the first reading is kept. A later call
     * therefore cannot overwrite it with the 255 this screen sets itself.
     */
    private var originalBrightness: Int? = null
    /**
     * onCreateMenu reads this to decide whether a recreated menu keeps the download item.
     */
    private var isFileDownloaded: Boolean = false
    /**
     * Empty until the loaded bitmap has been written to the cache, which happens before the
     * download item can appear.
     */
    private var barcodeFilePath: String = ""

    private var fileExtension: String = ""

    private val binding by viewBinding(FragmentBarcodeBinding::bind, lifecycleHandler)

    /**
     * Both lateinit fields are set only by restoreArguments, so reading them before the arguments
     * are restored throws.
     */
    private lateinit var urlString: String
    private lateinit var headers: ArrayList<Pair<String, String>>

    override fun onViewCreated(view: View, fragmentSavedInstanceState: Bundle?) {
        super.onViewCreated(view, fragmentSavedInstanceState)

        // Saved state overrides the values read from the arguments in onCreate, and only for the
        // keys it contains.
        restoreArguments(fragmentSavedInstanceState)

        // Falls back to "png" when no extension can be derived from the URL.
        fileExtension = FileExtensionUtils.getExtensionFromMimeType(urlString, requireContext()) ?: "png" //TODO зависеть от UrlType

        setupToolbar()

        // The container stays visible until the Glide request succeeds or fails.
        showProgress()

        //TODO При возобновлении можно не перезагружать
        downloadBarcodeFileToImageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VelbefenApplication.appComponent.injectBarcodeFragment(this)

        restoreArguments(arguments)

        // Activity result launchers must be registered before the fragment is started, which is
        // why this happens in onCreate and not in onViewCreated.
        storageReadWritePermission = getStorageReadWritePermission()
        requestLauncherWriteSettings = registerWriteSettingsLauncher()
    }

    override val fragmentTag = BarcodeFragment::class.java.name

    override val screenName = "BarcodeFragment"

    override fun onDestroyView() {
        // Clearing the pending task means a permission result that arrives after the view is gone
        // exports nothing. Brightness is restored before leaving.
        taskDownloadBarcode = {}
        restoreScreenBrightness()
        super.onDestroyView()
    }

    override fun showProgress() {
        runIfViewAttached {
            binding.container.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.container.visibility = View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString(EXTRA_URL_STRING, urlString)
            // Each header is stored as name:value, and restoreArguments splits it at the first
            // colon. For example, "Auth:a:b" comes back as name "Auth" and value "a:b".
            putStringArrayList(EXTRA_HEADERS, ArrayList(headers.map { header -> "${header.first}:${header.second}" }))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu never contains the download item; it is added again only if the image
        // has already been loaded.
        menu.clear()
        inflater.inflate(R.menu.barcode, menu)

        addRemoveMenuItemDownloadBarcodeFile(isFileDownloaded)

        super.onCreateMenu(menu, inflater)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_id_download_barcode_file -> {
            downloadBarcodeFile()
            true
        }
        else -> false
    }

    private fun setupToolbar() {
        setupToolbarTitle(binding.contentBinding.toolbar, binding.contentBinding.toolbarTitle, stringUtils.getStringResource(R.string.barcode_screen_title))
        setupToolbarNavigation(binding.contentBinding.toolbar)

        val currentActivity = requireActivity()
        // Binding the provider to viewLifecycleOwner at RESUMED shows the menu only while the view
        // is resumed and removes it with the view.
        currentActivity.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * True adds the download item and false removes it.
     */
    private fun addRemoveMenuItemDownloadBarcodeFile(isFileDownloaded: Boolean) = runIfViewAttached {
        when (isFileDownloaded) {
            true -> addMenuItemDownloadBarcodeFileIfNone(binding.contentBinding.toolbar.menu)
            false -> removeDownloadMenuItem(binding.contentBinding.toolbar.menu)
        }
    }

    private fun addMenuItemDownloadBarcodeFileIfNone(menu: Menu?) = runIfViewAttached {
        menu?.apply {
            // addMenuItemIfAbsent keeps repeated calls from adding a second copy; order 10 sets
            // its position among the toolbar items.
            addMenuItemIfAbsent(R.id.menu_item_id_download_barcode_file, order = 10, titleRes = R.string.menu_item_title_download_barcode_file, icon = drawableUtils.getTintedDrawable(R.drawable.ic_download, ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.iconDownloadCoupons)))
        }
    }

    private fun removeDownloadMenuItem(menu: Menu?) {
        menu?.apply {
            removeMenuItem(R.id.menu_item_id_download_barcode_file)
        }
    }

    private fun downloadBarcodeFileToImageView() {
        // When no request can be built, the error dialog is shown and Glide is never called.
        createBarcodeRequest()?.also { request ->
            Glide
                    .with(requireContext())
                    .asBitmap()
                    .load(request)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                            if (resource != null) {
                                runIfViewAttached {
                                    binding.imageView.setImageBitmap(resource)
                                    // The image shown is the file that the download item saves.
                                    barcodeFilePath = File(requireContext().cacheDir, "barcode.png").apply { outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path

                                    // Brightness is raised only once the barcode is actually on
                                    // screen.
                                    setMaxBrightnessOrRequestPermission()

                                    // The flag is set before the menu update, so a menu recreated
                                    // later still keeps the item.
                                    isFileDownloaded = true
                                    addRemoveMenuItemDownloadBarcodeFile(true)
                                }
                            } else {
                                showErrorFileDownloadDialog()
                            }

                            // Runs on both branches, so the progress container is hidden whatever
                            // the outcome.
                            hideProgress()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showErrorFileDownloadDialog()

                            hideProgress()
                        }
                    })
        } ?: showErrorFileDownloadDialog()
    }

    private fun downloadBarcodeFile() {
        // The export runs later, either at once or from the permission callback, depending on the
        // API level.
        taskDownloadBarcode = { exportFileWithPushNotification() }

        requestStorageWritePermissionIfNeeded()
    }

    private fun createBarcodeRequest(): GlideUrl? {
        val headersBuilder = LazyHeaders.Builder()

        headers.forEach { header ->
            headersBuilder.addHeader(header.first, header.second)
        }

        // Any exception while building the headers or the URL yields null, which the caller
        // reports as a download error.
        return try {
            val builtHeaders = headersBuilder.build()

            GlideUrl(urlString, builtHeaders)
        } catch (exception: Exception) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun requestStorageWritePermissionIfNeeded() {
        // Above Android Q the export runs at once without asking. Q asks for read and write
        // storage, and older versions ask for write only. Each path runs the task once and then
        // clears it.
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                taskDownloadBarcode()
                taskDownloadBarcode = {}
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> storageReadWritePermission.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            else -> storageReadWritePermission.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    private fun exportFileWithPushNotification() {
        // Without an attached activity there is nothing to export into, so the error dialog is
        // shown instead.
        val currentActivity = activity ?: run {
            showErrorFileDownloadDialog()
            return
        }

        // The trailing lambda shows the download error dialog whenever FileExporter invokes it.
        FileExporter.exportWithNotification(currentActivity, appActivity = MainActivity::class.java, filePath = barcodeFilePath) {
            showErrorFileDownloadDialog()
        }
    }

    private fun setMaxBrightnessOrRequestPermission() {
        // The original level is saved before it is overwritten, so it can be restored when the
        // view is destroyed.
        if (Settings.System.canWrite(context)) {
            saveOriginalBrightness()
            setScreenBrightness(MAX_BRIGHTNESS)
        } else {
            showBrightnessNeedsPermissionDialog()
        }
    }

    private fun showBrightnessNeedsPermissionDialog() = runIfViewAttached {
        showMessageWithListener(
            listener = object : MessageDialogFragmentOnClickImpl() {
                override fun onNegativeClick() {
                    runIfViewAttached {
                        // Resume actions stay off while the system settings screen is open; the
                        // launcher callback turns them back on.
                        setResumeActionsEnabled(false)

                        val grantPermission = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                            // The package URI opens the write-settings page for this app
                            // specifically.
                            data = Uri.parse("package:${requireContext().packageName}")
                        }
                        requestLauncherWriteSettings.launch(grantPermission)
                    }
                }
            },
            title = stringUtils.getStringResource(R.string.brightness_dialog_title),
            message = stringUtils.getStringResource(R.string.brightness_dialog_message),
            okButtonTitle = stringUtils.getStringResource(R.string.dialog_ok),
            cancelButtonTitle = ""
        )
    }

    private fun registerWriteSettingsLauncher() = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        setResumeActionsEnabled(true)

        handleWriteSettingsResult(activityResult)
    }

    private fun saveOriginalBrightness() {
        if (originalBrightness == null) {
            val brightness = getScreenBrightness()

            // A negative value marks a failed read, so nothing is saved and
            // restoreScreenBrightness leaves brightness as it is.
            if (brightness >= 0) {
                originalBrightness = brightness
            } //FIXME else ??? бросить исключение?
        }
    }

    private fun setScreenBrightness(brightness: Int) {
        // Sets both the system setting (0 to 255) and this window's brightness (0 to 1). For
        // example, 255 gives 1.0 and 128 gives about 0.502.
        Settings.System.putInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)

        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = brightness / MAX_BRIGHTNESS.toFloat()
        requireActivity().window.attributes = layoutParams
    }

    /**
     * Any exception while reading the setting gives -1, which saveOriginalBrightness treats as
     * nothing to save.
     */
    private fun getScreenBrightness(): Int = try {
        Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (exception: Exception) {
        -1
    }

    /**
     * If permission was granted, brightness is maximised. If not, a non-null result shows a toast.
     * The dialog is shown again only when this is called with null.
     */
    private fun handleWriteSettingsResult(activityResult: ActivityResult?) {
        when {
            Settings.System.canWrite(context) -> {
                saveOriginalBrightness()
                setScreenBrightness(MAX_BRIGHTNESS)
            }
            activityResult != null -> showErrorToast(stringUtils.getStringResource(R.string.error_set_screen_brightness))
            else -> showBrightnessNeedsPermissionDialog()
        }
    }

    /**
     * Nothing changes if no level was saved or the write permission has been withdrawn since.
     */
    private fun restoreScreenBrightness() {
        originalBrightness?.also { brightness ->
            if (Settings.System.canWrite(context)) {
                setScreenBrightness(brightness = brightness)
            }
        }
    }

    private fun showErrorFileDownloadDialog() = runIfViewAttached {
        // The title and the cancel button text are empty.
        showMessage("", stringUtils.getStringResource(R.string.barcode_download_error), stringUtils.getStringResource(R.string.dialog_ok), "")
    }

    private fun showErrorToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    private fun getStorageReadWritePermission() = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        // The individual results are not inspected; the pending task runs either way
        if (permissions.isNotEmpty()) {
            permissions.entries.forEach { _ -> }
        }

        // The pending task is cleared after running, so a later permission result does not export
        // again.
        taskDownloadBarcode()
        taskDownloadBarcode = {}
    }

    /**
     * A null bundle changes nothing. An entry without a colon gives the whole string as both name
     * and value: "abc" becomes ("abc", "abc").
     */
    private fun restoreArguments(savedInstanceState: Bundle?) {
        savedInstanceState?.also { state ->
            if (state.containsKey(EXTRA_URL_STRING)) {
                urlString = state.getString(EXTRA_URL_STRING)!!
            }

            if (state.containsKey(EXTRA_HEADERS)) {
                headers = ArrayList(state.getStringArrayList(EXTRA_HEADERS)!!.map { header ->
                    Pair(header!!.substringBefore(':'), header.substringAfter(':'))
                })
            }
        }
    }

    companion object {

        /**
         * The headers are written in the same name:value form that restoreArguments parses.
         */
        fun newInstance(urlString: String, headers: ArrayList<Pair<String, String>>) = BarcodeFragment().apply {
            arguments = Bundle().apply {
                putString(BarcodeFragment.EXTRA_URL_STRING, urlString)
                putStringArrayList(BarcodeFragment.EXTRA_HEADERS, ArrayList<String>()
                        .replaceAllItems(headers.map { header -> "${header.first}:${header.second}" }))
            }
        }

        private const val EXTRA_URL_STRING = "EXTRA_URL_STRING"
        private const val EXTRA_HEADERS = "EXTRA_HEADERS"

        /**
         * This is the top of the system brightness range and the divisor that turns it into the
         * window's 0 to 1 scale.
         */
        private const val MAX_BRIGHTNESS = 255
    }

}
