/*
 * Holds one FAQ entry as a value: the Document to show, whether the entry is expanded, and an
 * optional Spanned form of its text. The expanded state and the spanned text can change after
 * creation, while the document stays fixed. All three fields take part in equals, hashCode and
 * toString.
 */
package ru.velbefen.buses.ui.components.faqsview;

import android.text.Spanned;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.Document;


public final class FaqItem implements Serializable {
    private Document document;
    private boolean expanded;
    private Spanned spannedString;

    public FaqItem(Document document, boolean expanded, Spanned spannedString) {
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
        this.expanded = expanded;
        this.spannedString = spannedString;
    }

    public final Document getDocument() {
        return this.document;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean z) {
        this.expanded = z;
    }

    public final void setSpannedString(Spanned spanned) {
        this.spannedString = spanned;
    }

    /**
     * Lets callers skip the third argument: when bit 4 of i is set, spanned is ignored and null is
     * stored. So i = 4 gives a null spanned string while i = 0 keeps the given one, and other bits
     * of i have no effect.
     */
    public FaqItem(Document document, boolean z, Spanned spanned, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(document, z, (i & 4) != 0 ? null : spanned);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) other;
        return Intrinsics.areEqual(this.document, faqItem.document) && this.expanded == faqItem.expanded && Intrinsics.areEqual(this.spannedString, faqItem.spannedString);
    }

    /**
     * Null spanned text adds 0; for example, a document hash of 2 with expanded false gives (2 *
     * 31 + 1237) * 31 = 40269.
     */
    public int hashCode() {
        int hashCode = ((this.document.hashCode() * 31) + Boolean.hashCode(this.expanded)) * 31;
        Spanned spanned = this.spannedString;
        return hashCode + (spanned == null ? 0 : spanned.hashCode());
    }

    public String toString() {
        Document document = this.document;
        boolean z = this.expanded;
        Spanned spanned = this.spannedString;
        return "FaqItem(document=" + document + ", expanded=" + z + ", spannedString=" + ((Object) spanned) + ")";
    }
}
