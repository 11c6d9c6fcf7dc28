/*
 * Realm-persisted record holding an enabled flag, a code and a parent code, each a nullable boxed
 * value. The final read and set*Value methods forward to the overridable accessors, so a Realm
 * proxy subclass that overrides those accessors also handles every access made through the final
 * methods.
 */
package unnamed;

public class CodedEntity extends io.realm.RealmObject implements RealmEntityInterface {

  private Boolean enabled;

  /**
   * Read and written through getCode and setCode.
   */
  private Long key;

  private Long parentCode;

  public CodedEntity() {
    // Only a Realm-generated proxy subclass passes this check; it binds itself to its Realm object
    // context as soon as it is built.
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public Boolean getEnabled() {
    return enabled;
  }

  @Override
  public Long getCode() {
    return key;
  }

  @Override
  public Long getParentCode() {
    return parentCode;
  }

  public final Long readParentCode() {
    return getParentCode();
  }

  public final Boolean readEnabled() {
    return getEnabled();
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setCode(Long code) {
    this.key = code;
  }

  public void setParentCode(Long parentCode) {
    this.parentCode = parentCode;
  }

  public final void setCodeValue(Long l) {
    setCode(l);
  }

  public final void setEnabledValue(Boolean b) {
    setEnabled(b);
  }

  public final void setParentCodeValue(Long l) {
    setParentCode(l);
  }

}
