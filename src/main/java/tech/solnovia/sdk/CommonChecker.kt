package tech.solnovia.sdk

/**
 * The checker of a session object that is not bound to one key: it answers with the SDK's
 * current result for its implicit session.
 */
internal class CommonChecker(private val sdk: CommonSdk) : XpointSdkApi.Checker {
    @Throws(XpointSdkException::class)
    override fun check(): CheckResult = check(false)

    @Throws(XpointSdkException::class)
    override fun check(force: Boolean): CheckResult = sdk.checkResult()
}
