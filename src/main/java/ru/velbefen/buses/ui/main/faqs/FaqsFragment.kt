/*
 * Displays a list of FAQ documents that arrive as fragment arguments. Each Document is stored as
 * its own Gson JSON string in a string list under "EXTRA_DOCUMENTS". onCreate reads that list from
 * the arguments, onViewCreated reads it again from saved state after recreation, and
 * onSaveInstanceState writes the current documents back under the same key. The documents are then
 * wrapped as FaqItem values and handed to the faqs view.
 */
package ru.velbefen.buses.ui.main.faqs

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.gson.GsonBuilder
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.FragmentFaqsBinding
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.extension.replaceAllItems
import ru.velbefen.buses.swagger.model.Document
import ru.velbefen.buses.ui.base.BaseFragment
import ru.velbefen.buses.ui.components.faqsview.FaqItem

class FaqsFragment : BaseFragment(R.layout.fragment_faqs) {

    companion object {

        /**
         * Serializes each document separately, so the argument holds one JSON string per document
         * rather than a single JSON array.
         */
        fun newInstance(faqs: ArrayList<Document>): FaqsFragment = FaqsFragment().apply {
            arguments = Bundle().apply {
                val gson = GsonBuilder().create()
                putStringArrayList(
                    "EXTRA_DOCUMENTS",
                    arrayListOf<String>().replaceAllItems(faqs.map { gson.toJson(it) })
                )
            }
        }

    }

    private var documents = arrayListOf<Document>()

    private val binding by viewBinding(FragmentFaqsBinding::bind, lifecycleHandler)

    /**
     * Builds a new list, wrapping every document with false and null as the other two FaqItem
     * arguments.
     */
    private fun ArrayList<Document>.toFaqItems(): ArrayList<FaqItem> = mapTo(ArrayList()) {
        FaqItem(it, false, null)
    }

    override val fragmentTag: String = FaqsFragment::class.java.name

    override val screenName: String = "FaqsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VelbefenApplication.appComponent.injectFaqsFragment(this)
        restoreDocuments(savedInstanceState = arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clearBackStack()
        // A null bundle on first creation changes nothing, so the documents read from arguments in
        // onCreate stay in place.
        restoreDocuments(savedInstanceState = savedInstanceState)

        setupToolbarTitle(binding.includedToolbar.toolbar,
            binding.includedToolbar.toolbarTitle, stringUtils.getStringResource(R.string.toolbar_title_faqs)
        )
        setupToolbarNavigation(binding.includedToolbar.toolbar)
        // Tied to the view lifecycle, so the provider is only active while the view is resumed and
        // is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        binding.faqsView.setFaqs(documents.toFaqItems())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val gson = GsonBuilder().create()
        outState.putStringArrayList(
            "EXTRA_DOCUMENTS",
            arrayListOf<String>().replaceAllItems(
                documents
                    .map { gson.toJson(it) }
            )
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before the base class handles it.
        menu.clear()
        super.onCreateMenu(menu, inflater)
    }

    private fun restoreDocuments(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            it.apply {
                // The list is emptied before the key check, so a non-null bundle without
                // "EXTRA_DOCUMENTS" leaves no documents, and a null value under the key also gives
                // an empty list.
                documents.clear()
                if (containsKey("EXTRA_DOCUMENTS")) {
                    val gson = GsonBuilder().create()
                    documents.addAll(
                        (getStringArrayList("EXTRA_DOCUMENTS") ?: arrayListOf())
                            .map { documentAsJson ->
                                gson.fromJson(documentAsJson, Document::class.java)
                            }
                    )
                }
            }
        }
    }

}
