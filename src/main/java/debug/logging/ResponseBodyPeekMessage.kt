package debug.logging

/**
 * Supplies its message lazily. All three constants return the same text.
 */
fun interface ResponseBodyPeekMessage : () -> String {

    companion object {

        val DEFAULT_PEEK_MESSAGE = ResponseBodyPeekMessage {
            "Unable to peek response body."
        }

        val SECOND_PEEK_MESSAGE = ResponseBodyPeekMessage {
            "Unable to peek response body."
        }

        val THIRD_PEEK_MESSAGE = ResponseBodyPeekMessage {
            "Unable to peek response body."
        }

    }
}
