package ru.velbefen.buses.ui.components

/**
 * The screens that open the date picker; MainActivity hands the picked date back to the one named.
 */
object DatePickerDialog {
    enum class ParentSource { SEARCH, TRIPS_LIST, TRIP_DETAILS, TICKET_BOOK }
}
