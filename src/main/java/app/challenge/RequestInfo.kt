package app.challenge

/** What the collector's answer set: visitor and session ids, a challenge, cookies. */
class RequestInfo {
    var vid: String? = null
    var sid: String? = null
    var challengeInfo: ChallengeInfo? = null
    var challengeFields: ArrayList<ChallengeField> = ArrayList()
}
