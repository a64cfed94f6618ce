// Jetpack Compose UI's FocusManager under R8's shrunk name (e1.g_2): the same stand-in as textfield.SearchTextCallback.
package e1

typealias g_2 = textfield.SearchTextCallback
