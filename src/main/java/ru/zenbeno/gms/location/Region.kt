/*
 * Rectangular map area given by its south-west and north-east corners, with a computed center.
 */
package ru.zenbeno.gms.location

@SuppressWarnings("unused")
class Region(
    @JvmField var southwest: Position,
    @JvmField var northeast: Position
) {

    companion object {
        private const val HEMISPHERE_DIVIDER = 2.0
        private const val FULL_TURN = 360.0
    }

    /**
     * Latitude is the plain mean of the two corners. A southwest longitude above the northeast one
     * means the box crosses the antimeridian, so 360 is added. Example: southwest 170 and
     * northeast -170 give (-170 + 360 + 170) / 2 = 180.
     */
    val center: Position
        get() {
            val latitude = (southwest.latitude + northeast.latitude) / HEMISPHERE_DIVIDER
            val longitude = if (southwest.longitude <= northeast.longitude) (northeast.longitude + southwest.longitude) / HEMISPHERE_DIVIDER
            else (northeast.longitude + FULL_TURN + southwest.longitude) / HEMISPHERE_DIVIDER
            return Position(latitude, longitude)
        }
}
