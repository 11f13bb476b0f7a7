package app.network2

/**
 * Tagged Data: [bytes.ByteData] plus a type integer.
 */
internal class TaggedData(
  @kotlin.jvm.JvmField val kind: kotlin.Int,
  @kotlin.jvm.JvmField val data: bytes.ByteData
)
