package requests

import app.challenge.ChallengeField

/** A session's stored collector state: ids, token and the cookies to send. */
class ChallengeData {
    var vid: String? = null
    var sid: String? = null
    var token: String? = null
    var fields: ArrayList<ChallengeField>? = null
}
