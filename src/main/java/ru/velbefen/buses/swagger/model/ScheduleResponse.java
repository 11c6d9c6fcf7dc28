/*
 * Carries the answer to a trip schedule search between two cities as Gson maps it from JSON. The
 * trips sit in joined, and sources repeats the search per schedule source. messages and
 * messagesWithHash bring text for display, and canSubscribeToSaleOpening says whether a
 * sale-opening subscription may be offered. updateHash and updateTimeout drive the repeat request
 * described on those fields. The class has getters only, and equals, hashCode and toString share
 * the same nine fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ScheduleResponse {
    @SerializedName("from")
    private City from = null;

    @SerializedName("to")
    private City to = null;

    /**
     * Boxed Boolean, so a response without the key leaves null; unboxing it straight into an if
     * condition would throw NullPointerException.
     */
    @SerializedName("canSubscribeToSaleOpening")
    private Boolean canSubscribeToSaleOpening = null;

    @SerializedName("messages")
    private List<String> messages = null;

    @SerializedName("messagesWithHash")
    private List<MessageWithHash> messagesWithHash = null;

    /**
     * Starts as an empty list, so when the no-argument constructor runs and the key is absent,
     * getJoined returns an empty list instead of null; messages, messagesWithHash and sources have
     * no such default and may be null.
     */
    @SerializedName("joined")
    private List<DirectionDeparture> joined = new ArrayList<>();

    /**
     * The same search split by schedule source, each with its own joined list.
     */
    @SerializedName("sources")
    private List<SourceSchedule> sources = null;

    /**
     * Set while trips are still being loaded: the hash to ask again with, after updateTimeout
     * seconds.
     */
    @SerializedName("updateHash")
    private String updateHash = null;

    /**
     * Boxed Integer that stays null when the response carries no timeout, so check it before
     * unboxing it to schedule the repeat request.
     */
    @SerializedName("updateTimeout")
    private Integer updateTimeout = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Get from
     * @return from
     **/
    public City getFrom() {
        return from;
    }

    /**
     * Расписание
     * @return joined
     **/
    public List<DirectionDeparture> getJoined() {
        // Returns the stored list itself rather than a copy, so changes made through it show in
        // this response and in its equals and hashCode results.
        return joined;
    }

    /**
     * Массив сообщений для вывода
     * @return messages
     **/
    public List<String> getMessages() {
        return messages;
    }

    /**
     * Массив сообщений для вывода
     * @return messagesWithHash
     **/
    public List<MessageWithHash> getMessagesWithHash() {
        return messagesWithHash;
    }

    /**
     * Get to
     * @return to
     **/
    public City getTo() {
        return to;
    }

    public List<SourceSchedule> getSources() {
        return sources;
    }

    public String getUpdateHash() {
        return updateHash;
    }

    public Integer getUpdateTimeout() {
        return updateTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleResponse scheduleResponse = (ScheduleResponse) o;
        // All nine fields take part and lists are compared element by element, so two responses
        // differ even when only their updateHash differs.
        return Objects.equals(this.from, scheduleResponse.from) &&
                Objects.equals(this.to, scheduleResponse.to) &&
                Objects.equals(this.canSubscribeToSaleOpening, scheduleResponse.canSubscribeToSaleOpening) &&
                Objects.equals(this.messages, scheduleResponse.messages) &&
                Objects.equals(this.messagesWithHash, scheduleResponse.messagesWithHash) &&
                Objects.equals(this.joined, scheduleResponse.joined) &&
                Objects.equals(this.sources, scheduleResponse.sources) &&
                Objects.equals(this.updateHash, scheduleResponse.updateHash) &&
                Objects.equals(this.updateTimeout, scheduleResponse.updateTimeout);
    }

    public Boolean getCanSubscribeToSaleOpening() {
        return canSubscribeToSaleOpening;
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to, canSubscribeToSaleOpening, messages, messagesWithHash, joined, sources, updateHash, updateTimeout);
    }

    @Override
    public String toString() {
        return "class ScheduleResponse {\n    from: " + toIndentedString(from) + "\n" +
                "    to: " + toIndentedString(to) + "\n" +
                "    canSubscribeToSaleOpening: " + toIndentedString(canSubscribeToSaleOpening) + "\n" +
                "    messages: " + toIndentedString(messages) + "\n" +
                "    messagesWithHash: " + toIndentedString(messagesWithHash) + "\n" +
                "    joined: " + toIndentedString(joined) + "\n" +
                "    sources: " + toIndentedString(sources) + "\n" +
                "    updateHash: " + toIndentedString(updateHash) + "\n" +
                "    updateTimeout: " + toIndentedString(updateTimeout) + "\n" +
                "}";
    }
}
