/*
 * Describes insurance offered for a ride as a nullable flag plus two texts read from JSON, with
 * equality, hashing and a printed form over all three. enabled is a Boolean object rather than a
 * primitive, so it holds true, false or null when the reply leaves it out.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Insurance available for a ride: whether it is enabled, a link to its rules and extra text.
 */
public class InsuranceProvider {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces, so toString
     * keeps multi-line text under its field name.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "enabled")
    private Boolean enabled = null;

    @SerializedName(value = "documentRulesUrl")
    private String documentRulesUrl = null;

    @SerializedName(value = "additionalDescription")
    private String additionalDescription = null;

    public InsuranceProvider () {}

    /**
     * May return null as well as true or false; unboxing it straight into a boolean throws
     * NullPointerException when the reply had no enabled value.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getDocumentRulesUrl() {
        return documentRulesUrl;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceProvider insuranceProvider = (InsuranceProvider) obj;
        return Objects.equals(this.enabled, insuranceProvider.enabled) &&
            Objects.equals(this.documentRulesUrl, insuranceProvider.documentRulesUrl) &&
            Objects.equals(this.additionalDescription, insuranceProvider.additionalDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, documentRulesUrl, additionalDescription);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsuranceProvider {\n");
        sb.append("    enabled: ").append(indent(enabled)).append("\n");
        sb.append("    documentRulesUrl: ").append(indent(documentRulesUrl)).append("\n");
        sb.append("    additionalDescription: ").append(indent(additionalDescription)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
