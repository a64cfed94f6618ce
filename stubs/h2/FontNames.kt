// Stand-in for Jetpack Compose UI's FontFamily and FontWeight under the names a compiled composable imports them by
// (h2.CrashReport, h2.FontWeightValue): the stand-in font types.
package h2

typealias CrashReport = androidx.compose.ui.text.font.FontFamily

typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
