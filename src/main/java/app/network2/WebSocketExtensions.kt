/*
 * Immutable WebSocket extension settings; as a data class, its equals, hashCode and copy cover all
 * six fields, and a null window-bits value is never equal to any number.
 */
package app.network2

data class WebSocketExtensions(
  @kotlin.jvm.JvmField val perMessageDeflate: kotlin.Boolean,
  @kotlin.jvm.JvmField val clientMaxWindowBits: kotlin.Int?,
  @kotlin.jvm.JvmField val clientNoContextTakeover: kotlin.Boolean,
  @kotlin.jvm.JvmField val serverMaxWindowBits: kotlin.Int?,
  @kotlin.jvm.JvmField val serverNoContextTakeover: kotlin.Boolean,
  @kotlin.jvm.JvmField val unknownValues: kotlin.Boolean
)
