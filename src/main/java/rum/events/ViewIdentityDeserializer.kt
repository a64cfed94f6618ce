/*
 * Turns stored bytes into a ViewIdentity: an empty array gives null without parsing, and any other
 * input is decoded as UTF-8 and parsed.
 */
package rum.events

import com.google.gson.JsonParseException
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import serialization.Deserializer
import app.label.Preconditions

internal class ViewIdentityDeserializer(private val internalLogger: LoggerProvider) :
    Deserializer<ByteArray, ViewIdentity> {

    override fun deserialize(model: ByteArray): ViewIdentity? {
        var obj: ViewIdentity? = null
        if (model.isNotEmpty())
            try {
                obj = Preconditions.parseViewIdentity(model.toString(Charsets.UTF_8), internalLogger)
            } catch (e: JsonParseException) {
                Preconditions.log(
                    internalLogger, LogLevel2.ERROR,
                    AudienceType.USER, MessageProvider.failureMessage,
                    throwable = e
                )
            }

        return obj
    }

}
