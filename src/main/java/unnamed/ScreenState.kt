package unnamed

/** A screen's place in navigation: routeKey names the pack it belongs to. */
data class ScreenState(@JvmField val routeKey: String)
