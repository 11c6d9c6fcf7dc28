/*
 * Drives a pair of linked spinners (countries, and the identity document types allowed for the
 * chosen country) plus the hint views beside the document number field. A Host supplies the
 * country-to-document list, the two storages, a context, the entered birth date and a reference
 * date, and the class turns these into parallel-list data for the two spinner adapters. Choosing a
 * country rebuilds the document adapter, and choosing a document shows its number example and
 * note. restoreSelection rebuilds both spinners from saved ids with listeners detached, then
 * installs a one-shot listener. Once the lifecycle observer clears the host, the methods that
 * rebuild adapters do nothing.
 */
package ru.velbefen.buses.support.countrytoidentitycardspinners

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.ErrorTextView
import com.google.android.material.textfield.CustomTextInputEditText
import com.google.android.material.textfield.CustomTextInputLayout
import java.lang.ref.WeakReference
import java.util.Calendar
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.formatStationName
import ru.velbefen.buses.extension.toCalendar
import ru.velbefen.buses.model.CountriesToIdentityCardsList
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage
import unnamed.DateRange
import unnamed.DateUtils
import unnamed.RealmRecord2
import unnamed.InputExampleWatcher
import unnamed.LifecycleHandler
import unnamed.ObjectIdAdapter

class CountryToIdentityCardSpinners(lifecycleHandler: LifecycleHandler, view: View, host: Host?) {

    /**
     * Nullable so clearHost can drop it when the lifecycle observer fires; every reader checks for
     * null first.
     */
    private var host: Host? = host

    /**
     * Views are held through weak references, so each get() may return null, and every use below
     * returns or skips in that case.
     */
    private val countrySpinner           = WeakReference(view.findViewById<Spinner>(R.id.country_spinner))
    private val errorView                = WeakReference(view.findViewById<ErrorTextView>(R.id.identity_error))
    private val documentSpinner          = WeakReference(view.findViewById<Spinner>(R.id.document_spinner))
    private val exampleView              = WeakReference(view.findViewById<ErrorTextView>(R.id.example))
    private val inputLayout              = WeakReference(view.findViewById<CustomTextInputLayout>(R.id.document_input_layout))
    private val inputEditText            = WeakReference(view.findViewById<CustomTextInputEditText>(R.id.document_input_edit_text))

    init {
        // Releases the host reference when the lifecycle handler notifies its observers.
        lifecycleHandler.addObserver                       { clearHost() }
    }

    // A document type fits unless the entered birth date falls outside its age limits on the trip date.
    private fun isDocumentValid(cardType: RealmRecord2): Boolean {
        // Missing input (no host, an empty or unparsable date, no reference date) counts as valid,
        // so the document type stays in the list rather than being hidden.
        val host = host ?: return true
        val entry = (host.getDocumentInput()?.text ?: "").toString().trim()
        if (entry.isEmpty()) return true
        val birthDate = DateUtils.Companion.parseDateRu(entry) ?: return true
        val birthCalendar = birthDate.toCalendar()
        val minDate = host.getMinDate() ?: return true
        // A birth date later than the reference date rejects every document type.
        if (minDate.before(birthCalendar)) return false
        val range = DateRange(birthCalendar, minDate)
        // position is the value buildDocumentData stores as the minimum age, and a null counts as
        // 0.
        if (range.containsDay(cardType.position ?: 0)) return false
        // width is stored as the maximum age, and a null means no upper limit; height is the day
        // shift for that limit and defaults to 0.
        val maxAge = cardType.width ?: return true
        return !range.overlaps(maxAge, cardType.height ?: 0)
    }

    /**
     * Only countries found in storage get a row, so adapter positions can differ from indexes in
     * the countries list. The four lists stay aligned because each hit adds one item to every
     * list. Missing names become empty strings and a missing id becomes -1.
     */
    private fun buildCountryData(countryStorage: CountryStorage, countries: CountriesToIdentityCardsList): CountrySpinnerAdapter.DataCountry {
        val names         = ArrayList<String>()
        val ids           = ArrayList<Int>()
        val genitives     = ArrayList<String>()
        val fullNames     = ArrayList<String>()
        countries.countriesToIdentityCards.forEach { item ->
            countryStorage.findByCountryId(item.countryId)?.also { country ->
                names     .add(country.shortName ?: "")
                ids       .add(country.countryId ?: -1)
                genitives .add(country.genitiveName ?: "")
                fullNames .add(country.fullName ?: "")
            }
        }
        return CountrySpinnerAdapter.DataCountry(names,
                                                 ids,
                                                 genitives,
                                                 fullNames)
    }

    private fun buildDocumentData(
        documentStorage: IdentityCardTypeStorage,
        countries: CountriesToIdentityCardsList,
        countryPosition: Int,
        countryGenitive: String,
        countryFullName: String,
        countryName: String
        ): IdentityCardTypeSpinnerAdapter.DataIdentityCardType {
        val names         = ArrayList<String>()
        val ids           = ArrayList<Int>()
        val examples      = ArrayList<String>()
        val userNotes     = ArrayList<String>()
        val minAges       = ArrayList<Int?>()
        val maxAges       = ArrayList<Int?>()
        val maxAgeShiftDays = ArrayList<Int?>()
        // A negative countryPosition (country not found by populateDocuments) falls back to the
        // first entry, while a position past the end yields empty lists.
        val position = if (countryPosition < 0) 0 else countryPosition
        if (countryPosition < 0 || countries.countriesToIdentityCards.size > position) {
            countries.countriesToIdentityCards[position].identityCardsIds.forEach { cardId ->
                documentStorage.findByIdentityCardId(cardId)?.also { cardType ->
                    if (isDocumentValid(cardType) && (cardType.sortOrder ?: 0) > 0) {
                        // Active types get a name built from the country's genitive, full and
                        // short names; inactive ones use their plain title.
                        names.add(if (cardType.active == true) {
                                      cardType.formatStationName(countryGenitive,
                                                                 countryFullName,
                                                                 countryName)
                                  } else {
                                     cardType.title ?: ""
                                  }
                        )
                        // A type with a null or non-positive sortOrder is left out of every list.
                        cardType.sortOrder?.also { sortOrder ->
                            if (sortOrder > 0) {
                                // The type's sortOrder, not its card id, is stored as the row id,
                                // so selectDocument and getSelectedDocumentId work with sortOrder
                                // values.
                                ids         .add(sortOrder)
                                examples    .add(cardType.stopName ?: "")
                                userNotes   .add(cardType.subtitle   ?: "")
                                minAges     .add(cardType.position)
                                maxAges     .add(cardType.width)
                                maxAgeShiftDays.add(cardType.height)
                            }
                        }
                    }
                }
            }
        }
        return IdentityCardTypeSpinnerAdapter.DataIdentityCardType(names,
                                                                   ids,
                                                                   examples,
                                                                   userNotes,
                                                                   minAges,
                                                                   maxAges,
                                                                   maxAgeShiftDays)
    }

    /**
     * The listener is bound to the given country position, so PositionListener can tell a
     * reselection of that row from a change.
     */
    private fun createSelectionListener(position: Int): OnItemSelectedListener = PositionListener(position, this)

    /**
     * Used once after restoreSelection. The selection event that follows the restored setSelection
     * only swaps in a PositionListener bound to the restored position, so that event does not
     * rebuild the document list and lose the restored document.
     */
    private fun createRestoreListener(countryPosition: Int): OnItemSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val spinner = countrySpinner.get() ?: return
            spinner.onItemSelectedListener = createSelectionListener(countryPosition)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun clearHost() {
        this.host = null
    }

    private fun refreshCountryAdapter() {
        host?.also { host ->
            val data = buildCountryData(host.getCountryStorage(),
                                        host.getCountries())
            val adapter = CountrySpinnerAdapter(host.provideContext(),
                                                data)
            countrySpinner.get()?.adapter = adapter
        }
    }

    /**
     * An id the adapter does not know (getPosition gives -1) falls back to the first row; the
     * chosen row index is returned.
     */
    private fun selectCountry(spinner: Spinner, id: Int): Int {
        val adapter = spinner.adapter as ObjectIdAdapter
        var i = adapter.getPosition(id)
        if (i == -1 || i > adapter.count) i = 0
        spinner.setSelection(i)
        return i
    }

    /**
     * Same lookup and fallback as selectCountry, applied to the document spinner.
     */
    private fun selectDocument(spinner: Spinner, id: Int): Int {
        val adapter = spinner.adapter as ObjectIdAdapter
        var i = adapter.getPosition(id)
        if (i == -1 || i > adapter.count) i = 0
        spinner.setSelection(i)
        return i
    }

    /**
     * Returns -1 when the spinner is gone, has no adapter or no rows, or when the lookup throws.
     */
    fun getSelectedCountryId(): Int {
        var i = -1
        try {
            val spinner = countrySpinner.get()
            if (spinner != null && spinner.adapter != null && spinner.adapter.count != 0) {
                i = (spinner.adapter as ObjectIdAdapter).getObjectId(spinner.selectedItemPosition)
            }
        } catch (oops: Exception) {
        }
        return i
    }

    /**
     * Returns -1 in the same cases as getSelectedCountryId; otherwise the value is the sortOrder
     * stored as the row id.
     */
    fun getSelectedDocumentId(): Int {
        var i = -1
        try {
            val spinner = documentSpinner.get()
            if (spinner != null && spinner.adapter != null && spinner.adapter.count != 0) {
                i = (spinner.adapter as ObjectIdAdapter).getObjectId(spinner.selectedItemPosition)
            }
        } catch (oops: Exception) {
        }
        return i
    }

    fun restoreSelection(countryId: Int,
                         documentId: Int) {
        val spinner = countrySpinner.get() ?: return
        // The listener is removed before the adapter is replaced and the selection set, so those
        // changes do not trigger a rebuild through an older listener.
        spinner.onItemSelectedListener = null
        refreshCountryAdapter()
        val i = selectCountry(spinner,
                              countryId)

        // Documents are filled directly with the saved document id, using the row index that
        // selectCountry actually chose.
        populateDocuments(i, documentId)
        spinner.onItemSelectedListener = createRestoreListener(i)
    }

    fun showExample(documentNumberExample: String,
                    userNote: String) {
        // Nothing is shown when the input layout has been collected; the note goes to the example
        // view and the number example to the layout and its watcher.
        inputLayout.get()?.also { layout ->
            exampleView.get()?.setExample(userNote)
            layout.setExample(documentNumberExample)
            inputEditText.get()?.setTextChangedListener(InputExampleWatcher(layout,
                                                                           documentNumberExample))
        }
    }

    fun populateDocuments(position: Int,
                          initId: Int = -1) {
        // Does nothing once the host is cleared, and otherwise first clears the error text.
        host?.also { host ->
            errorView.get()?.setError("")
            val documentSpinner = this.documentSpinner.get()
            val countrySpinner = this.countrySpinner.get()
            if (documentSpinner != null && countrySpinner != null) {
                // Detached so replacing the adapter and setting the selection do not fire the
                // previous list's listener.
                documentSpinner.onItemSelectedListener = null
                val countryAdapter = countrySpinner.adapter as CountrySpinnerAdapter
                val countryGenitive = countryAdapter.getGenitive(position)
                val countryFullName = countryAdapter.getFullName(position)
                val countryName: String = countryAdapter.getObjectName(position)
                val countryId = countryAdapter.getObjectId(position)
                // Adapter positions skip countries missing from storage, so the country is found
                // in the host list by id. For example, with list [A, B, C] and B missing, adapter
                // row 1 is C and maps to index 2. An id not in the list gives -1, which
                // buildDocumentData treats as 0.
                val countryIndex = host.getCountries().countriesToIdentityCards.indexOfFirst { it.countryId == countryId }
                val data = buildDocumentData(host.getDocumentStorage(),
                                             host.getCountries(),
                                             countryIndex,
                                             countryGenitive,
                                             countryFullName,
                                             countryName)
                val adapter = IdentityCardTypeSpinnerAdapter(host.provideContext(),
                                                             data)
                documentSpinner.adapter = adapter
                documentSpinner.onItemSelectedListener = object : OnItemSelectedListener {

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        showExample(adapter.getExample(position),
                                    adapter.getUserNote(position))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
                when {
                    // Without a saved id the first document is selected; otherwise the saved id is
                    // looked up, falling back to the first row.
                    initId == -1 -> documentSpinner.setSelection(0)
                    else         -> selectDocument(documentSpinner, initId)
                }
            }
        }
    }

    /**
     * Supplies the data, storages and context for both spinners; its methods are called only while
     * the host reference is set.
     */
    interface Host {

        /**
         * The text of this field is parsed with parseDateRu as the birth date, and getMinDate
         * gives the reference date it is checked against.
         */
        fun getDocumentInput(): EditText?

        fun getMinDate(): Calendar?

        fun getCountries(): CountriesToIdentityCardsList

        fun getCountryStorage(): CountryStorage

        fun provideContext(): Context

        fun getDocumentStorage(): IdentityCardTypeStorage

    }

    /**
     * Installed after a restore. Reselecting the restored country keeps the current document id,
     * while any other country rebuilds the list with its first document selected.
     */
    class PositionListener(private val position: Int,
                           private val spinners: CountryToIdentityCardSpinners
                          )
                          : OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            when {
                this.position == position -> spinners.populateDocuments(position,
                                                                        spinners.getSelectedDocumentId())
                else                      -> spinners.populateDocuments(position)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
