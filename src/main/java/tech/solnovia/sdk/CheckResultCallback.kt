package tech.solnovia.sdk

/**
 * Receives each check result of a periodic checker.
 */
typealias CheckResultCallback = (CheckResult) -> Unit
