/*
 * A Realm object with one field per HTTP cookie attribute plus a string key, each with a plain
 * getter and setter. All types are boxed, so an attribute the cookie lacks, numeric and boolean
 * ones included, is stored as null. Records are read and written through Realm.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * Realm model of an HTTP cookie, kept by HttpCookieRealmStorage under the key "uri|name".
 */
public class CookieRecord extends RealmObject {
    private String key;
    private String name;
    private String value;
    private String comment;
    private String commentURL;
    private String domain;
    private Long maxAge;
    private String path;
    private String portlist;
    private Integer version;
    /**
     * Null means the flag was not recorded, which is different from false.
     */
    private Boolean secure;
    /**
     * Like secure, null here means not recorded rather than false.
     */
    private Boolean discard;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentURL() {
        return commentURL;
    }

    public void setCommentURL(String commentURL) {
        this.commentURL = commentURL;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Long getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Long maxAge) {
        this.maxAge = maxAge;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPortlist() {
        return portlist;
    }

    public void setPortlist(String portlist) {
        this.portlist = portlist;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Boolean getSecure() {
        return secure;
    }

    public void setSecure(Boolean secure) {
        this.secure = secure;
    }

    public Boolean getDiscard() {
        return discard;
    }

    public void setDiscard(Boolean discard) {
        this.discard = discard;
    }
}
