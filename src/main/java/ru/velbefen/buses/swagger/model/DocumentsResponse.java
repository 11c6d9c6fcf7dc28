/*
 * Holds the documents list and the support contacts as Gson reads them. Besides getters it has
 * chained setters that return this, so it can also be built in code, as in new
 * DocumentsResponse().setDocuments(list).setSupport(s).
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The app's documents and the support contacts. documents starts empty.
 */
public class DocumentsResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Starts as an empty list, so getDocuments is non-null both when the JSON has no documents key
     * and for a freshly built instance.
     */
    @SerializedName(value = "documents")
    private List<Document> documents = new ArrayList<>();

    @SerializedName(value = "support")
    private Support support = null;

    public DocumentsResponse () {}

    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getDocuments. Passing null replaces the empty default with null.
     */
    public DocumentsResponse setDocuments(List<Document> documents) {
        this.documents = documents;
        return this;
    }

    public Support getSupport() {
        return support;
    }

    public DocumentsResponse setSupport(Support support) {
        this.support = support;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DocumentsResponse documentsResponse = (DocumentsResponse) obj;
        return Objects.equals(this.documents, documentsResponse.documents) &&
            Objects.equals(this.support, documentsResponse.support);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documents, support);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentsResponse {\n");
        sb.append("    documents: ").append(indent(documents)).append("\n");
        sb.append("    support: ").append(indent(support)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
