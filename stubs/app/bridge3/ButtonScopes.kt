// Stand-in for Jetpack Compose layout/Material types under R8's shrunk names that R8 moved into package
// app.bridge3 (not served on Maven Central): g1_2 = RowScope (a button's content scope), y0_2 = ButtonDefaults.
package app.bridge3

interface g1_2

open class y0_2

/** Compose's ColumnScope under R8's shrunk name (app.bridge3.v_2): the scope of the ID capture screen's bottom area. */
typealias v_2 = androidx.compose.foundation.layout.ColumnScope

/** RowScope under the name a compiled composable lambda imports it by (app.bridge3.ContentScope). */
typealias ContentScope = g1_2
