/*
 * Describes one selectable filter value: a required name, an optional display text and a string
 * resource id. Equality and hashing cover all three fields, so two values with the same name but
 * different text or id are different. Filter code finds items by comparing their item type with
 * these values through equals, so every field counts when a value is matched.
 */
package ru.velbefen.buses.model.filterview;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


/**
 * тип элемента фильтра
 *
 * @property name наименование
 * @property textString   строковое представление
 * @property textStringId идентификатор строки
 */
public final class FilterElementItemType implements Serializable {

	private String name;

	private int textStringId;

	public FilterElementItemType(String name, String textString, int textStringId) {
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		// textString may be null; equals and hashCode treat null as an ordinary value.
		this.textString = textString;
		this.textStringId = textStringId;
	}

	public final String getName() {
		return this.name;
	}

	public final int getTextStringId() {
		return this.textStringId;
	}

	public final String getTextString() {
		return this.textString;
	}

	private String textString;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FilterElementItemType)) {
			return false;
		}
		final FilterElementItemType other = (FilterElementItemType)o;
		if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.textString, (Object) other.textString)) {
			return false;
		}
		return this.textStringId == other.textStringId;
	}

	@Override
	public int hashCode() {
		final String currentTextString = this.textString;
		final int textStringIdHash;
		// Fields are combined as (name*31 + text)*31 + id, and a null text counts as 0. For
		// example, name hash 1, null text and id 2 give (31+0)*31+2 = 963.
		final int n = (this.name.hashCode() * 31 + ((currentTextString == null) ? 0 : currentTextString.hashCode())) * 31;

		textStringIdHash = Integer.hashCode(this.textStringId);
		return n + textStringIdHash;
	}

	@Override
	public String toString() {
		return "FilterElementItemType(name=" + this.name + ", textString=" + this.textString + ", textStringId=" + this.textStringId + ")";
	}
}
