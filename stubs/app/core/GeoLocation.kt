// Stands for the MoEngage SDK's geo location (not served), as its serializer (GeoLocationSerializer)
// reads and writes it: latitude and longitude, and which of them were read ([seenMask]).
package app.core

class GeoLocation(val seenMask: Int, val latitude: Double, val longitude: Double) {
    constructor(latitude: Double, longitude: Double) : this(3, latitude, longitude)

    override fun toString() = "GeoLocation(latitude=$latitude, longitude=$longitude)"
}
