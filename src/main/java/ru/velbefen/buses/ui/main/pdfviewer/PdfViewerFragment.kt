/*
 * Downloads a PDF from a URL with extra request headers, shows its pages in a zoomable pager with
 * page buttons, and can export the downloaded file. newInstance packs the arguments, onCreate
 * restores them and registers the permission launcher, and onViewCreated starts
 * AsyncTaskDownloadPdfFile into the app's files directory. On success the listener builds the
 * pager and page controls and adds a download menu item; on failure it shows an error dialog. An
 * export is stored in taskDownloadFile and runs either at once or from the permission result,
 * depending on the API level. currentPage is shared by the pager listener, the page buttons and
 * the saved state.
 */
package ru.velbefen.buses.ui.main.pdfviewer

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addMenuItemIfAbsent
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.removeMenuItem
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.extension.runIfViewAttached
import ru.velbefen.buses.extension.showMessage
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.MainActivity
import unnamed.FileExporter
import unnamed.ClosableAdapter
import unnamed.FragmentPdfViewerBinding
import unnamed.PageZoomTransformer
import unnamed.PdfPagerAdapter
import unnamed.PdfViewPager
import unnamed.ContextExtensionsKt

class PdfViewerFragment: BaseFragment(R.layout.fragment_pdf_viewer),
    AsyncTaskDownloadPdfFile.DownloadListener {

    /**
     * VIEW only displays the file; SAVE also starts the export as soon as the download succeeds.
     */
    enum class PdfViewerMode { VIEW, SAVE }

    /**
     * Created only after a successful download and set back to null in onDestroyView, so every use
     * goes through a safe call.
     */
    private var viewPager: PdfViewPager? = null

    private lateinit var storageReadWritePermission: ActivityResultLauncher<Array<String>>

    /**
     * Pending action run once by the permission flow and then replaced with a no-op, so a later
     * permission result cannot export the file a second time.
     */
    private var taskDownloadFile: () -> Unit = {}

    private var isFileDownloaded: Boolean = false

    /**
     * Zero-based page index that survives recreation through EXTRA_CURRENT_PAGE.
     */
    private var currentPage: Int = 0

    private lateinit var mode: PdfViewerMode

    private lateinit var urlString: String

    private lateinit var headers: ArrayList<Pair<String, String>>

    private var title: String? = null

    /**
     * Stays empty until onDownloadSucceeded stores the downloaded file's path, which the export
     * reads.
     */
    private var filePath: String = ""

    private val binding: FragmentPdfViewerBinding by viewBinding(FragmentPdfViewerBinding::bind, lifecycleHandler)

    companion object {

        private const val EXTRA_PDF_VIEWER_MODE = "EXTRA_PDF_VIEWER_MODE"

        private const val EXTRA_URL_STRING = "EXTRA_URL_STRING"

        private const val EXTRA_HEADERS = "EXTRA_HEADERS"

        private const val EXTRA_TITLE = "EXTRA_TITLE"

        private const val EXTRA_CURRENT_PAGE = "EXTRA_CURRENT_PAGE"

        // The fragment must be built here, because mode, urlString and headers are lateinit and
        // are only filled from these arguments or from the saved state.
        fun newInstance(
            mode: PdfViewerMode,
            urlString: String,
            headers: ArrayList<Pair<String, String>>,
            title: String? ): PdfViewerFragment{

            val fragment = PdfViewerFragment()

            val args = Bundle().apply {
                putString(EXTRA_PDF_VIEWER_MODE, mode.name)
                putString(EXTRA_URL_STRING, urlString)
                // Each header becomes "name:value"; for example ("Accept", "application/pdf") is
                // stored as "Accept:application/pdf". restoreArguments splits it again at the
                // first colon.
                putStringArrayList(EXTRA_HEADERS,
                    ArrayList<String>().replaceAllItems(headers.map { "${it.first}:${it.second}" }))
                if(title != null) putString(EXTRA_TITLE, title)
            }

            fragment.arguments = args

            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VelbefenApplication.appComponent.injectPdfViewerFragment(this)

        restoreArguments(arguments)

        // registerForActivityResult has to be called before the fragment reaches STARTED, which is
        // why the launcher is created in onCreate rather than when the user taps download.
        storageReadWritePermission = getStorageReadWritePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the arguments were restored in onCreate, so saved values such as the current
        // page replace the initial ones after recreation.
        restoreArguments(savedInstanceState)

        clearBackStack()

        val toolbar = binding.toolbarLayout

        // A null or empty title falls back to the intercityBusesLowercase string resource.
        setupToolbarTitle(toolbar.toolbar, toolbar.toolbarTitle, if(title.isNullOrEmpty()) {
            stringUtils.getStringResource(R.string.intercityBusesLowercase) } else title ?: "")
        setupToolbarNavigation(toolbar.toolbar)

        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        showProgress()

        // The download starts again on every view creation; the headers are passed as the same
        // "name:value" strings.
        AsyncTaskDownloadPdfFile(lifecycleHandler, this,
            requireContext().filesDir, headers.map { "${it.first}:${it.second}" })
            .execute(urlString)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_single_download, menu)

        // Restores the download item after the menu is rebuilt, so it appears only once a file
        // exists.
        addRemoveMenuItemDownloadPdfFile(isFileDownloaded)

        super.onCreateMenu(menu, inflater)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_download -> {
                downloadPdfFile()

                return true
            }
            else -> false
        }
    }

    override val fragmentTag: String = PdfViewerFragment::class.java.name
    override val screenName: String = "PdfViewerFragment"

    override fun showProgress() {
        runIfViewAttached {
            binding.progressLayout.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        runIfViewAttached {
            binding.progressLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Work on the view runs only while it is attached, but the flag and the path are stored either
     * way so the menu and the export still see the file.
     */
    override fun onDownloadSucceeded( filePath: String ) {
        runIfViewAttached {
            setupPdfViewer(filePath)
            setupPageControls()
        }

        isFileDownloaded = true

        addRemoveMenuItemDownloadPdfFile(true)

        // Assigned before the SAVE branch because exportFileWithPushNotification reads this field.
        this.filePath = filePath

        when(mode) {
            PdfViewerMode.VIEW -> Unit
            PdfViewerMode.SAVE -> downloadPdfFile()
        }

        hideProgress()
    }

    override fun onDownloadFailed() {
        hideProgress()

        showErrorFileDownloadDialog()
    }

    override fun onSaveInstanceState( outState: Bundle ) {
        outState.putString(EXTRA_PDF_VIEWER_MODE, mode.name)
        outState.putString(EXTRA_URL_STRING, urlString)
        // Headers are encoded again in the same "name:value" form that restoreArguments expects.
        outState.putStringArrayList(EXTRA_HEADERS, ArrayList(headers.map { "${it.first}:${it.second}" }))
        if(title != null) outState.putString(EXTRA_TITLE, title)
        outState.putInt(EXTRA_CURRENT_PAGE, currentPage)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        (viewPager?.adapter as? ClosableAdapter)?.close()

        viewPager?.adapter = null
        viewPager = null

        taskDownloadFile = {}

        super.onDestroyView()
    }

    private fun setupPdfViewer(filePath: String) {
        // The pager is created in code because the file path is only known after the download.
        val pdfViewPager = PdfViewPager(requireActivity(), filePath)
        viewPager = pdfViewPager.apply {
            // A generated id is required because ConstraintSet.connect identifies views by id.
            id = View.generateViewId()

            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        }

        val constraint = binding.parent
        // Inserting at index 0 draws the pager first, so the other children of the layout stay on
        // top of it.
        constraint.addView(pdfViewPager, 0)

        val constraintSet = ConstraintSet()
        // Cloning copies the constraints the other children already have, so applyTo keeps them
        // and only adds the pager's.
        constraintSet.clone(constraint)

        listOf(
            ConstraintSet.TOP,
            ConstraintSet.BOTTOM,
            ConstraintSet.START,
            ConstraintSet.END
        ).forEach {
            // With MATCH_CONSTRAINT sizes and all four edges tied to the parent, the pager fills
            // the whole layout.
            constraintSet.connect(pdfViewPager.id, it, constraint.id, it, 0)
        }

        constraintSet.applyTo(constraint)

        pdfViewPager.adapter = PdfPagerAdapter(requireActivity(), filePath)
            .setClickListener(createPageTransformer())
            .setViewPager(pdfViewPager)

        // Returns to the page saved before recreation, or to page 0 on a first display.
        pdfViewPager.setCurrentItem(currentPage)

        pdfViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewPager?.updateCurrentPage(currentPage)
            }

            override fun onPageSelected( newCurrentPage: Int ) {
                // Called before currentPage is reassigned, so the pager receives the page being
                // left, not the newly selected one.
                viewPager?.updateCurrentPage(currentPage)

                currentPage = newCurrentPage
                updatePageControls()
            }

            override fun onPageScrollStateChanged( state: Int ) {}
        } )

        pdfViewPager.adapter?.notifyDataSetChanged()

        binding.pageControls.visibility = View.VISIBLE
    }

    private fun restoreArguments(data: Bundle?) {
        if(data != null) {
            // Each key is read only when it is present, so a bundle that lacks some keys keeps the
            // values set earlier.
            if(data.containsKey(EXTRA_PDF_VIEWER_MODE)) {
                mode = PdfViewerMode.valueOf(data.getString(EXTRA_PDF_VIEWER_MODE)!!)
            }

            if(data.containsKey(EXTRA_URL_STRING)) {
                urlString = data.getString(EXTRA_URL_STRING)!!
            }

            if(data.containsKey(EXTRA_HEADERS)) {
                // Splitting at the first colon lets values contain colons: "Authorization:Bearer
                // a:b" gives ("Authorization", "Bearer a:b"). A string with no colon gives the
                // whole string as both name and value.
                headers = ArrayList(data.getStringArrayList(EXTRA_HEADERS)!!.map {
                    Pair(it.substringBefore(':'), it.substringAfter(':'))})
            }

            if(data.containsKey(EXTRA_TITLE)) {
                title = data.getString(EXTRA_TITLE)!!
            }

            if(data.containsKey(EXTRA_CURRENT_PAGE)) {
                currentPage = data.getInt(EXTRA_CURRENT_PAGE)
            }
        }
    }

    private fun updatePageControls() {
        val viewBinding = binding

        val pageCount = viewPager?.adapter?.count ?: 0

        // With zero or one page every button is disabled; otherwise the current index chooses
        // which buttons stay enabled.
        if(pageCount <= 1) {
            viewBinding.buttonFirstItem.isEnabled = false
            viewBinding.buttonNextItem.isEnabled = false
            viewBinding.buttonPreviousItem.isEnabled = false
            viewBinding.buttonLastItem.isEnabled = false
        } else when(currentPage) {

            // Если курсор на нулевой (первой) странице то становится недоступной кнопка "Первая" и "Предыдущая"
            0 -> {
                viewBinding.buttonFirstItem.isEnabled = false
                viewBinding.buttonNextItem.isEnabled = false
                viewBinding.buttonPreviousItem.isEnabled = true
                viewBinding.buttonLastItem.isEnabled = true
            }

            // Если курсор на последней списка то становится недоступной кнопка "Последняя" и "Следующая"
            pageCount - 1 -> {
                viewBinding.buttonFirstItem.isEnabled = true
                viewBinding.buttonNextItem.isEnabled = true
                viewBinding.buttonPreviousItem.isEnabled = false
                viewBinding.buttonLastItem.isEnabled = false
            }

            // Иначе все доступно
            else -> {
                viewBinding.buttonFirstItem.isEnabled = true
                viewBinding.buttonNextItem.isEnabled = true
                viewBinding.buttonPreviousItem.isEnabled = true
                viewBinding.buttonLastItem.isEnabled = true
            }

        }

        // Shows the page one-based: currentPage 2 of 10 pages gives "3 <of> 10".
        viewBinding.tvCurrentPage.text = "${currentPage + 1} ${stringUtils.getStringResource(R.string.of)} ${pageCount}"
    }

    private fun setupPageControls() {
        val viewBinding = binding

        viewBinding.buttonFirstItem.setOnClickListener {
            currentPage = 0
            viewPager?.setCurrentItem(0, true)
        }

        viewBinding.buttonNextItem.setOnClickListener {
            // This button decrements the index, and its enabled state in updatePageControls
            // follows that direction.
            currentPage--
            viewPager?.setCurrentItem(currentPage, true)
        }

        viewBinding.buttonPreviousItem.setOnClickListener {
            // This button increments the index, so it is disabled on the last page.
            currentPage++
            viewPager?.setCurrentItem(currentPage, true)
        }

        viewBinding.buttonLastItem.setOnClickListener {
            // An empty adapter gives a count of 0; the result -1 is raised to 0.
            currentPage = ((viewPager?.adapter?.count ?: 0) - 1).coerceAtLeast(0)
            viewPager?.setCurrentItem(currentPage, true)
        }

        updatePageControls()
    }

    private fun createPageTransformer(): PageZoomTransformer = PageZoomTransformer().apply {
        // Allows zooming up to three times, with no starting offset.
        setMaxZoom(3f)
        setOffsetX(0f)
        setOffsetY(0f)
    }

    private fun getStorageReadWritePermission(): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it.entries.forEach { entry ->
            }

            // The pending task runs whatever the permission results are, and is then reset.
            taskDownloadFile()

            taskDownloadFile = {}
        }
    }

    private fun downloadPdfFile() {
        // The export is stored rather than called directly, because on older API levels it has to
        // wait for the permission result.
        taskDownloadFile = { exportFileWithPushNotification() }

        requestStorageWritePermissionIfNeeded()
    }

    private fun exportFileWithPushNotification() {

        val activity = activity

        if (activity != null) {
            FileExporter.exportWithNotification(activity, MainActivity::class.java, filePath) {
                showErrorFileDownloadDialog()
            }
        } else {
            showErrorFileDownloadDialog()
        }
    }

    private fun requestStorageWritePermissionIfNeeded() {
        val sdkVersion = Build.VERSION.SDK_INT

        val permissions: Array<String>

        // Above Android 10 (Q) the export runs at once with no prompt. On Q both read and write
        // storage permissions are requested, and below Q only write is requested.
        if(sdkVersion > Build.VERSION_CODES.Q) {
            taskDownloadFile()

            taskDownloadFile = {}
        } else if(sdkVersion == Build.VERSION_CODES.Q ){
            permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            storageReadWritePermission.launch(permissions)
        } else {
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            storageReadWritePermission.launch(permissions)
        }
    }

    private fun addRemoveMenuItemDownloadPdfFile(isFileDownloaded: Boolean) {
        runIfViewAttached {
            // Changes the toolbar's own menu rather than the menu passed to onCreateMenu, and does
            // nothing while the view is detached.
            if(isFileDownloaded) addDownloadMenuItem(binding.toolbarLayout.toolbar.menu)
            else callRemoveDownloadMenuItem(binding.toolbarLayout.toolbar.menu)
        }
    }

    private fun addDownloadMenuItem(menu: Menu?) {
        // Adds the item with order 10 only if it is not already there, using an icon tinted with
        // the value resolved for the colorControlNormal theme attribute.
        menu?.addMenuItemIfAbsent(R.id.action_download, 10, R.string.download,
            drawableUtils.getTintedDrawable(R.drawable.ic_show_more, ContextExtensionsKt.resolveThemeInt(requireContext(), R.attr.colorControlNormal)))
    }

    private fun callRemoveDownloadMenuItem(menu: Menu?) {
        menu?.removeMenuItem(R.id.action_download)
    }

    private fun showErrorFileDownloadDialog() {
        runIfViewAttached {
            // Shows the error text with a close button; runIfViewAttached skips it when there is
            // no view.
            showMessage("",
                stringUtils.getStringResource(R.string.messageErrorDownloadFile),
                stringUtils.getStringResource(R.string.close),
                "")

        }
    }

}
