/*
 * Holds a token pair read from JSON: an access string and a refresh string, each with its own TTL
 * integer. Only getters are declared, so Gson fills the fields from the keys named in
 * @SerializedName and callers read them back. Nothing here checks or converts the TTL values.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * TokenResponse
 */

public class TokenResponse {
  @SerializedName("access")
  private String access = null;

  /**
   * A boxed Integer: a response without accessTtl leaves it null, and unboxing that to int throws
   * NullPointerException.
   */
  @SerializedName("accessTtl")
  private Integer accessTtl = null;

  @SerializedName("refresh")
  private String refresh = null;

  @SerializedName("refreshTtl")
  private Integer refreshTtl = null;

  /**
   * Get access
   *
   * @return access
   */
  public String getAccess() {
    return access;
  }

  /**
   * Get accessTtl
   *
   * @return accessTtl
   */
  public Integer getAccessTtl() {
    return accessTtl;
  }

  /**
   * Get refresh
   *
   * @return refresh
   */
  public String getRefresh() {
    return refresh;
  }

  /**
   * Get refreshTtl
   *
   * @return refreshTtl
   */
  public Integer getRefreshTtl() {
    return refreshTtl;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenResponse tokenResponse = (TokenResponse) o;
    // Two responses are equal only when both token strings and both TTLs match, with null counting
    // as equal to null.
    return Objects.equals(this.access, tokenResponse.access) &&
        Objects.equals(this.accessTtl, tokenResponse.accessTtl) &&
        Objects.equals(this.refresh, tokenResponse.refresh) &&
        Objects.equals(this.refreshTtl, tokenResponse.refreshTtl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(access, accessTtl, refresh, refreshTtl);
  }


  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenResponse {\n");
    
    sb.append("    access: ").append(indent(access)).append("\n");
    sb.append("    accessTtl: ").append(indent(accessTtl)).append("\n");
    sb.append("    refresh: ").append(indent(refresh)).append("\n");
    sb.append("    refreshTtl: ").append(indent(refreshTtl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
