/*
 * Serialises a finished capture as the JSON {"result":{"document":<kind value>}} for the result
 * callback.
 */
package app.identity.ixsafen

import org.json.JSONObject

internal data class CompletedResult(val documentType: DocumentKind) : ValueProvider {
    override fun getValue(): String =
        JSONObject(
            mapOf(
                "result" to mapOf(
                    "document" to documentType.value
                )
            )
        ).toString()

    /**
     * Shows only the document kind, not the JSON.
     */
    override fun toString(): String {
        return "Completed(" +
                "documentType=$documentType" +
                ")"
    }
}
