/*
 * Provides small JVM helpers: freeze returns its receiver unchanged, and uuid gives a random
 * version 4 UUID string.
 */
@file:JvmName("UtilsKt")

package tech.solnovia

import java.util.UUID

fun <T> T.freeze() = this

fun getCacheDirectory(appName: String): String = ""
fun getConfigDirectory(appName: String): String = ""

/**
 * Milliseconds since the Unix epoch from the system clock, so the value can jump if that clock is
 * changed.
 */
fun getCurrentTimestamp(): Long {
    return System.currentTimeMillis()
}

fun getLogFullFileName(appName: String, fileName: String): String {
    return fileName
}

@Throws(NotImplementedError::class)
fun readTextFromFile(fileName: String): String {
    TODO("Not yet implemented")
}

fun uuid() = UUID.randomUUID().toString()

@Throws(NotImplementedError::class)
fun writeTextIntoFile(fileName: String, text: String) {
    TODO("Not yet implemented")
}
