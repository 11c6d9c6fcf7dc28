package unnamed

/** One end of an order in the search screen's order history: the city name and the ride's date and time. */
data class RoutePoint(val name: String, val date: String, val time: String)
