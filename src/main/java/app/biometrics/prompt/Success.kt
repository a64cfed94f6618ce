/*
 * DecryptResult for a successful authentication carrying the prompt's cipher.
 */
package app.biometrics.prompt

import javax.crypto.Cipher

internal data class Success(val cipher: Cipher) : DecryptResult
