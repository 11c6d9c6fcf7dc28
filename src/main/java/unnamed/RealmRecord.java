/*
 * Realm model object with text, flag and numeric fields. The final set*Text, set*Flag and
 * setSequenceValue methods delegate to the plain setters, and the final getters delegate to the
 * RealmEntityFields *Value methods, so subclass overrides of those non-final accessors apply on
 * every path.
 */
package unnamed;

public class RealmRecord extends io.realm.RealmObject implements RealmEntityFields {
    private String subtitle;
    private String title;
    /**
     * Boxed, so it may be null, unlike the primitive active, which defaults to false.
     */
    private Boolean pinned;
    private String summary;
    private boolean active;
    /**
     * The Long stored here is read by getSequence and written by setSequence; no accessor uses the
     * name key.
     */
    private Long key;

    public RealmRecord() {
        // Subclasses that implement RealmObjectInterface are initialized here.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setSummaryText(String summary) {
        setSummary(summary);
    }

    public final void setTitleText(String title) {
        setTitle(title);
    }

    public final void setPinnedFlag(Boolean pinned) {
        setPinned(pinned);
    }

    public final void setSubtitleText(String subtitle) {
        setSubtitle(subtitle);
    }

    public final void setActiveFlag(boolean active) {
        setActive(active);
    }

    public final void setSequenceValue(Long sequence) {
        setSequence(sequence);
    }

    /**
     * Each *Value method returns its field directly; the final getters below go through these
     * rather than reading the fields.
     */
    @Override
    public String getSummaryValue() {
        return this.summary;
    }

    @Override
    public boolean isActiveValue() {
        return this.active;
    }

    @Override
    public Boolean getPinnedValue() {
        return this.pinned;
    }

    @Override
    public String getSubtitleValue() {
        return this.subtitle;
    }

    @Override
    public String getTitleValue() {
        return this.title;
    }

    @Override
    public Long getSequence() {
        return this.key;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getSummary() {
        return getSummaryValue();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActiveFlag() {
        return isActiveValue();
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public final Boolean getPinned() {
        return getPinnedValue();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return getSubtitleValue();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return getTitleValue();
    }

    public void setSequence(Long sequence) {
        this.key = sequence;
    }
}
