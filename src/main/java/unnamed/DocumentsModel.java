package unnamed;

import io.realm.RealmList;

/**
 * The stored form of the documents response: its version, support contacts and documents.
 */
public interface DocumentsModel {
    String getVersion();

    RealmList getDocuments();

    SupportRealmModel getSupport();
}
