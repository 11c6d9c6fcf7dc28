/*
 * Describes a payment form read from JSON by Gson: the URLs involved, the HTTP method as a
 * MethodEnum, two untyped parameter payloads and a flag for opening an external browser. Getters
 * expose method, postParams, returnUrl, url and the flag. clearUrl and params are reached only
 * through equals, hashCode and toString. MethodEnum carries its own Adapter, so the method travels
 * as "get" or "post".
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

public class PaymentForm {
    @SerializedName("clearUrl")
    private String clearUrl;

    /**
     * Gson uses this adapter for every MethodEnum, so the JSON holds "get" or "post". fromValue is
     * case-sensitive, so reading "GET" yields null.
     */
    @JsonAdapter(MethodEnum.Adapter.class)
    public enum MethodEnum {
        GET("get"),

        POST("post");

        private String value;

        MethodEnum(String value) {
            this.value = value;
        }

        public static MethodEnum fromValue(String text) {
            for (MethodEnum b : MethodEnum.values()) {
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

        public static class Adapter extends TypeAdapter<MethodEnum> {

            public void write(JsonWriter jsonWriter, MethodEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public MethodEnum read(JsonReader jsonReader) throws IOException {
                return MethodEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @SerializedName("method")
    private MethodEnum method;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as nested maps
     * and lists, strings, numbers or booleans. equals then compares it through that object's own
     * equals.
     */
    @SerializedName("postParams")
    private Object postParams;
    @SerializedName("params")
    private Object params;
    @SerializedName("isExternalBrowserOpen")
    private Boolean isExternalBrowserOpen = false;
    @SerializedName("url")
    private String url;
    @SerializedName("returnUrl")
    private String returnUrl;

    public MethodEnum getMethod() {
        return method;
    }

    public Object getPostParams() {
        return postParams;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getIsExternalBrowserOpen() {
        return isExternalBrowserOpen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentForm paymentForm = (PaymentForm) o;
        // Compares all seven fields. postParams and params are compared through the equals of
        // whatever objects Gson built for them.
        return Objects.equals(this.url, paymentForm.url) &&
                Objects.equals(this.clearUrl, paymentForm.clearUrl) &&
                Objects.equals(this.returnUrl, paymentForm.returnUrl) &&
                Objects.equals(this.method, paymentForm.method) &&
                Objects.equals(this.postParams, paymentForm.postParams) &&
                Objects.equals(this.params, paymentForm.params) &&
                Objects.equals(this.isExternalBrowserOpen, paymentForm.isExternalBrowserOpen);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal forms hash alike.
        return Objects.hash(url, clearUrl, returnUrl, method, postParams, params, isExternalBrowserOpen);
    }

    @Override
    public String toString() {
        return "class PaymentForm {\n" +
                "    url: " + toIndentedString(url) + "\n" +
                "    clearUrl: " + toIndentedString(clearUrl) + "\n" +
                "    returnUrl: " + toIndentedString(returnUrl) + "\n" +
                "    method: " + toIndentedString(method) + "\n" +
                "    postParams: " + toIndentedString(postParams) + "\n" +
                "    params: " + toIndentedString(params) + "\n" +
                "    isExternalBrowserOpen: " + toIndentedString(isExternalBrowserOpen) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns "null" for null; otherwise it adds four spaces after each newline so that a
        // nested value's later lines stay aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
