/*
 * Holds a single BaseCredential in a read-only property, adding nothing else.
 */
package credential

import auth.BaseCredential

class CredentialWrapper(val credential: BaseCredential)
