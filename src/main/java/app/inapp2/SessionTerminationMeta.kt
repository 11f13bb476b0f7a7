package app.inapp2

import testinapp.TestInAppMeta

/**
 * Metadata associated with session termination.
 */
internal data class SessionTerminationMeta(
    val sessionTerminationType: SessionTerminationType,
    val testInAppMeta: TestInAppMeta
)
