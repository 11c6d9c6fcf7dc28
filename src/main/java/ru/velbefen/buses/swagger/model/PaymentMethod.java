package ru.velbefen.buses.swagger.model;

import java.io.IOException;

import unnamed.Bs;
import unnamed.PM;
import unnamed.bs;
import unnamed.ss;

/**
 * Wire values are the constant names in lower-case snake case; for example, GOOGLE_PAY is written
 * as "google_pay".
 */
@bs(PaymentMethod.Adapter.class)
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
     * Case-sensitive match. Unknown text or null returns null, so an unlisted value reads as null.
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

    public static class Adapter extends PM {

        @Override
        public void d(Bs jsonWriter, Object enumeration) {
            write(jsonWriter, (PaymentMethod) enumeration);
        }

        public void write(Bs jsonWriter, PaymentMethod enumeration) {
            jsonWriter.X0(enumeration.getValue());
        }

        @Override
        public PaymentMethod b(ss jsonReader) throws IOException {
            return PaymentMethod.fromValue(String.valueOf(jsonReader.T0()));
        }
    }
}
