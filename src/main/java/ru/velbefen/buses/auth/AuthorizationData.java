/*
 * Holds an access token, a refresh token and an expiration date as one Serializable value; the
 * constructor takes them without null checks, and the class offers getters only, with no way to
 * change them later.
 */
package ru.velbefen.buses.auth;

import java.io.Serializable;
import java.util.Date;

public final class AuthorizationData implements Serializable {
    private String accessToken;
    private Date expirationDate;
    private String refreshToken;

    public AuthorizationData(String accessToken, String refreshToken, Date expirationDate) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationDate = expirationDate;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Date getExpirationDate() {
        return this.expirationDate;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
