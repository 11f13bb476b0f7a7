// Stands for the MoEngage cards module's daily display window of a card (not served): from and to,
// as "HH:mm".
package app.cards

class Showtime(val startTime: String, val endTime: String) {
    override fun toString() = "Showtime(startTime='$startTime', endTime='$endTime')"
}
