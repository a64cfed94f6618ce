package sorting

import com.example.lobbyview.data.repository.model.ZoneItem

/** Orders a category's games by name, ignoring case; games without a name sort as "". */
object ZoneItemComparator {
    @JvmField
    val SORT_A_TO_Z: Comparator<ZoneItem?> =
        compareBy(String.CASE_INSENSITIVE_ORDER) { item: ZoneItem? -> item?.name.orEmpty() }

    @JvmField
    val SORT_Z_TO_A: Comparator<ZoneItem?> = SORT_A_TO_Z.reversed()
}
