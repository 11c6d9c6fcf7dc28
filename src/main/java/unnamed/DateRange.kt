package unnamed

import java.util.Calendar

/**
 * The span from a start date (a birth date) to an end date (the trip date), checked against age
 * limits.
 */
class DateRange(private val start: Calendar, private val end: Calendar) {

    /** Whether [years] years from the start fall after the end date: the age there is below it. */
    fun containsDay(years: Int): Boolean = shifted(years, 0).after(end)

    /** Whether [years] years and [days] days from the start are reached by the end date. */
    fun overlaps(years: Int, days: Int): Boolean = !shifted(years, days).after(end)

    private fun shifted(years: Int, days: Int): Calendar = (start.clone() as Calendar).apply {
        add(Calendar.YEAR, years)
        add(Calendar.DAY_OF_MONTH, days)
    }
}
