/*
 * Value object for one row of the amenity list: it pairs a nullable amenity with a row type. The
 * one-argument constructors cover two cases: an amenity alone makes an AMENITY row, and a type
 * alone makes a row with no amenity. equals, hashCode and toString use both fields, so two items
 * are equal only when both amenity and type match.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


/**
 * элемент адаптера, отрисовывающего список удобств
 *
 * @property amenity удобство
 * @property type тип элемента для отрисовки
 */
public final class ViewComfortAdapterItem implements Serializable {

	/**
	 * Null for rows built by the type-only constructor, so callers must check it before use.
	 */
	private final ComfortabilityModel amenity;

	public final ViewComfortAdapterItemType getType() {
		return type;
	}

	private final ViewComfortAdapterItemType type;

	public ViewComfortAdapterItem(ComfortabilityModel amenity, ViewComfortAdapterItemType type) {
		Intrinsics.checkNotNullParameter(type, "type");
		this.amenity = amenity;
		this.type = type;
	}

	public ViewComfortAdapterItem(ComfortabilityModel amenity) {
		this(amenity, ViewComfortAdapterItemType.AMENITY);
		// This check runs only after the delegated constructor has stored the value, but a null
		// amenity still throws before the object is returned.
		Intrinsics.checkNotNullParameter(amenity, "amenity");
	}

	public ViewComfortAdapterItem(ViewComfortAdapterItemType type) {
		this(null, type);
		Intrinsics.checkNotNullParameter(type, "type");
	}

	public final ComfortabilityModel getAmenity() {
		return this.amenity;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ViewComfortAdapterItem)) {
			return false;
		}
		final ViewComfortAdapterItem other = (ViewComfortAdapterItem)o;
		if (!Intrinsics.areEqual(this.amenity, other.amenity)) {
			return false;
		}
		return this.type == other.type;
	}

	@Override
	public int hashCode() {
		final ComfortabilityModel currentAmenity = this.amenity;
		// A null amenity counts as 0, so a row with no amenity and type T hashes to T's hash code
		// alone.
		int n = (currentAmenity == null) ? 0 : currentAmenity.hashCode();
		return n * 31 + this.type.hashCode();
	}

	@Override
	public String toString() {
		final ComfortabilityModel currentAmenity = this.amenity;
		final ViewComfortAdapterItemType currentType = this.type;
		return "ViewComfortAdapterItem(amenity=" + currentAmenity + ", type=" + currentType + ")";
	}
}
