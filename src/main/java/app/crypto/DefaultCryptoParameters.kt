package app.crypto

/**
 * AES in CBC mode with PKCS#7 padding: the block mode and padding KeyProvider creates its
 * AndroidKeyStore keys for.
 */
class DefaultCryptoParameters : CryptoParameters {

    override fun transformation(): String = "AES/CBC/PKCS7Padding"
}
