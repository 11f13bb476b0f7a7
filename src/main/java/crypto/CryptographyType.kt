/*
 * Says whether a crypto request encrypts or decrypts its text.
 */
package crypto

enum class CryptographyType {
    ENCRYPT,
    DECRYPT
}
