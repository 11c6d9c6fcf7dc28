/*
 * Reads the answer to a verification code request from JSON. Its single field, timeout, is exposed
 * through a getter, and equality, hashing and printing all rest on that field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a verification code request: timeout is the seconds before another code can be asked
 * for.
 */
public class VerificationCodeResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The field is a boxed Integer, so a response without a timeout reads as null rather than 0;
     * callers must check for null before unboxing it.
     */
    @SerializedName(value = "timeout")
    private Integer timeout = null;

    public VerificationCodeResponse () {}

    public Integer getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VerificationCodeResponse verificationCodeResponse = (VerificationCodeResponse) obj;
        return Objects.equals(this.timeout, verificationCodeResponse.timeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeout);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerificationCodeResponse {\n");
        sb.append("    timeout: ").append(indent(timeout)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
