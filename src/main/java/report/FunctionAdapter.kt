package report

/** The fields of the SDK's stored crash report (CrashReporter), under their JSON keys. */
enum class FunctionAdapter(private val key: String) {
    EXCEPTION_CALL_STACK_SYMBOLS("exception_call_stack_symbols"),
    EXCEPTION_NAME("exception_name"),
    EXCEPTION_REASON("exception_reason"),
    TIMESTAMP("timestamp"),
    APP_ID("app_id"),
    SDK_VERSION("sdk_version"),
    APP_NAME("app_name"),
    APP_VERSION("app_version"),
    BUNDLE_IDENTIFIER("bundle_identifier"),
    DEVICE_MODEL("device_model"),
    OS_VERSION("os_version");

    fun key(): String = key
}
