package tech.solnovia.sdk

/**
 * A function object that can be passed wherever a CheckResult callback is expected.
 */
internal object CommonSdkWageringStartHandler : (CheckResult) -> Unit {
    // the result is intentionally ignored
    override fun invoke(it: CheckResult) {
    }
}
