@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.velbefen.buses.extension

import ru.velbefen.buses.R
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import unnamed.PriceFormatter
import unnamed.RealmRecord2

/**
 * The name of the passenger's document: its stored identity card type's title, or the plain
 * "document" label when that type is not stored.
 */
@Suppress("UNUSED_PARAMETER")
fun formatPassengerDataName(identityCardType: RealmRecord2?, countries: CountryStorage, passenger: PassengerData, stringUtils: PriceFormatter): String =
    identityCardType?.title ?: stringUtils.getStringResource(R.string.identity_card_type_label)
