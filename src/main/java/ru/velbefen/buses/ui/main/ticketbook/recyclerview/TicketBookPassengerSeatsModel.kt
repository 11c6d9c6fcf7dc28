/*
 * Holds the ordered passenger rows of a booking and derives from them validation errors, the seat
 * split, insurance data, the total price and the booking request passengers. Rows are replaced
 * whole by the set methods and appended by addPassengers. Their tariffs are filled from a tariffs
 * response or from the cache, matched by each row's essentialId, so that id has to stay unique for
 * tariffs to reach the right row. A row's selected tariff is its tariffs list at
 * selectedTariffPosition, and a missing tariff is skipped or reported by the computations below.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview

import android.content.Context
import java.util.TreeSet
import ru.velbefen.buses.model.BaggageTariffData
import ru.velbefen.buses.model.InsuranceTermRangesData
import ru.velbefen.buses.model.MoneyData
import ru.velbefen.buses.model.PassengerData
import ru.velbefen.buses.model.Range
import ru.velbefen.buses.model.TariffData
import ru.velbefen.buses.model.TariffsCacheRestoreData
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse
import ru.velbefen.buses.swagger.model.Money
import ru.velbefen.buses.swagger.model.TicketPassenger
import unnamed.ErrorIndexResult

/**
 * The passengers of a booking, one row each, as the booking screen and its list share them: their
 * tariffs, seats, baggage and errors, and what the booking request is built from.
 */
class TicketBookPassengerSeatsModel {

    private val seats = ArrayList<PassengerFieldSet>()

    /**
     * Gives null for position -1, for a position past the end, or when the tariffs list itself is
     * null.
     */
    private fun PassengerFieldSet.selectedTariff(): TariffData? = tariffs?.getOrNull(selectedTariffPosition)

    fun size() = seats.size

    fun getSeatCount() = seats.size

    fun getSeat(position: Int) = seats[position]

    /**
     * A new list holding the same row objects, so an edit to a row shows in both.
     */
    fun copyList() = ArrayList(seats)

    /**
     * The rows are copied into the model's own list, so later changes to the passed list don't
     * reach it.
     */
    fun setPassengerSeatList(list: List<PassengerFieldSet>) {
        seats.clear()
        seats.addAll(list)
    }

    fun setSeats(list: List<PassengerFieldSet>) = setPassengerSeatList(list)

    fun updateSeats(list: List<PassengerFieldSet>) = setPassengerSeatList(list)

    fun getTariffsRequestPassengers() = copyList()

    /** Each passenger gets a row with an essential id no other row has. */
    fun addPassengers(passengers: Set<PassengerData>) {
        // One above the highest id present: rows with ids 3 and 7 give new ids 8, 9 and so on, and
        // an empty model starts at 1.
        var nextId = (seats.maxOfOrNull { it.essentialId } ?: 0) + 1
        passengers.forEach {
            seats.add(PassengerFieldSet(nextId++, it, ArrayList(), -1, ArrayList(), true, false, -1, ArrayList()))
        }
    }

    fun removeSeat(position: Int) {
        seats.removeAt(position)
    }

    fun setSeatNumber(position: Int, seatNumber: Int) {
        seats[position].seatNumber = seatNumber
    }

    fun setSeatError(position: Int, error: ErrorWithType) = seats[position].addError(error)

    fun clearSeatError(position: Int, type: TicketBookPassengerSeatsAdapter.ErrorType) = seats[position].removeErrorsOfType(type)

    fun clearSeatErrors() = seats.forEach { it.errors.clear() }

    /**
     * Setting the position to -1 keeps selectedTariff null until tariffs are applied again.
     */
    fun clearTariffs() = seats.forEach {
        it.tariffs = null
        it.selectedTariffPosition = -1
    }

    /**
     * Each row looks up its own tariffs by its essentialId as a string, the same key
     * getBookingPassengers sends.
     */
    fun applyTariffsResponse(context: Context, response: BookingPassengerTariffsResponse) = seats.forEach {
        @Suppress("UNCHECKED_CAST")
        it.applyTariffList(context, TariffData.Companion.getTariffsByEssentialId(response, it.essentialId.toString()) as ArrayList<TariffData>)
    }

    fun restoreTariffsFromCache(context: Context, cacheRestoreList: ArrayList<TariffsCacheRestoreData>) = seats.forEach {
        @Suppress("UNCHECKED_CAST")
        it.applyTariffList(context, TariffData.Companion.getCachedTariffs(cacheRestoreList, it.essentialId.toString()) as ArrayList<TariffData>)
    }

    /** "selected": the seats the rows hold; "free": the other seats of [availableSeats]. */
    fun splitSeatNumbers(availableSeats: TreeSet<Int>): Map<String, TreeSet<Int>> {
        // Seat numbers of 0 or below mean no seat and are dropped, and duplicates merge in the
        // set. For example, rows holding 5, -1 and 12 with available {3, 5, 7, 12} give selected
        // {5, 12} and free {3, 7}.
        val selected = seats.mapTo(TreeSet()) { it.seatNumber }.apply { removeAll { it <= 0 } }
        return mapOf("free" to TreeSet(availableSeats - selected), "selected" to selected)
    }

    /**
     * Marks the rows that lack a tariff or, when seats are numbered and the tariff has one, a seat,
     * and returns the first of them.
     */
    fun getValidationData(context: Context, seatNumbersEnabled: Boolean): ErrorIndexResult {
        var first = -1
        seats.forEachIndexed { index, seat ->
            val tariff = seat.selectedTariff()
            val error = when {
                tariff == null -> PassengerFieldSet.Companion.createTariffError(context)
                // A tariff marked as without a seat never needs one, even when seats are numbered.
                seatNumbersEnabled && !tariff.isWithoutSeat2() && seat.seatNumber <= 0 ->
                    PassengerFieldSet.Companion.createSeatPlaceError(context)
                else -> null
            }
            if (error != null) {
                seat.addError(error)
                // Keeps the earliest failing index, and stays -1 when no row fails.
                if (first < 0) first = index
            }
        }
        return ErrorIndexResult(first)
    }

    /** True when one passenger stands in two rows. */
    fun shouldShowPassengersWarning() = seats.map { it.passenger }
        .distinctBy { listOf(it.lastName, it.firstName, it.birthDate, it.documentNumber) }.size < seats.size

    /**
     * A row counts as insurable when its selected tariff carries an insurance offer.
     */
    fun hasInsurablePassengers() = seats.any { it.selectedTariff()?.firstInsuranceOffer != null }

    /**
     * Gives null rather than an empty list when insurance is off. Rows without a tariff or a key
     * are skipped.
     */
    fun getInsuranceProductKeys(withInsurance: Boolean): List<String>? =
        if (withInsurance) seats.mapNotNull { it.selectedTariff()?.insuranceProductKey } else null

    /** The premiums added up, and the smallest and largest sum insured. */
    fun getInsuranceTerms(): InsuranceTermRangesData {
        // Rows without a tariff or term are skipped, and the currency comes from the first term.
        // Premiums 100 and 150 with risks 5000 and 8000 give a total of 250 and a range of
        // 5000–8000. With no terms, all amounts are 0 and the currency is "".
        val terms = seats.mapNotNull { it.selectedTariff()?.insuranceTerm }
        val currency = terms.firstOrNull()?.premium2?.currencyCode ?: ""
        val risks = terms.map { it.risk2.amount }
        return InsuranceTermRangesData(MoneyData(terms.sumOf { it.premium2.amount }, currency),
            Range(MoneyData(risks.minOrNull() ?: 0, currency), MoneyData(risks.maxOrNull() ?: 0, currency)))
    }

    /** The selected tariffs and baggage of every row, with the insurance premiums when asked. */
    fun getTotalPrice(withInsurance: Boolean): Money {
        // Rows without a tariff add nothing, and the currency ends up as the last priced row's. A
        // tariff of 1000, a baggage key priced 200 and a premium of 50 give 1250 with insurance
        // and 1200 without.
        var currency = ""
        var amount = 0L
        seats.forEach { seat ->
            val tariff = seat.selectedTariff() ?: return@forEach
            currency = tariff.finalPrice2.currencyCode
            amount += tariff.finalPrice2.amount
            val baggageTariffs = tariff.baggageOffer2?.tariffs.orEmpty().filterIsInstance<BaggageTariffData>()
            // A selected key that is missing from the tariff's baggage offer adds 0.
            seat.selectedBaggageTariffKeys.forEach { key -> amount += baggageTariffs.firstOrNull { it.key == key }?.price?.amount ?: 0 }
            if (withInsurance) amount += tariff.insuranceTerm?.premium2?.amount ?: 0
        }
        return MoneyData(amount, currency).toMoney()
    }

    /** The rows as booked passengers; seat numbers go only when seats are numbered. */
    fun getBookingPassengers(seatNumbersEnabled: Boolean): List<TicketPassenger> = seats.map { seat ->
        val passenger = seat.passenger
        // With no tariff the row still goes out, with a null tariff key and withoutSeat false.
        // Empty baggage keys are dropped from the list sent.
        val tariff = seat.selectedTariff()
        TicketPassenger().setEssentialId(seat.essentialId.toString())
            .setLastName(passenger.lastName)
            .setFirstName(passenger.firstName)
            .setPatronymic(passenger.patronymic)
            .setWithoutPatronymic(passenger.isWithoutPatronymic)
            .setBirthDate(passenger.birthDate)
            .setGender(TicketPassenger.GenderEnum.fromValue(passenger.gender))
            .setCitizenship(passenger.countryId)
            .setIdentityCardType(passenger.identityCardId)
            .setIdentityCardNumber(passenger.documentNumber)
            .setTariff(tariff?.key)
            .setWithoutSeat(tariff?.isWithoutSeat2() == true)
            .setSeatNumber(seat.seatNumber.takeIf { seatNumbersEnabled && it > 0 && tariff?.isWithoutSeat2() != true })
            .setBaggage(seat.selectedBaggageTariffKeys.filter { it.isNotEmpty() })
    }
}
