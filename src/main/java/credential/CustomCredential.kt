/*
 * Passes type and data to BaseCredential, then throws IllegalArgumentException if type has no
 * characters.
 */
package credential

import android.os.Bundle
import auth.BaseCredential

open class CustomCredential(type: String, data: Bundle) : BaseCredential(type, data) {


    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
