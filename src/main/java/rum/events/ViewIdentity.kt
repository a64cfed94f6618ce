package rum.events

/**
 * Internally used data class identifying a view document.
 *
 * @param viewId unique id of the view
 * @param documentVersion the version of the view document
 */
internal data class ViewIdentity(
    val viewId: String,
    val documentVersion: Long
) {
    /**
     * Prints as View(...) rather than with the class name ViewIdentity.
     */
    override fun toString(): String = "View(viewId=$viewId, documentVersion=$documentVersion)"
}
