/*
 * Sets the JSON plugin to parse bodies with kotlinx serialization, skipping unknown keys, and to
 * accept only application/json.
 */
package tech.solnovia.sdk

import io.ktor.client.plugins.json.JsonPlugin
import io.ktor.client.plugins.kotlinx.serializer.KotlinxSerializer
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType

internal fun JsonNegotiationSetup(): JsonPlugin.Config.() -> Unit = {
    serializer = KotlinxSerializer(Json {
        ignoreUnknownKeys = true
    })

    acceptContentTypes = listOf(ContentType.Application.Json)
}
