package credential

import android.content.ComponentName
import android.os.Bundle

abstract class CredentialRequest(

    /**
     * Full credential request display data information
     * in the form of a Bundle
     * */
    val requestData: Bundle,

    /**
     * Partial query information in the form of a Bundle
     * */
    val candidateQueryData: Bundle,

    /**
     * Determines if auto select should be allowed;
     * written into both bundles
     * */
    isAutoSelectAllowed: Boolean,

    /**
     * The set of allowed providers.
     */
    val allowedProviders: Set<ComponentName>

) {
    /**
     * Both bundles passed in get the same auto-select flag, so either bundle reports the same
     * value; an existing entry under that key is replaced.
     */
    init {
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed)
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed)
    }
}
