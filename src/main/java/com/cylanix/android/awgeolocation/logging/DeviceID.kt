/*
 * Provides a device identifier as the "id" attribute. The identifier is kept in memory and in a
 * file named UUID in the app's files directory, so it survives restarts.
 */
package com.cylanix.android.awgeolocation.logging

import com.cylanix.android.awgeolocation.config.AppConfig

import java.io.File
import java.util.UUID

class DeviceID(val appConfig: AppConfig) : IAttributeProvider {
    private var identifier: String? = null
    private val filename = "UUID"

    override fun getAttributes(): Map<String, String> = mapOf("id" to getID())

    /**
     * Checks memory first, then the file. Only when neither yields a value does it generate a
     * random UUID, cache it and write it to the file.
     */
    internal fun getID(): String {
        identifier?.let {
            return it
        }

        appConfig.context.let { context ->
            val file = File(context.filesDir, filename)

            if (file.exists()) {
                identifier = file.readText()

                identifier?.let {
                    return it
                }
            }

            val id = UUID.randomUUID().toString()
            identifier = id
            file.writeBytes(id.toByteArray())

            return id
        }
    }
}
