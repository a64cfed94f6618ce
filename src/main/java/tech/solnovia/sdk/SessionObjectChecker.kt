/*
 * Both check variants pass a block that always throws to the SDK's exception wrapper. The force
 * flag is ignored.
 */
package tech.solnovia.sdk

internal class SessionObjectChecker(private val sdk: CommonSdk) : XpointSdkApi.Checker {
    override fun check(): CheckResult = check(false)
    override fun check(force: Boolean): CheckResult {
        return sdk.wrapExceptionIfNeeded(CheckNotImplementedBlock)
    }
}
