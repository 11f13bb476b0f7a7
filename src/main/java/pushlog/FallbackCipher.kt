package pushlog

import app.crypto.FileCipher
import java.io.File

/**
 * The file store used when no encryption key can be had (see SdkUtils.getEncryptionKey): the bytes
 * are written and read as they are. [kind] is the variant its callers ask for; 24 is the only one.
 */
class FallbackCipher(val kind: Int) : FileCipher {
    override fun encrypt(file: File, bytes: ByteArray) = file.writeBytes(bytes)

    override fun decrypt(file: File): ByteArray = if (file.exists()) file.readBytes() else ByteArray(0)
}
