/*
 * Row of the profile action list that carries either a chevron action or a left-icon action, plus
 * a row type that says which one applies. Each one-argument constructor sets the type from its
 * argument. A chevron action gives WITHOUT_ICON and leaves the icon action null; an icon action
 * gives WITH_ICON and leaves the chevron action null. The three-argument constructor stores all
 * three values as given and checks only the type for null, so it does not tie the type to the
 * action that is present. equals, hashCode and toString use all three fields.
 */
package ru.velbefen.buses.model.personalcabinetaccountaction;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.ui.main.personalcabinet.recyclerview.PersonalCabinetAccountActionsAdapter;

import unnamed.PersonalCabinetAccountActionWithForwardChevron;
import unnamed.PersonalCabinetAccountActionWithLeftIcon;

/**
 * элемент списка действий в профиле пользователя - с шевроном или с левой иконкой
 *
 * @property actionWithForwardChevron действие с шевроном к следующему экрану
 * @property actionWithLeftIcon действие с левой иконкой
 */
public final class PersonalCabinetAccountActionsAdapterItem implements Serializable {

	/**
	 * Tells a reader which of the two action fields to use; it is never null.
	 */
	private final PersonalCabinetAccountActionsAdapter.AccountActionItemType type;

	/**
	 * Null in rows built from a left-icon action.
	 */
	private final PersonalCabinetAccountActionWithForwardChevron actionWithForwardChevron;

	/**
	 * Null in rows built from a chevron action.
	 */
	private PersonalCabinetAccountActionWithLeftIcon actionWithLeftIcon;

	public final PersonalCabinetAccountActionsAdapter.AccountActionItemType getType() {
		return this.type;
	}

	public PersonalCabinetAccountActionsAdapterItem(
			PersonalCabinetAccountActionsAdapter.AccountActionItemType type,
			PersonalCabinetAccountActionWithForwardChevron actionWithForwardChevron,
			PersonalCabinetAccountActionWithLeftIcon actionWithLeftIcon
	) {
		Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
		this.actionWithForwardChevron = actionWithForwardChevron;
		this.actionWithLeftIcon = actionWithLeftIcon;
	}

	public PersonalCabinetAccountActionsAdapterItem(PersonalCabinetAccountActionWithForwardChevron actionWithForwardChevron) {
		this(PersonalCabinetAccountActionsAdapter.AccountActionItemType.WITHOUT_ICON, actionWithForwardChevron, null);
		// This check runs after the delegated constructor has stored the value, but a null
		// argument still makes construction throw.
		Intrinsics.checkNotNullParameter(actionWithForwardChevron, "actionWithForwardChevron");
	}

	public final PersonalCabinetAccountActionWithForwardChevron getActionWithForwardChevron() {
		return this.actionWithForwardChevron;
	}

	public PersonalCabinetAccountActionsAdapterItem(PersonalCabinetAccountActionWithLeftIcon actionWithLeftIcon) {
		this(PersonalCabinetAccountActionsAdapter.AccountActionItemType.WITH_ICON, null, actionWithLeftIcon);
		// Same order as the chevron constructor: the value is stored first, then checked.
		Intrinsics.checkNotNullParameter(actionWithLeftIcon, "actionWithLeftIcon");
	}

	public final PersonalCabinetAccountActionWithLeftIcon getActionWithLeftIcon() {
		return this.actionWithLeftIcon;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PersonalCabinetAccountActionsAdapterItem)) {
			return false;
		}
		final PersonalCabinetAccountActionsAdapterItem other = (PersonalCabinetAccountActionsAdapterItem)o;
		if (this.type != other.type) {
			return false;
		}
		if (!Intrinsics.areEqual(this.actionWithForwardChevron, other.actionWithForwardChevron)) {
			return false;
		}
		return Intrinsics.areEqual(this.actionWithLeftIcon, other.actionWithLeftIcon);
	}

	@Override
	public int hashCode() {
		final PersonalCabinetAccountActionWithForwardChevron currentForwardChevron = this.actionWithForwardChevron;
		int n = (currentForwardChevron == null) ? 0 : currentForwardChevron.hashCode();
		final PersonalCabinetAccountActionWithLeftIcon currentLeftIcon = this.actionWithLeftIcon;
		// Fields are combined as (type*31 + chevron)*31 + icon, and a null action counts as 0. For
		// example, type hash 5, a null chevron and icon hash 7 give (155+0)*31+7 = 4812.
		final int n2 = (this.type.hashCode() * 31 + n) * 31 + ((currentLeftIcon == null) ? 0 : currentLeftIcon.hashCode());

		return n2;
	}

	@Override
	public String toString() {
		final PersonalCabinetAccountActionsAdapter.AccountActionItemType currentType = this.type;
		final PersonalCabinetAccountActionWithForwardChevron currentForwardChevron = this.actionWithForwardChevron;
		final PersonalCabinetAccountActionWithLeftIcon currentLeftIcon = this.actionWithLeftIcon;
		return "PersonalCabinetAccountActionsAdapterItem(type=" + currentType + ", actionWithForwardChevron=" + currentForwardChevron + ", actionWithLeftIcon=" + currentLeftIcon + ")";
	}
}
