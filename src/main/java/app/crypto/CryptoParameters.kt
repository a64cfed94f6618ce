package app.crypto

/**
 * The cipher transformation the session store's keys and ciphers are made for.
 */
interface CryptoParameters {

    fun transformation(): String
}
