/*
 * Carries a successful call's response text as a NetworkResponse that kotlinx.serialization can
 * encode.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.rest.ResponseSuccess")
class ResponseSuccess(
    @SerialName("data") val data: String,
) : NetworkResponse
