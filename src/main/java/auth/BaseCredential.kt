package auth

import android.os.Bundle

/**
 * A credential as the sign-in code holds it: its type and its data (the form of androidx.credentials'
 * Credential, whose constructor is internal to that library).
 */
abstract class BaseCredential(val type: String, val data: Bundle)
