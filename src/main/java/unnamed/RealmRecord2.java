/*
 * A Realm-persisted record holding a numeric key, title, subtitle, stop name, width, height,
 * position, sort order and active flag. Each value has three access paths: a realmGet method
 * required by RecordFields, a plain setter, and final get or assign wrappers that route through
 * those two. A subclass that overrides the realmGet methods and setters, such as a Realm proxy,
 * therefore also changes what the wrappers read and write. All fields are boxed, so any value may
 * be null.
 */
package unnamed;

public class RealmRecord2 extends io.realm.RealmObject implements RecordFields {

  /**
   * Backs the local id, read by realmGetLocalId and written by setLocalId.
   */
  private Long key;

  private String title;
  private String subtitle;
  /**
   * Backs the sort order: setSortOrder writes it and realmGetSortOrder reads it.
   */
  private Integer identityCardId;
  private Integer width;
  private Integer height;
  private Integer position;
  private Boolean active;

  private String stopName;

  /**
   * When the instance is a Realm proxy, its object context is injected at construction; a plain
   * instance skips this step.
   */
  public RealmRecord2() {
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public Boolean realmGetActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  @Override
  public Long realmGetLocalId() {
    return key;
  }

  public void setLocalId(Long localId) {
    this.key = localId;
  }

  @Override
  public Integer realmGetWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  @Override
  public Integer realmGetHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  @Override
  public Integer realmGetPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  @Override
  public String realmGetTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The final assign methods call the overridable setters instead of writing fields, so an
   * overriding setter is always the one used.
   */
  public final void assignTitle(String title) {
    setTitle(title);
  }

  @Override
  public String realmGetSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public final void assignSubtitle(String subtitle) {
    setSubtitle(subtitle);
  }

  public final void assignStopName(String stopName) {
    setStopName(stopName);
  }

  public void setStopName(String stopName) {
    this.stopName = stopName;
  }

  public final void assignActive(Boolean active) {
    setActive(active);
  }

  public final void assignSortOrder(Integer order) {
    setSortOrder(order);
  }

  public final void assignLocalId(Long localId) {
    setLocalId(localId);
  }

  public final void assignWidth(Integer width) {
    setWidth(width);
  }

  public final void assignHeight(Integer height) {
    setHeight(height);
  }

  public final void assignPosition(Integer position) {
    setPosition(position);
  }

  @Override
  public Integer realmGetSortOrder() {
    return identityCardId;
  }

  public void setSortOrder(Integer sortOrder) {
    this.identityCardId = sortOrder;
  }

  @Override
  public String realmGetStopName() {
    return stopName;
  }

  public final Integer getSortOrder() {
    return realmGetSortOrder();
  }

  public final Integer getWidth() {
    return realmGetWidth();
  }

  public final Integer getHeight() {
    return realmGetHeight();
  }

  public final Integer getPosition() {
    return realmGetPosition();
  }

  public final String getTitle() {
    return realmGetTitle();
  }

  public final String getSubtitle() {
    return realmGetSubtitle();
  }

  public final String getStopName() {
    return realmGetStopName();
  }

  public final Boolean getActive() {
    return realmGetActive();
  }
}
