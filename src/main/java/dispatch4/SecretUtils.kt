package dispatch4

import android.content.Context
import app.core2.SdkInstance
import app.util4.SdkUtils
import java.io.File
import java.security.SecureRandom

object SecretUtils {

    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    /**
     * The instance's 32-character storage secret (32 bytes, an AES-256 key), made once and kept in a
     * file sealed with the instance's key-store key (see SdkUtils.getEncryptionKey).
     */
    fun getEncryptionSecret(context: Context, sdkInstance: SdkInstance): String {
        val instanceId = sdkInstance.instanceMeta.instanceId
        val file = File(context.filesDir, "moe_secret_$instanceId")
        val cipher = SdkUtils.getEncryptionKey(context, "moe_storage_$instanceId")
        if (file.exists()) {
            val stored = String(cipher.decrypt(file), Charsets.UTF_8)
            if (stored.length == 32) return stored
        }
        val random = SecureRandom()
        val secret = String(CharArray(32) { CHARS[random.nextInt(CHARS.length)] })
        cipher.encrypt(file, secret.toByteArray(Charsets.UTF_8))
        return secret
    }
}
