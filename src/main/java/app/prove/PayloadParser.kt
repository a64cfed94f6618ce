/*
 * Its kind picks the job: 0 reads the "ssn" string from a JSONObject, 1 parses a String into a
 * Uri, and any other kind wraps a Uri in an ACTION_VIEW Intent.
 */
package app.prove

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class PayloadParser(val kind: Int) : (Any?) -> Any? {
    companion object {
        val ssnExtractor = PayloadParser(0)
        val uriParser = PayloadParser(1)
        val intentBuilder = PayloadParser(2)
    }

    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> (param as JSONObject).getString("ssn")
            1 -> Uri.parse(param as String)
            else -> Intent(Intent.ACTION_VIEW, param as Uri)
        }
}
