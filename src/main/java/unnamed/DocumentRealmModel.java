package unnamed;

import com.google.gson.Gson;

import io.realm.RealmObject;

import ru.velbefen.buses.swagger.model.Document;

/**
 * One stored document. Its text items and type are kept as the document's JSON, which Realm can
 * hold without a model per item.
 */
public class DocumentRealmModel extends RealmObject {
    private String json;

    public DocumentRealmModel() {
    }

    public DocumentRealmModel(Document document) {
        json = new Gson().toJson(document);
    }

    public final Document toDocument() {
        return new Gson().fromJson(json, Document.class);
    }
}
