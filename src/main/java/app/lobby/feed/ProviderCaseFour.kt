package app.lobby.feed

/** The object of ObjectProvider kind 4. Nothing is read from it. */
class ProviderCaseFour
