/*
 * Holds one document as Gson reads it: a title, a type constant, a link string and a list of
 * DocumentItem entries. TypeEnum turns the JSON type string into one of three constants through
 * its own adapter. equals, hashCode and toString all cover the same four fields. The text list has
 * no default, so getText returns null when the key is absent, unlike the documents list in
 * DocumentsResponse.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A document or FAQ entry. A TEXT document carries its items in text; LINK and PDF documents open
 * link.
 */
public class Document {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson uses Adapter for this enum wherever it appears, so JSON carries the lowercase strings.
     * A string other than text, link or pdf reads as a null type, not an error.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        TEXT("text"),

        LINK("link"),

        PDF("pdf");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Matches the exact wire string: fromValue("pdf") gives PDF, while "PDF" or null give
         * null.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "type")
    private TypeEnum type = null;

    @SerializedName(value = "link")
    private String link = null;

    /**
     * Each entry is a DocumentItem, so equals compares the two lists in order through
     * DocumentItem.equals.
     */
    @SerializedName(value = "text")
    private List<DocumentItem> text = null;

    public Document () {}

    public String getTitle() {
        return title;
    }

    public TypeEnum getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public List<DocumentItem> getText() {
        return text;
    }

    /**
     * Equal only to another Document of the same runtime class whose title, type, link and text
     * all match by Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Document document = (Document) obj;
        return Objects.equals(this.title, document.title) &&
            Objects.equals(this.type, document.type) &&
            Objects.equals(this.link, document.link) &&
            Objects.equals(this.text, document.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, type, link, text);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Document {\n");
        sb.append("    title: ").append(indent(title)).append("\n");
        sb.append("    type: ").append(indent(type)).append("\n");
        sb.append("    link: ").append(indent(link)).append("\n");
        sb.append("    text: ").append(indent(text)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
