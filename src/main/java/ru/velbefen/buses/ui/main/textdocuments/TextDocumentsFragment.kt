/*
 * Shows the text of one Document as a list and opens an address-location screen when an item is
 * tapped. The document travels as a Gson JSON string under EXTRA_DOCUMENT. newInstance puts it in
 * the arguments and onCreate reads it back. onSaveInstanceState writes the current one into the
 * saved state, and onViewCreated reads that saved copy, which then replaces the argument copy.
 */
package ru.velbefen.buses.ui.main.textdocuments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentTextDocumentsBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.swagger.model.Document
import ru.velbefen.buses.swagger.model.DocumentItem
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.main.addresslocation.AddressLocationFragment
import unnamed.DocumentsAdapter

class TextDocumentsFragment: BaseFragment(R.layout.fragment_text_documents),
    DocumentsAdapter.OnItemClickListener {

    private lateinit var document: Document

    private val binding: FragmentTextDocumentsBinding by viewBinding(FragmentTextDocumentsBinding::bind, lifecycleHandler)

    override val fragmentTag: String
        get() = TextDocumentsFragment::class.java.name

    override fun onItemClick(documentItem: DocumentItem) {
        navigationUtils.navigateTo(requireActivity().supportFragmentManager,
            AddressLocationFragment.newInstance(documentItem))
    }

    override val screenName: String
        get() = "TextDocumentsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectTextDocumentsFragment(this)
        restoreDocument(arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped when no document was restored, since reading an uninitialised lateinit property
        // would throw.
        if (this::document.isInitialized) {
            val gson = GsonBuilder().create()
            val documentJson = gson.toJson(document)
            outState.putString(EXTRA_DOCUMENT, documentJson)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved state holding EXTRA_DOCUMENT overrides the copy taken from the arguments in
        // onCreate; with no saved state the argument copy stays.
        restoreDocument(savedInstanceState)

        clearBackStack()

        with(binding.includedToolbar) {
            // Requires document to be set by now; if neither the arguments nor the saved state
            // held one, this access throws.
            setupToolbarTitle(toolbar, toolbarTitle, document.title)
            setupToolbarNavigation(toolbar)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            // The document's text must be non-null, or this throws a NullPointerException.
            adapter = DocumentsAdapter(this@TextDocumentsFragment.document.text!!, this@TextDocumentsFragment, this@TextDocumentsFragment)
        }
    }

    private fun restoreDocument(bundle: Bundle?) {
        // Leaves document unchanged when the bundle is null or lacks the key, so a missing entry
        // never clears an earlier value.
        if (bundle != null && bundle.containsKey(EXTRA_DOCUMENT)) {
            val gson = GsonBuilder().create()
            val documentJson = bundle.getString(EXTRA_DOCUMENT)
            val document = gson.fromJson(documentJson, Document::class.java)
            this.document = document
        }
    }

    companion object {

        private const val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"

        fun newInstance(document: Document): TextDocumentsFragment {
            val fragment = TextDocumentsFragment()
            val args = Bundle()
            val gson = GsonBuilder().create()
            val documentJson = gson.toJson(document)
            args.putString(EXTRA_DOCUMENT, documentJson)
            fragment.arguments = args
            return fragment
        }
    }
}
