package app.session5

/**
 * The session library's event logger under the name its presenters and repository take it by; the
 * providers hand them a [SessionLogger2].
 */
typealias LogEventUseCase = SessionLogger2
