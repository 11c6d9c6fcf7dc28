package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import ru.velbefen.buses.swagger.model.Document;
import ru.velbefen.buses.swagger.model.DocumentsResponse;
import ru.velbefen.buses.swagger.model.Support;

public class DocumentsRealmModel extends RealmObject implements DocumentsModel {
    private SupportRealmModel support;
    private RealmList documents;
    private String version;

    public DocumentsRealmModel() {
        // The Realm context is injected only when this instance is a generated proxy, and this
        // happens before any setter runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setDocuments(new RealmList());
        this.setVersion("1");
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    public void setDocuments(RealmList documents) {
        this.documents = documents;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSupport(SupportRealmModel support) {
        this.support = support;
    }

    @Override
    public RealmList getDocuments() {
        return this.documents;
    }

    public final DocumentsResponse toDocumentsResponse() {
        ArrayList<Document> docs = new ArrayList<Document>();
        ArrayList realmDocs = new ArrayList();
        // Each stored element is cast to DocumentRealmModel, so any other element type throws
        // ClassCastException.
        realmDocs.addAll(this.getDocuments());
        ArrayList temp = realmDocs;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(temp, 10));

        for (Object item : temp) {
            DocumentRealmModel documentRealmModel = (DocumentRealmModel) item;
            destination.add(docs.add(documentRealmModel.toDocument()));
        }

        DocumentsResponse documentResponse = new DocumentsResponse();
        SupportRealmModel supportRealmModel = this.getSupport();
        // When no support was stored, the response has null support. Documents keep their stored
        // order.
        DocumentsResponse response = documentResponse.setSupport(supportRealmModel != null ? supportRealmModel.toSupport() : null).setDocuments(docs);
        Intrinsics.checkNotNullExpressionValue(response, "documents(...)");
        return response;
    }

    @Override
    public SupportRealmModel getSupport() {
        return this.support;
    }

    public DocumentsRealmModel(DocumentsResponse documentsResponse) {
        this();
        Intrinsics.checkNotNullParameter(documentsResponse, "documentsResponse");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // When the response has no support block, support stays unset.
        if (documentsResponse.getSupport() != null) {
            Support support = documentsResponse.getSupport();
            Intrinsics.checkNotNull(support);
            this.setSupport(new SupportRealmModel(support));
        }

        ArrayList temp = new ArrayList();
        ArrayList docs = new ArrayList();
        docs.addAll(documentsResponse.getDocuments());
        Iterable source = docs;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

        for (Object item : source) {
            Document it = (Document) item;
            destination.add(temp.add(new DocumentRealmModel(it)));
        }

        // Converted documents are appended in response order after any entries already in the
        // list.
        this.getDocuments().addAll(temp);
    }
}
