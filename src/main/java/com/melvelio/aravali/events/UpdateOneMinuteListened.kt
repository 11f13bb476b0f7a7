/*
 * Wraps one mutable seek time, stored as a Long.
 */
package com.melvelio.aravali.events

data class UpdateOneMinuteListened(
    var seekTime: Long
)
