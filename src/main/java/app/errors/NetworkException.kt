package app.errors

/** A load that failed for the network: no connection, or an HTTP error. */
class NetworkException : Exception()
