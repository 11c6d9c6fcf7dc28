package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.JsonField;

/**
 * Schedule result. canSubscribeToSaleOpening is a Boolean, so it may be null as well as true or
 * false.
 */
public class ScheduleResponse {
    @JsonField("from")
    private City from = null;

    @JsonField("to")
    private City to = null;

    @JsonField("canSubscribeToSaleOpening")
    private Boolean canSubscribeToSaleOpening = null;

    @JsonField("messages")
    private List<String> messages = null;

    @JsonField("messagesWithHash")
    private List<MessageWithHash> messagesWithHash = null;

    /**
     * Starts as an empty list, while messages and messagesWithHash start as null. A fresh instance
     * therefore prints joined as [] and the other two as null.
     */
    @JsonField("joined")
    private List<DirectionDeparture> joined = new ArrayList<>();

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
    public List getJoined() {
        return joined;
    }

    /**
     * Массив сообщений для вывода
     * @return messages
     **/
    public List getMessages() {
        return messages;
    }

    /**
     * Массив сообщений для вывода
     * @return messagesWithHash
     **/
    public List getMessagesWithHash() {
        return messagesWithHash;
    }

    /**
     * Get to
     * @return to
     **/
    public City getTo() {
        return to;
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
        return Objects.equals(this.from, scheduleResponse.from) &&
                Objects.equals(this.to, scheduleResponse.to) &&
                Objects.equals(this.canSubscribeToSaleOpening, scheduleResponse.canSubscribeToSaleOpening) &&
                Objects.equals(this.messages, scheduleResponse.messages) &&
                Objects.equals(this.messagesWithHash, scheduleResponse.messagesWithHash) &&
                Objects.equals(this.joined, scheduleResponse.joined);
    }

    /**
     * May return null, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getCanSubscribeToSaleOpening() {
        return canSubscribeToSaleOpening;
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to, canSubscribeToSaleOpening, messages, messagesWithHash, joined);
    }

    @Override
    public String toString() {
        return "class ScheduleResponse {\n    from: " + toIndentedString(from) + "\n" +
                "    to: " + toIndentedString(to) + "\n" +
                "    canSubscribeToSaleOpening: " + toIndentedString(canSubscribeToSaleOpening) + "\n" +
                "    messages: " + toIndentedString(messages) + "\n" +
                "    messagesWithHash: " + toIndentedString(messagesWithHash) + "\n" +
                "    joined: " + toIndentedString(joined) + "\n" +
                "}";
    }
}
