package viewevents

/**
 * A RUM view event: the view it describes and the version of that view's document (each update of
 * the view writes a new version).
 */
data class ViewEvent2(val view: View, val document: Document) {

    data class View(val viewId: String, val name: String? = null, val url: String? = null)

    data class Document(val documentVersion: Long)
}
