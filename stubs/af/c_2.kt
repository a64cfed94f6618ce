// Stand-in for a merged lambda of the monitoring SDK's NDK crash handler under R8's shrunk name af.c_2: kind 1
// reads "<key>.id" from the last RUM view event (a JSON object), null when it has none.
package af

import com.google.gson.JsonObject

class c_2(private val event: Any?, private val kind: Int) : (String) -> Any? {
    override fun invoke(key: String): Any? {
        val json = event as JsonObject
        val part = json.get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return part.get("id")?.takeIf { it.isJsonPrimitive }?.asString
    }
}
