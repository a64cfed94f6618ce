package app.event

/** What the SDK made of a blocked response: new headers to resend with, a session, or nothing. */
abstract class BaseSession
