package lobby.footer

/** The rows of a category footer: a category's title, then its links. */
enum class CategoryFooterItemType {
    HEADER_ITEM,
    LINK_ITEM;

    /** The adapter view type of rows of this kind. */
    fun viewType(): Int = ordinal
}
