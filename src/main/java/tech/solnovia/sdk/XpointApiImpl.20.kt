package tech.solnovia.sdk

import app.http.plugin.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.takeFrom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import app.logging2.LoggingBase

class XpointApiImpl
private constructor(
    private val httpClient: HttpClient,
    options: Options,
  ) : XpointApi {

  private val options: Options

  init {
    this.options = options.copy()
  }

  // Values are milliseconds: 5_000 is 5 s, and 15_000 is 15 s.
  enum class EndpointType(val millisecond: Long) {
    SHORT(5_000L),
    PING(5_000L),
    LONG(15_000L),
  }

  data class Options(
    val apiKeyHeader: String,
    val userAgent: String,
    val maxAttempts: Int,
    val endpointType: EndpointType,
  )

  internal class EitherDeserializer<L, R>(
    private val left: KSerializer<L>,
    private val right: KSerializer<R>,
  ) : KSerializer<Either<L, R>> {

    override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("Either") {
        element("Left", left.descriptor)
        element("Right", right.descriptor)
      }

    override fun deserialize(decoder: Decoder): Either<L, R> {
      // Any non-JSON decoder fails here with IllegalArgumentException.
      require(decoder is JsonDecoder) /* this class can be decoded only by Json */
      // Read once as a tree so the same element can be decoded twice.
      val element = decoder.decodeJsonElement()
      // Left is tried first and Right only if Left fails, so input valid for both decodes as Left.
      // If both fail, Right's exception is thrown.
      return runCatching { Either.Left(decoder.json.decodeFromJsonElement(left, element)) }
          .recoverCatching {
            Either.Right(decoder.json.decodeFromJsonElement(right, element))
          }
          .getOrThrow()
    }

    override fun serialize(encoder: Encoder, value: Either<L, R>) {
      when (value) {
        is Either.Left -> encoder.encodeSerializableValue(left, value.value)
        is Either.Right -> encoder.encodeSerializableValue(right, value.value)
      }
    }

  }

  companion object : LoggingBase() {

    private fun HttpRequestBuilder.destination(value: String) {
      configuration.invalidateBaseUrl()
      url {
        takeFrom(value)
        segment("api")
        segment("v4")
      }
      configuration.normalizeUrl()
    }
  }
}
