/*
 * Writes push registration values into the push component resolved from the repository's context
 * and sdk instance, looked up again on every call.
 */
package push.registration

import Le.LocalRepository
import Qd.SdkConfigHelper
import se.DataAccessor

class PushRegistrar(
    @JvmField val repository: LocalRepository
) {

    fun registerHmsPush() {
        val localRepository = repository
        // The preference storage is cast to DataAccessor, which throws if the component holds
        // another storage type.
        val pushComponent = SdkConfigHelper.getPushComponent(localRepository.context, localRepository.sdkInstance)
        (pushComponent.preferences.storage as DataAccessor).preference.putString("push_service", "HMS_PUSH")
    }

    fun storeMiPushToken(token: String) {
        val localRepository = repository
        SdkConfigHelper.getPushComponent(localRepository.context, localRepository.sdkInstance)
            .storeString("mi_push_token", token)
    }
}
