// Jetpack Compose foundation's KeyboardOptions under R8's shrunk name (g0.y0_2): the same stand-in as
// androidx.compose.foundation.text.KeyboardOptions (its companion's e = KeyboardOptions.Default).
package g0

typealias y0_2 = androidx.compose.foundation.text.KeyboardOptions
