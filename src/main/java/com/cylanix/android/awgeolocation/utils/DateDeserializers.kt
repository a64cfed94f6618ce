/*
 * Turns a server date in JSON into a Date. A number is taken as epoch milliseconds. A string is
 * tried against each DateFormat pattern in declaration order, with patterns that carry no zone
 * read as UTC, and the first pattern that parses wins. The two Gson deserializers wrap that same
 * result as RemoteDate or DeviceDate.
 */
package com.cylanix.android.awgeolocation.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads a date the server sent, as epoch milliseconds or in one of the ISO forms of [DateFormat]
 * (a trailing Z is UTC).
 */
internal fun parseServerDate(json: JsonElement): Date {
    val primitive = json.asJsonPrimitive
    if (primitive.isNumber) return Date(primitive.asLong)
    val text = primitive.asString
    for (format in DateFormat.values()) {
        val parser = SimpleDateFormat(format.pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over, so a wrong pattern throws and the loop moves on to the next.
            isLenient = false
        }
        try {
            return parser.parse(text) ?: continue
        } catch (_: ParseException) {
        }
    }
    throw JsonParseException("Unparseable date: $text")
}

internal class RemoteDateDeserializer : JsonDeserializer<RemoteDate> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RemoteDate =
        RemoteDate(parseServerDate(json))
}

internal class DeviceDateDeserializer : JsonDeserializer<DeviceDate> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DeviceDate =
        DeviceDate(parseServerDate(json))
}
