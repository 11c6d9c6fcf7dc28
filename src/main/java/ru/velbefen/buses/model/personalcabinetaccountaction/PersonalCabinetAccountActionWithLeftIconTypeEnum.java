/*
 * Kinds of profile actions drawn with an icon on the left; LOGOUT is the only kind.
 */
package ru.velbefen.buses.model.personalcabinetaccountaction;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;



/**
 * тип изображения у действия в профиле пользователя
 */
public enum PersonalCabinetAccountActionWithLeftIconTypeEnum implements Serializable {
    LOGOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
