/*
 * Writes the given token under "registration_id" in the preferences scoped to the local
 * repository's context and SDK instance.
 */
package app.push.registration

import inapp.eligibility.SdkConfigHelper
import local.LocalRepository

class TokenRegistrar(val localRepository: LocalRepository) {

    fun storeToken(token: String) {
        SdkConfigHelper.getPreferences(localRepository.context, localRepository.sdkInstance).putString(
            "registration_id",
            token
        )
    }
}
