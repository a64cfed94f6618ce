package domain

/**
 * The environment as the bot-protection setup logs it: its short label (Prod, QA, Cert with the
 * country, or Dev).
 */
fun Environment2.toLogString(): String = toString()
