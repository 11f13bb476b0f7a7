/*
 * Holds one mutable flag saying whether a network connection is present.
 */
package com.melvelio.aravali.events

data class NetworkCapabilities(
    var isConnected: Boolean
)
