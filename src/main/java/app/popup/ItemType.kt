package app.popup

/**
 * The rows of the doctor's summary list, in list order: the header, three section titles and the
 * checks. [step] is a check's number in test order (StepEvaluator's itemTypeForStep), -1 for rows
 * without one; StepEvaluator reads the checks' states by ordinal.
 */
enum class ItemType(val title: String, val step: Int) {
    HEADER("Summary", -1),
    CONFIGURATION("Configuration", -1),
    CONFIGURATION_START_INITIATED("Start initiated", 0),
    CONFIGURATION_CONFIGURATION("Configuration loaded", 1),
    NATIVE("Native framework", -1),
    NATIVE_HEADERS("Headers", 2),
    NATIVE_RESPONSE_HANDLER("Response handler", 3),
    NATIVE_MOBILE("Mobile challenge", 4),
    NATIVE_CHALLENGE_SHOWN("Challenge shown", 5),
    NATIVE_CHALLENGE_DISMISSED("Challenge dismissed", 6),
    NATIVE_CALLBACK_CALLED("Callbacks called", 7),
    WEB_VIEW("Web view framework", -1),
    WEB_VIEW_SYNC("Web view synced", 8),
    WEB_VIEW_CHALLENGE_SHOWN("Challenge shown", 9),
    WEB_VIEW_CHALLENGE_DISMISSED("Challenge dismissed", 10);

    /** The check's place in test order; null for the header and the section titles. */
    fun stepInfo(): ItemType? = if (step >= 0) this else null

    /** Rows shown under an expanded failed check: none of the checks has any. */
    fun children(): List<ItemType> = emptyList()
}
