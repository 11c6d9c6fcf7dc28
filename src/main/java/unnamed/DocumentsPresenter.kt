package unnamed

import io.realm.Realm
import ru.velbefen.buses.swagger.model.DocumentsResponse

/**
 * Holds the documents response (support contacts and legal documents) of the settings screen and
 * keeps the last fresh one in Realm (DocumentsRealmModel), so cached and offline responses can be
 * shown from it.
 */
class DocumentsPresenter(lifecycleHandler: LifecycleHandler) {
    private val realmLazy = lazy { Realm.getDefaultInstance() }
    private val realm: Realm by realmLazy
    private var view: DocumentsView? = null
    private var documentsResponse: DocumentsResponse? = null

    init {
        lifecycleHandler.addObserver { detach() }
    }

    fun attach(view: DocumentsView) = apply {
        this.view = view
        documentsResponse = realm.where(DocumentsRealmModel::class.java).findAll().firstOrNull()?.toDocumentsResponse()
    }

    fun getDocumentsResponse() = documentsResponse

    private fun detach() {
        view = null
        if (realmLazy.isInitialized()) realm.close()
    }

    /** Replaces the held and stored documents with a fresh response, then lets the view render them. */
    fun applyDocuments(documents: DocumentsResponse) {
        documentsResponse = documents
        realm.executeTransaction {
            it.delete(DocumentsRealmModel::class.java)
            it.insertOrUpdate(DocumentsRealmModel(documents))
        }
        view?.onCacheLoaded()
    }

    interface DocumentsView {
        fun onCacheLoaded()
    }
}
