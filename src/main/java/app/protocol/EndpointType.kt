package app.protocol

/** The collector endpoints: events (mobile) and error reports (clientError). */
enum class EndpointType {
    MOBILE,
    CLIENT_ERROR
}
