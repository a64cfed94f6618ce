package app.flow

import android.net.Uri
import org.json.JSONObject

// Reads the referrer from a URL, or the page and session objects from a JSON payload.
class SessionFieldExtractor
    constructor(
        private val kind: Int,
    ) : (Any) -> Any? {
        companion object {
            val REFERRER = SessionFieldExtractor(0)
            val PAGE = SessionFieldExtractor(1)
            val SESSION = SessionFieldExtractor(2)
        }

        override fun invoke(input: Any): Any? {
            return when (kind) {
                0 -> Uri.parse(input as String).getQueryParameter("referrer")
                1 -> com.bumptech.glide.c_2.valueOrNull(input as JSONObject, "page")
                else -> (input as JSONObject).getJSONObject("session")
            }
        }
    }
