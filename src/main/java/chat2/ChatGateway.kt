package chat2

/**
 * What SalesforceChat holds of the chat: starting a session. ChatViewModel is the one implementation.
 */
interface ChatGateway {
    fun startSession()
}
