/*
 * Holds credential options, throwing IllegalArgumentException when the list is empty.
 */
package credential

class CredentialOptions(val credentialOptions: List<*>) {
    init {
        require(credentialOptions.isNotEmpty()) {
            "credentialOptions should not be empty"
        }
    }
}
