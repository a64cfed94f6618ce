/*
 * Passes the whole session to the SDK sender to send its GPS data.
 */
package tech.solnovia.sdk

internal suspend fun actualCheckSendGps(sdk: CommonSdk, session: Session) {
    sdk.sender.sendGps(session)
}
