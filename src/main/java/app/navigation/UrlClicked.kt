/*
 * Holds a clicked link's URL, text and module, each of which may be null.
 */
package app.navigation

data class UrlClicked(val url: String?, val text: String?, val module: String?)
