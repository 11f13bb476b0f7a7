/*
 * Lists the two cipher algorithms that a crypto request can name.
 */
package crypto

enum class CipherAlgorithm {
    AES_256_GCM,
    RSA
}
