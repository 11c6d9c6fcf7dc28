/*
 * Account actions in the profile that are shown with a forward chevron; getTitleRes maps each one
 * to the string resource for its title.
 */
package ru.velbefen.buses.model.personalcabinetaccountaction;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.velbefen.buses.R;


/**
 * тип действия в профиле пользователя
 */
public enum PersonalCabinetAccountActionWithForwardChevronTypeEnum implements Serializable {
	CHANGE_EMAIL_ADDRESS,
	SEND_EMAIL_ACTIVATION_CODE,
	CHANGE_PHONE_NUMBER,
	CHANGE_PASSWORD,
	DELETE_PROFILE;

	/**
	 * Immutable list of the constants in declaration order, built once from values().
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	/**
	 * Each of the five constants has its own case, so the default branch is reached only if a
	 * constant is added without a case, and the call then throws NoWhenBranchMatchedException.
	 */
	public final int getTitleRes() {
		switch (this) {

			case CHANGE_EMAIL_ADDRESS:
				return R.string.change_email;
			case SEND_EMAIL_ACTIVATION_CODE:
				return R.string.email_verification_title;
			case CHANGE_PHONE_NUMBER:
				return R.string.change_phone_number;
			case CHANGE_PASSWORD:
				return R.string.change_password;
			case DELETE_PROFILE:
				return R.string.delete_data_title;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
