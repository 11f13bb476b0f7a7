/*
 * Carries a failed call's error code and message as a NetworkResponse that kotlinx.serialization
 * encodes under a fixed serial name.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.rest.ResponseFailure")
class ResponseFailure(
    @SerialName("errorCode") val errorCode: Int,
    @SerialName("errorMessage") val errorMessage: String,
) : NetworkResponse
