package app.util

/** A value in the unit at this index of interval_units (ms, sec, min), in milliseconds. */
fun computeDelay(value: Long, unitIndex: Int): Long = value * when (unitIndex) {
    1 -> 1000L
    2 -> 60000L
    else -> 1L
}
