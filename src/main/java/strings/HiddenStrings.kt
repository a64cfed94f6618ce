package strings

/*
 * The SDK's encoded string constants are read through these decoders. No decoder is written and no
 * plain text is put in place: every call throws, so the paths that read an encoded constant stop
 * there (XpointSdk's companion decodes at class init, so XpointSdk.apiInstance never runs).
 */

private fun hidden(id: Long): Nothing =
    throw UnsupportedOperationException("Encoded string $id is not decoded in this build")

object StringDecoder {
    @JvmStatic
    fun decode(id: Long): String = hidden(id)
}

object StringCipher {
    @JvmStatic
    fun decrypt(id: Long): String = hidden(id)
}

object StringTable {
    @JvmStatic
    fun decrypt(id: Long): String = hidden(id)
}

object DotVisibilityTask {
    @JvmStatic
    fun decode(id: Long): String = hidden(id)

    @JvmStatic
    fun string(id: Long): String = hidden(id)

    @JvmStatic
    fun a(id: Long): String = hidden(id)
}
