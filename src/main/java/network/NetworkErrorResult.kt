package network

/** NetworkErrorResult under the package the payment's order names. */
typealias NetworkErrorResult = com.melvelio.aravali.network.NetworkErrorResult
