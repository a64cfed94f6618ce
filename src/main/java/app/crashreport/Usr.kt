/*
 * Holds optional id, name and email, plus other properties in a map; reservedKeys lists those
 * three fixed keys.
 */
package app.crashreport

data class Usr(
    val id: String?,
    val name: String?,
    val email: String?,
    val additionalProperties: Map<String, Any?>
) {
    companion object {
        val reservedKeys = arrayOf("id", "name", "email")
    }
    
}
