package lobby.footer

/**
 * An item of a category footer.
 *  @property title item title
 *  @property url link of the item
 *  @property itemType type of the item
 */
data class CategoryFooterItem(val title: String?,
                              val url: String?, val itemType: CategoryFooterItemType)
