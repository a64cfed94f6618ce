// Stand-in for Jetpack Compose's RowScope under a renamed name (layout.LayoutScope, not served on Maven Central): the
// scope of a row's content, here the search field's trailing icon.
package layout

interface LayoutScope
