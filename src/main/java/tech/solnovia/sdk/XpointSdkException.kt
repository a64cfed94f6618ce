package tech.solnovia.sdk

/**
 * What the SDK's public calls throw: any failure inside them, rethrown with its message.
 */
open class XpointSdkException(message: String? = null) : Exception(message)

/**
 * A request cancelled by the platform's server-trust check; ends the retries at once.
 */
class ServerTrustException : XpointSdkException("Server trust evaluation failed")

/**
 * A client key the routing service does not know.
 */
class ClientNotFoundException(clientKey: String) : XpointSdkException("Client $clientKey is not found")

/**
 * A call that needs a user id made before one was set.
 */
class UserIdNotSpecifiedException : XpointSdkException("User id is not specified")
