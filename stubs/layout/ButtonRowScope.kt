// Stand-in for Jetpack Compose's RowScope under a renamed name (layout.ButtonRowScope, not served on Maven Central):
// the scope of a button's content row.
package layout

interface ButtonRowScope
