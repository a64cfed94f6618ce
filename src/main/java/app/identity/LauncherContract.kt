package app.identity

/**
 * What the ID-scan use case launches through (its [IxsafenLauncher]).
 */
interface LauncherContract : IdScanLauncher
