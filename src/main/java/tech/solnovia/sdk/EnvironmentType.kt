package tech.solnovia.sdk

import kotlinx.serialization.Serializable

@Serializable
data class EnvironmentType(val prefix: String) {
    val environmentPrefix: String = prefix.replace("_", "-")
    val defaultHostPrefix: String = "${environmentPrefix}host23"
    val defaultHostURL: String = "https://${environmentPrefix}host23.sdk-host.example"
    val routingServiceURL: String = "https://${environmentPrefix}routing.sdk-host.example"

    fun composeRawKey(clientKey: String) = "$prefix$clientKey"

    companion object {
        val DEV = EnvironmentType("dev_")
        val QA = EnvironmentType("qa_")
        val CI = EnvironmentType("ci_")
        val PROD = EnvironmentType("")

        /**
         * PROD is left out because its empty prefix would match every key.
         */
        private val values = listOf(DEV, QA, CI)

        fun splitRawKey(rawClientKey: String): Pair<String, EnvironmentType> {
            values.forEach {
                val lower = rawClientKey.lowercase()
                if (it.prefix.any() && lower.startsWith(it.prefix)) {
                    // Matching ignores case, but the remainder keeps the original case: "QA_Abc"
                    // gives ("Abc", QA).
                    return rawClientKey.substring(it.prefix.length) to it
                }
            }

            return rawClientKey to PROD
        }
    }
}
