/*
 * The constructor takes the cipher, direction, key and text, and none of them becomes a property.
 */
package crypto

class CryptoRequest(
    algorithm: CipherAlgorithm,
    cryptographyType: CryptographyType,
    key: ByteArray,
    text: String
)
