package app.http.cache

/** A session the session manager keeps (a [ChallengeController] per app id). */
interface ChallengeResult
