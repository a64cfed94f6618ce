/*
 * Turns a JSON string into a UserInfo through AppListener.parseUserInfo, returning null instead of
 * throwing when the text is malformed or is not a JSON object.
 */
package telemetry.userinfo

import app.bridge2.AppListener
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import device.UserInfo
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import serialization.Deserializer

internal class UserInfoMapper(private val internalLogger: LoggerProvider) :
    Deserializer<String, UserInfo> {

    override fun deserialize(model: String): UserInfo? {
        return try {
            // Structural errors are rethrown as parse errors so they get logged below
            try {
                JsonParser.parseString(model)
                    .asJsonObject
                    .let { AppListener.parseUserInfo(it) }
            } catch (e: IllegalStateException) {
                throw JsonParseException(
                    "Unable to parse json into type UserInfo",
                    e
                )
            }
        } catch (e: JsonParseException) {
            // Reports to both maintainer and telemetry audiences; for example, input [1] parses
            // but fails asJsonObject, arrives here as a parse error, and the message lambda
            // includes that raw input.
            internalLogger.log(
                LogLevel2.ERROR,
                listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                { "Failed to deserialize UserInfo: $model" },
                e
            )
            // Callers get null for any input that fails to parse, so they must handle a missing
            // UserInfo.
            null
        }
    }
}
