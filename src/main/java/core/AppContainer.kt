package core

import enforcer.WebViewResult
import java.net.URLDecoder

object AppContainer {

    /** What a captcha page reported through its callback link: the status and, on success, the token. */
    class CaptchaCallback(val status: WebViewResult, val token: String?)

    /**
     * Reads `status` (and `token`) from a `…/px/captcha_callback?status=0&token=…` or
     * `…/px/captcha_close?…` link. Null when the link carries no status (a plain close); an
     * unknown status gives REQ_ERROR.
     */
    @JvmStatic
    fun parseCaptchaResult(url: String): CaptchaCallback? {
        val query = url.substringAfter('?', "")
        if (query.isEmpty()) {
            return null
        }
        val params = HashMap<String, String>()
        for (pair in query.split('&')) {
            val eq = pair.indexOf('=')
            if (eq > 0) {
                params[pair.substring(0, eq)] = URLDecoder.decode(pair.substring(eq + 1), "UTF-8")
            }
        }
        val status = params["status"] ?: return null
        val result = try {
            WebViewResult.fromValue(status)
        } catch (e: IllegalArgumentException) {
            WebViewResult.REQ_ERROR
        }
        return CaptchaCallback(result, params["token"])
    }
}
