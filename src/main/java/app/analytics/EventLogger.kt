/*
 * Forwards analytics events to a FirebaseLoggerImpl, dropping them whenever
 * SettingsGate.isEnabled() returns false.
 */
package app.analytics

import sdk.SettingsGate

import android.content.Context
import android.os.Bundle

class EventLogger(@JvmField val impl: FirebaseLoggerImpl) {

    constructor(context: Context?) : this(FirebaseLoggerImpl(context, null))

    fun logEvent(bundle: Bundle?, eventName: String?) {
        if (SettingsGate.isEnabled()) {
            impl.log(bundle, eventName)
        }
    }
}
