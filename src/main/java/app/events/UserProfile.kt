package app.events

/** The player the page reports with an APPTENTIVE_EVENT (JsBridge.onEvent). */
class UserProfile {
    var productAccountId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var balance: Float? = null
    var lastActivityDate: String? = null
    var state: String? = null
}
