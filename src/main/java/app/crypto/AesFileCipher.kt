/*
 * Encrypts bytes with AES-CBC under the given key into a file and reads them back; encrypt stores
 * the cipher's 16-byte IV before the ciphertext so decrypt can split the file there.
 */
package app.crypto

import java.io.File
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class AesFileCipher(secretKey: SecretKey) : FileCipher {
    val key: SecretKey = secretKey

    override fun encrypt(file: File, bytes: ByteArray) {
        // No IV is passed, so the cipher generates its own; with PKCS7 padding a 20-byte input
        // becomes 32 bytes of ciphertext.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val encrypted = cipher.doFinal(bytes)
        // Stored layout: IV followed by the ciphertext
        val result = Arrays.copyOf(cipher.iv, cipher.iv.size + encrypted.size).also {
            System.arraycopy(encrypted, 0, it, cipher.iv.size, encrypted.size)
        }
        file.writeBytes(result)
    }

    override fun decrypt(file: File): ByteArray {
        val bytes = file.readBytes()
        // A file shorter than one IV yields an empty array rather than an error.
        if (bytes.size < 16) return ByteArray(0)
        val iv = bytes.copyOfRange(0, 16)
        val ciphertext = bytes.copyOfRange(16, bytes.size)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(ciphertext)
    }
}
