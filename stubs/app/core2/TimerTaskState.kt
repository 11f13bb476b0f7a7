// Stands for the MoEngage SDK's integration meta (not served): the integration's type and version,
// as IntegrationMetaSerializer reads it; both must have been read (bits 1 and 2 of seenMask).
package app.core2

import kotlinx.serialization.MissingFieldException

class TimerTaskState(val type: String, val version: String) {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(seenMask: Int, type: String?, version: String?) : this(
        type ?: throw MissingFieldException("type", "com.moengage.core.internal.model.IntegrationMeta"),
        version ?: throw MissingFieldException("version", "com.moengage.core.internal.model.IntegrationMeta")
    )

    override fun toString() = "IntegrationMeta(type=$type, version=$version)"
}
