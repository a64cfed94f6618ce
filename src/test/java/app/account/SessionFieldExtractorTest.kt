/*
 * Checks two SessionFieldExtractor entries, called as functions. REFERRER reads the referrer query
 * value from a URL. PAGE returns the page JSON object, or null where page is JSON null.
 */
package app.account

import app.flow.SessionFieldExtractor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionFieldExtractorTest {

    @Test
    fun readsTheReferrerAndThePageOrNullWhereThePayloadHasNone() {
        assertEquals("/lobby", SessionFieldExtractor.REFERRER("https://account.example/login?referrer=/lobby"))
        assertEquals("login", (SessionFieldExtractor.PAGE(JSONObject("""{"page":{"name":"login"}}""")) as JSONObject).getString("name"))
        // The key is present but holds JSON null, and the extractor turns that into Kotlin null.
        assertNull(SessionFieldExtractor.PAGE(JSONObject("""{"page":null}""")))
    }
}
