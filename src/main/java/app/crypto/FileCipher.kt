package app.crypto

import java.io.File

/** Writes bytes to a file and reads them back, encrypted at rest or not. */
interface FileCipher {
    fun encrypt(file: File, bytes: ByteArray)

    fun decrypt(file: File): ByteArray
}
