package tech.solnovia.sdk

/**
 * A progress message: title to text.
 */
typealias Info = Pair<String, String>
