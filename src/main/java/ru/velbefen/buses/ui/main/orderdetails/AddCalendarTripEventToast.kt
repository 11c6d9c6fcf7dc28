/*
 * Waits 150 milliseconds, then shows a long toast about adding the trip event to the calendar.
 */
package ru.velbefen.buses.ui.main.orderdetails

import android.widget.Toast
import kotlinx.coroutines.delay
import ru.velbefen.buses.R

internal suspend fun OrderDetailsFragment.addCalendarTripEventToast() {
    delay(150L)

    Toast.makeText(activity, R.string.add_calendar_trip_event_toast, Toast.LENGTH_LONG).show()
}
