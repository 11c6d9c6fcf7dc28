/*
 * Describes seat availability for a trip as Gson maps it from JSON: free seat numbers and counts,
 * whether travelling without a seat is allowed, and the bus layout. Getters exist for the free
 * seats, the free count and the layout. totalCount and allowedWithoutSeat are read in this class
 * only by equals, hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Seats {
    /**
     * Seat numbers as boxed Integers; the list is null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("freeSeats")
    // Список номеров свободных мест
    private List<Integer> freeSeats = null;

    @SerializedName("freeCount")
    // Количество свободных мест
    private Integer freeCount = null;

    @SerializedName("totalCount")
    // Общее кол-во мест в автобусе
    private Integer totalCount = null;

    /**
     * Boxed Boolean: null when the key is absent or null, which is not the same as false.
     */
    @SerializedName("allowedWithoutSeat")
    // Возможность выбрать нет места
    private Boolean allowedWithoutSeat = null;

    @SerializedName("busLayout")
    private BusLayout busLayout = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Схема автобуса
     * @return busLayout
     **/
    public BusLayout getBusLayout() {
        return busLayout;
    }

    /**
     * Количество свободных мест
     * @return freeCount
     **/
    public Integer getFreeCount() {
        return freeCount;
    }

    /**
     * Список номеров свободных мест
     * @return freeSeats
     **/
    public List<Integer> getFreeSeats() {
        return freeSeats;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Seats seats = (Seats) o;
        // After the exact class match, compares all five fields null-safely, including the two
        // without getters.
        return Objects.equals(this.freeSeats, seats.freeSeats) &&
                Objects.equals(this.freeCount, seats.freeCount) &&
                Objects.equals(this.totalCount, seats.totalCount) &&
                Objects.equals(this.allowedWithoutSeat, seats.allowedWithoutSeat) &&
                Objects.equals(this.busLayout, seats.busLayout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(freeSeats, freeCount, totalCount, allowedWithoutSeat, busLayout);
    }

    @Override
    public String toString() {
        return "class Seats {\n    freeSeats: " + toIndentedString(freeSeats) + "\n" +
                "    freeCount: " + toIndentedString(freeCount) + "\n" +
                "    totalCount: " + toIndentedString(totalCount) + "\n" +
                "    allowedWithoutSeat: " + toIndentedString(allowedWithoutSeat) + "\n" +
                "    busLayout: " + toIndentedString(busLayout) + "\n" +
                "}";
    }
}
