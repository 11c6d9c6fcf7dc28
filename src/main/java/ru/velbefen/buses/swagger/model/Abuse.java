/*
 * Holds one complaint record as Gson reads it from JSON. Each private field is bound to the JSON
 * key named in its @SerializedName, and only getters are exposed, so the values arrive through
 * deserialization. The nested StatusEnum carries its own Gson adapter, which maps the status
 * between lowercase wire strings and constants. equals and hashCode cover the same nine fields,
 * and toString prints them one per line, using indent to push nested multi-line output one level
 * right.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

public class Abuse {

    /**
     * Returns "null" for a null value; otherwise it puts four spaces after each newline so that a
     * nested object's multi-line toString stays indented under its field. Example: "class X {\n
     * a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Long id = null;

    @SerializedName(value = "createDateTime")
    private String createDateTime = null;

    @SerializedName(value = "comment")
    private String comment = null;

    @SerializedName(value = "contactData")
    private String contactData = null;

    /**
     * The annotation makes Gson use Adapter for every StatusEnum field, so the JSON carries the
     * lowercase string held in value rather than the constant name.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        UNKNOWN("unknown"),

        ACCEPTED("accepted"),

        DELETED("deleted");


        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes the wire string; for example, DELETED is written as "deleted".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // A string that matches no constant, such as "pending" or "Accepted", reads as
                // null rather than failing, because fromValue returns null for it.
                return StatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Scans the constants in declaration order and compares case-sensitively. A null argument
         * matches nothing and returns null.
         */
        public static StatusEnum fromValue(String value) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                return b;
                }
            }
            return null;
        }

        public String getValue() {
          return value;
        }

        /**
         * Prints the wire string, so Abuse.toString shows the status as "accepted", not
         * "ACCEPTED".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName(value = "status")
    private StatusEnum status = null;

    @SerializedName(value = "direction")
    private String direction = null;

    @SerializedName(value = "rideDate")
    private String rideDate = null;

    @SerializedName(value = "companyName")
    private String companyName = null;

    /**
     * Starts as an empty list. Gson builds instances with this no-arg constructor, so when the
     * JSON lacks the key the list stays empty instead of null.
     */
    @SerializedName(value = "answers")
    private List<AbuseAnswer> answers = new ArrayList<>();

    public Abuse () {}

    /**
     * Returns the stored list itself; changing it changes this object's equals and
     * hashCode.
     */
    public List<AbuseAnswer> getAnswers() {
        return answers;
    }

    public String getComment() {
        return comment;
    }

    public String getContactData() {
        return contactData;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getDirection() {
        return direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // Abuse, which keeps the relation symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Abuse rideSegment = (Abuse) obj;
        // Objects.equals treats two nulls as equal. The answers lists are compared element by
        // element, in order, using AbuseAnswer.equals.
        return Objects.equals(this.id, rideSegment.id) &&
            Objects.equals(this.createDateTime, rideSegment.createDateTime) &&
            Objects.equals(this.comment, rideSegment.comment) &&
            Objects.equals(this.contactData, rideSegment.contactData) &&
            Objects.equals(this.status, rideSegment.status) &&
            Objects.equals(this.direction, rideSegment.direction) &&
            Objects.equals(this.rideDate, rideSegment.rideDate) &&
            Objects.equals(this.companyName, rideSegment.companyName) &&
            Objects.equals(this.answers, rideSegment.answers);
    }

    public Long getId() {
        return id;
    }

    public String getRideDate() {
        return rideDate;
    }

    public StatusEnum getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the same order, so equal objects get
        // equal hashes.
        return Objects.hash(id, createDateTime, comment, contactData, status, direction, rideDate, companyName, answers);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class Abuse {\n");

    sb.append("    id: ").append(indent(id)).append("\n");
    sb.append("    createDateTime: ").append(indent(createDateTime)).append("\n");
    sb.append("    comment: ").append(indent(comment)).append("\n");
    sb.append("    contactData: ").append(indent(contactData)).append("\n");
    sb.append("    status: ").append(indent(status)).append("\n");
    sb.append("    direction: ").append(indent(direction)).append("\n");
    sb.append("    rideDate: ").append(indent(rideDate)).append("\n");
    sb.append("    companyName: ").append(indent(companyName)).append("\n");
    // The answers list prints in its bracketed form, with each AbuseAnswer's lines indented one
    // extra level by indent.
    sb.append("    answers: ").append(indent(answers)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
