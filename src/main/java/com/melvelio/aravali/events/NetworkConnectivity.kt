/*
 * Wraps a single mutable Boolean recording whether connectivity is available.
 */
package com.melvelio.aravali.events

data class NetworkConnectivity(
    var isConnected: Boolean
)
