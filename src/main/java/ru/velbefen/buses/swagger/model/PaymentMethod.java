/*
 * Lists the payment methods as constants, each tied to a lowercase snake_case wire string that
 * Gson reads and writes through the nested Adapter. fromValue maps a string back to its constant
 * and returns null for anything that matches none.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;

@JsonAdapter(PaymentMethod.Adapter.class)
public enum PaymentMethod {
    BANK_CARD("bank_card"),

    GOOGLE_PAY("google_pay"),

    APPLE_PAY("apple_pay"),

    SAMSUNG_PAY("samsung_pay"),

    WALLET("wallet"),

    TERMINAL("terminal"),

    MOBILE_COMMERCE("mobile_commerce"),

    SBP("sbp"),

    SBER_PAY("sber_pay");

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    /**
     * Scans the nine constants in declaration order and returns the one whose value equals text
     * exactly. "sber_pay" gives SBER_PAY, while "SBER_PAY" or "sberpay" give null.
     */
    public static PaymentMethod fromValue(String text) {
        for (PaymentMethod b : PaymentMethod.values()) {
            if (String.valueOf(b.value).equals(text)) {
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

    public static class Adapter extends TypeAdapter<PaymentMethod> {

        public void write(JsonWriter jsonWriter, PaymentMethod enumeration) throws IOException {
            // Writes the wire string; for example, GOOGLE_PAY becomes "google_pay".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public PaymentMethod read(JsonReader jsonReader) throws IOException {
            // Any string with no matching constant comes back as null, and Gson stores that null
            // in the target field.
            return PaymentMethod.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
