/*
 * Holds a bulletin's type, uri and thumb, each nullable, defaulting to null.
 */
package com.melvelio.aravali.bulletin.data

data class Bulletin(
    var type: String? = null,
    var uri: String? = null,
    var thumb: String? = null
)
