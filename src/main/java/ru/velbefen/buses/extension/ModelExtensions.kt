@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.velbefen.buses.extension

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.Headers
import ru.velbefen.buses.R
import ru.velbefen.buses.executor.Executor
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.StationModel
import ru.velbefen.buses.realm.realmstorages.CountryStorage
import ru.velbefen.buses.swagger.model.City
import ru.velbefen.buses.swagger.model.DirectionDeparture
import ru.velbefen.buses.swagger.model.Passenger
import ru.velbefen.buses.swagger.model.RoutePoint
import ru.velbefen.buses.swagger.model.SegmentPoint
import ru.velbefen.buses.swagger.model.TicketOrder
import ru.velbefen.buses.swagger.model.TicketRideSegmentPoint
import unnamed.PolylineCodec
import unnamed.PriceFormatter
import unnamed.RealmRecord2

// Trips and orders

/** The departure's identity: route, boarding and alighting points and departure ids. */
fun DirectionDeparture.directionKey(): String = "$routeId $rpFromId $rpToId $departureId"

fun TicketOrder.StatusEnum.getStatusText(): Int = when (this) {
    TicketOrder.StatusEnum.BOOKED, TicketOrder.StatusEnum.WAIT_PAYMENT -> R.string.ticket_status_booked
    TicketOrder.StatusEnum.PAID -> R.string.ticket_status_paid
    TicketOrder.StatusEnum.RETURNED -> R.string.ticket_status_returned
    TicketOrder.StatusEnum.CANCELED -> R.string.ticket_status_canceled
}

fun TicketOrder.StatusEnum.getStatusIconRes(): Int = when (this) {
    TicketOrder.StatusEnum.BOOKED -> R.drawable.bg_order_status_booked
    TicketOrder.StatusEnum.WAIT_PAYMENT -> R.drawable.bg_order_status_wait_payment
    TicketOrder.StatusEnum.PAID -> R.drawable.bg_order_status_paid
    TicketOrder.StatusEnum.RETURNED -> R.drawable.bg_order_status_returned
    TicketOrder.StatusEnum.CANCELED -> R.drawable.bg_order_status_canceled
}

/**
 * FROM_NETWORK for a fresh answer, FROM_CACHE_304 when the server confirmed the cached one,
 * FROM_CACHE_LOCAL_ON_503 for the cached answer given in place of a 503 (marked stale), and
 * FROM_CACHE_LOCAL_ON_NO_INTERNET when no network answer came at all.
 */
fun getResponseType(headers: Headers, networkResponseCode: Int?): Executor.ResponseType = when {
    headers["Warning"]?.contains("on 503") == true -> Executor.ResponseType.FROM_CACHE_LOCAL_ON_503
    networkResponseCode == null -> Executor.ResponseType.FROM_CACHE_LOCAL_ON_NO_INTERNET
    networkResponseCode == 304 -> Executor.ResponseType.FROM_CACHE_304
    else -> Executor.ResponseType.FROM_NETWORK
}

// Route points

/**
 * The stop's name, address and platform, those that are given, separated by commas. The context
 * is the caller's; the parts need no resources.
 */
@Suppress("UNUSED_PARAMETER")
fun RoutePoint.formatAddress(context: Context): String =
    listOf(name, address, platformName).filter { !it.isNullOrBlank() }.joinToString(", ")

fun SegmentPoint.segmentToDeparturePoint(): RoutePoint = toRoutePoint()
    .setDepartureDate(date).setDepartureTime(time).setPositionType(RoutePoint.PositionTypeEnum.FROM)

fun SegmentPoint.toArrivalRoutePoint(): RoutePoint = toRoutePoint()
    .setArrivalDate(date).setArrivalTime(time).setPositionType(RoutePoint.PositionTypeEnum.TO)

private fun SegmentPoint.toRoutePoint(): RoutePoint =
    RoutePoint().setCity(city).setMetro(metro).setName(name).setAddress(address).setPlatformName(platform)

fun TicketRideSegmentPoint.ticketToDeparturePoint(): RoutePoint = toRoutePoint()
    .setDepartureDate(date).setDepartureTime(time).setPositionType(RoutePoint.PositionTypeEnum.FROM)

fun TicketRideSegmentPoint.ticketToArrivalRoutePoint(): RoutePoint = toRoutePoint()
    .setArrivalDate(date).setArrivalTime(time).setPositionType(RoutePoint.PositionTypeEnum.TO)

private fun TicketRideSegmentPoint.toRoutePoint(): RoutePoint =
    RoutePoint().setCity(City().setName(cityName).timezoneDescription(timezoneDescription))
        .setName(pointName).setPlatformName(pointPlatformName)

/** The point's date ("yyyy-MM-dd") and time ("HH:mm:ss" or "HH:mm"); null when unreadable. */
fun TicketRideSegmentPoint.toLocalDateTime(): LocalDateTime? = try {
    LocalDateTime.parse("${date}T${time?.let { if (it.length == 5) "$it:00" else it }}", DateTimeFormatter.ISO_LOCAL_DATE_TIME)
} catch (e: Exception) {
    null
}

// Stations of a trip

fun List<StationModel>.findFirstFlaggedStationIndex(): Int? = indexOfFirst { it.isFrom }.takeIf { it >= 0 }

fun List<StationModel>.findFirstMarkedStationIndex(): Int? = indexOfFirst { it.isTo }.takeIf { it >= 0 }

private fun StationModel.coordinates(): String? =
    if (latitude != null && longitude != null) "$latitude,$longitude" else null

fun formatFirstStationCoordinates(stations: List<StationModel>): String? = stations.firstOrNull()?.coordinates()

fun lastStationCoordinates(stations: List<StationModel>): String? = stations.lastOrNull()?.coordinates()

/** The stations between the first and the last, as Directions API waypoints ("enc:<polyline>:"). */
fun encodePolyline(stations: List<StationModel>): String {
    val path = stations.drop(1).dropLast(1).mapNotNull { station ->
        val latitude = station.latitude
        val longitude = station.longitude
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }
    return if (path.isEmpty()) "" else "enc:${PolylineCodec.encodePolyline(path)}:"
}

// Identity documents

/**
 * A foreign document type's name with the country: the title followed by the country in the
 * genitive, else by its full or short name.
 */
fun RealmRecord2.formatStationName(countryGenitive: String, countryFullName: String, countryName: String): String {
    val country = countryGenitive.ifEmpty { countryFullName.ifEmpty { countryName } }
    return listOf(title ?: "", country).filter { it.isNotEmpty() }.joinToString(" ")
}

/**
 * The name of a ticket passenger's document type: for a foreign type with the passenger's
 * citizenship country (as formatStationName gives it), else its title; no type gives "".
 */
@Suppress("UNUSED_PARAMETER")
fun formatPassengerName(cardType: RealmRecord2?, countryStorage: CountryStorage, passenger: Passenger, stringUtils: PriceFormatter): String {
    if (cardType == null) return ""
    if (cardType.active != true) return cardType.title ?: ""
    val country = passenger.citizenship?.id?.let { countryStorage.findByCountryId(it) }
    return cardType.formatStationName(country?.genitiveName ?: "", country?.fullName ?: "", country?.shortName ?: "")
}

/** formatPassengerName for a stored passenger, whose citizenship is its countryId. */
@Suppress("UNUSED_PARAMETER")
fun formatPassengerDataName(cardType: RealmRecord2?, countryStorage: CountryStorage, passenger: PassengerData, stringUtils: PriceFormatter): String {
    if (cardType == null) return ""
    if (cardType.active != true) return cardType.title ?: ""
    val country = passenger.countryId?.let { countryStorage.findByCountryId(it) }
    return cardType.formatStationName(country?.genitiveName ?: "", country?.fullName ?: "", country?.shortName ?: "")
}
