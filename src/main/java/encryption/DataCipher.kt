package encryption

import android.util.Base64
import crypto.CipherAlgorithm
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Text ciphers keyed by raw key bytes; results are Base64. AES_256_GCM text is a 12-byte IV followed
 * by the ciphertext; RSA encrypts with an X.509 public key and decrypts with a PKCS#8 private key.
 */
object DataCipher {

    fun encrypt(algorithm: CipherAlgorithm, key: ByteArray, text: String): String {
        val plain = text.toByteArray(Charsets.UTF_8)
        val out = when (algorithm) {
            CipherAlgorithm.AES_256_GCM -> {
                val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
                iv + cipher.doFinal(plain)
            }
            CipherAlgorithm.RSA -> rsa(Cipher.ENCRYPT_MODE, key).doFinal(plain)
        }
        return Base64.encodeToString(out, Base64.NO_WRAP)
    }

    fun decrypt(algorithm: CipherAlgorithm, key: ByteArray, text: String): String {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val plain = when (algorithm) {
            CipherAlgorithm.AES_256_GCM -> {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes, 0, 12))
                cipher.doFinal(bytes, 12, bytes.size - 12)
            }
            CipherAlgorithm.RSA -> rsa(Cipher.DECRYPT_MODE, key).doFinal(bytes)
        }
        return String(plain, Charsets.UTF_8)
    }

    private fun rsa(mode: Int, key: ByteArray): Cipher {
        val factory = KeyFactory.getInstance("RSA")
        val rsaKey = if (mode == Cipher.ENCRYPT_MODE) factory.generatePublic(X509EncodedKeySpec(key))
        else factory.generatePrivate(PKCS8EncodedKeySpec(key))
        return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, rsaKey) }
    }
}
