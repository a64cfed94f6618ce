/*
 * Keeps one attribute-id array per custom view family. A view passes its array to
 * obtainStyledAttributes and reads the resulting TypedArray by position, so index n returns the
 * value of the array's n-th id. The arrays are @JvmField, so Java code reads them as static
 * fields. All views share one instance of each array, so writing into an array changes what every
 * view reads.
 */
package app.theme

import com.mohegan.casino.R

/**
 * The attribute arrays that the form views hand to obtainStyledAttributes; each view reads its
 * attributes by index in this order.
 */
object AttrResources {
    /**
     * One id, so 0 is the only index a view may read.
     */
    @JvmField
    val badgeAttrs: IntArray = intArrayOf(R.attr.badgeAttrs_00)

    /**
     * Positions 0 to 3: a read of index 2 gets dialogAttrs_02.
     */
    @JvmField
    val dialogAttrs: IntArray = intArrayOf(R.attr.dialogAttrs_00, R.attr.dialogAttrs_01, R.attr.dialogAttrs_02, R.attr.dialogAttrs_03)

    /**
     * One id, at index 0.
     */
    @JvmField
    val dividerAttrs: IntArray = intArrayOf(R.attr.dividerAttrs_00)

    /**
     * Three ids, indices 0 to 2.
     */
    @JvmField
    val FDAvatar: IntArray = intArrayOf(R.attr.FDAvatar_00, R.attr.FDAvatar_01, R.attr.FDAvatar_02)

    /**
     * Four ids, 0 to 3, separate from badgeAttrs' single id.
     */
    @JvmField
    val FDBadge: IntArray = intArrayOf(R.attr.FDBadge_00, R.attr.FDBadge_01, R.attr.FDBadge_02, R.attr.FDBadge_03)

    /**
     * Inserting an id at position 3 moves FDButton_03 to index 4, so a view still reading 3 would
     * get the new attribute.
     */
    @JvmField
    val FDButton: IntArray = intArrayOf(R.attr.FDButton_00, R.attr.FDButton_01, R.attr.FDButton_02, R.attr.FDButton_03, R.attr.FDButton_04, R.attr.FDButton_05)

    /**
     * One id, at index 0.
     */
    @JvmField
    val FDCard: IntArray = intArrayOf(R.attr.FDCard_00)

    /**
     * Eight ids, indices 0 to 7.
     */
    @JvmField
    val FDCheckbox: IntArray = intArrayOf(R.attr.FDCheckbox_00, R.attr.FDCheckbox_01, R.attr.FDCheckbox_02, R.attr.FDCheckbox_03, R.attr.FDCheckbox_04, R.attr.FDCheckbox_05, R.attr.FDCheckbox_06, R.attr.FDCheckbox_07)

    /**
     * Six ids, 0 to 5.
     */
    @JvmField
    val FDDataChunk: IntArray = intArrayOf(R.attr.FDDataChunk_00, R.attr.FDDataChunk_01, R.attr.FDDataChunk_02, R.attr.FDDataChunk_03, R.attr.FDDataChunk_04, R.attr.FDDataChunk_05)

    /**
     * Twenty-four ids, 0 to 23; obtainStyledAttributes asks for ids in ascending order, so a new
     * entry must keep that order as well as its index.
     */
    @JvmField
    val frameAttrs: IntArray = intArrayOf(R.attr.frameAttrs_00, R.attr.frameAttrs_01, R.attr.frameAttrs_02, R.attr.frameAttrs_03, R.attr.frameAttrs_04, R.attr.frameAttrs_05, R.attr.frameAttrs_06, R.attr.frameAttrs_07, R.attr.frameAttrs_08, R.attr.frameAttrs_09, R.attr.frameAttrs_10, R.attr.frameAttrs_11, R.attr.frameAttrs_12, R.attr.frameAttrs_13, R.attr.frameAttrs_14, R.attr.frameAttrs_15, R.attr.frameAttrs_16, R.attr.frameAttrs_17, R.attr.frameAttrs_18, R.attr.frameAttrs_19, R.attr.frameAttrs_20, R.attr.frameAttrs_21, R.attr.frameAttrs_22, R.attr.frameAttrs_23)

    /**
     * Five ids, 0 to 4.
     */
    @JvmField
    val iconAttrs: IntArray = intArrayOf(R.attr.iconAttrs_00, R.attr.iconAttrs_01, R.attr.iconAttrs_02, R.attr.iconAttrs_03, R.attr.iconAttrs_04)

    /**
     * The longest array, with 29 ids, so its last valid index is 28.
     */
    @JvmField
    val inputAttrs: IntArray = intArrayOf(R.attr.inputAttrs_00, R.attr.inputAttrs_01, R.attr.inputAttrs_02, R.attr.inputAttrs_03, R.attr.inputAttrs_04, R.attr.inputAttrs_05, R.attr.inputAttrs_06, R.attr.inputAttrs_07, R.attr.inputAttrs_08, R.attr.inputAttrs_09, R.attr.inputAttrs_10, R.attr.inputAttrs_11, R.attr.inputAttrs_12, R.attr.inputAttrs_13, R.attr.inputAttrs_14, R.attr.inputAttrs_15, R.attr.inputAttrs_16, R.attr.inputAttrs_17, R.attr.inputAttrs_18, R.attr.inputAttrs_19, R.attr.inputAttrs_20, R.attr.inputAttrs_21, R.attr.inputAttrs_22, R.attr.inputAttrs_23, R.attr.inputAttrs_24, R.attr.inputAttrs_25, R.attr.inputAttrs_26, R.attr.inputAttrs_27, R.attr.inputAttrs_28)

    /**
     * Twelve ids, 0 to 11.
     */
    @JvmField
    val listAttrs: IntArray = intArrayOf(R.attr.listAttrs_00, R.attr.listAttrs_01, R.attr.listAttrs_02, R.attr.listAttrs_03, R.attr.listAttrs_04, R.attr.listAttrs_05, R.attr.listAttrs_06, R.attr.listAttrs_07, R.attr.listAttrs_08, R.attr.listAttrs_09, R.attr.listAttrs_10, R.attr.listAttrs_11)

    /**
     * Four ids, 0 to 3.
     */
    @JvmField
    val menuAttrs: IntArray = intArrayOf(R.attr.menuAttrs_00, R.attr.menuAttrs_01, R.attr.menuAttrs_02, R.attr.menuAttrs_03)

    /**
     * Sixteen ids, 0 to 15.
     */
    @JvmField
    val navAttrs: IntArray = intArrayOf(R.attr.navAttrs_00, R.attr.navAttrs_01, R.attr.navAttrs_02, R.attr.navAttrs_03, R.attr.navAttrs_04, R.attr.navAttrs_05, R.attr.navAttrs_06, R.attr.navAttrs_07, R.attr.navAttrs_08, R.attr.navAttrs_09, R.attr.navAttrs_10, R.attr.navAttrs_11, R.attr.navAttrs_12, R.attr.navAttrs_13, R.attr.navAttrs_14, R.attr.navAttrs_15)

    /**
     * Fourteen ids, 0 to 13.
     */
    @JvmField
    val progressAttrs: IntArray = intArrayOf(R.attr.progressAttrs_00, R.attr.progressAttrs_01, R.attr.progressAttrs_02, R.attr.progressAttrs_03, R.attr.progressAttrs_04, R.attr.progressAttrs_05, R.attr.progressAttrs_06, R.attr.progressAttrs_07, R.attr.progressAttrs_08, R.attr.progressAttrs_09, R.attr.progressAttrs_10, R.attr.progressAttrs_11, R.attr.progressAttrs_12, R.attr.progressAttrs_13)

    /**
     * Eight ids, 0 to 7.
     */
    @JvmField
    val ratingAttrs: IntArray = intArrayOf(R.attr.ratingAttrs_00, R.attr.ratingAttrs_01, R.attr.ratingAttrs_02, R.attr.ratingAttrs_03, R.attr.ratingAttrs_04, R.attr.ratingAttrs_05, R.attr.ratingAttrs_06, R.attr.ratingAttrs_07)

    /**
     * Four ids, 0 to 3.
     */
    @JvmField
    val sheetAttrs: IntArray = intArrayOf(R.attr.sheetAttrs_00, R.attr.sheetAttrs_01, R.attr.sheetAttrs_02, R.attr.sheetAttrs_03)

    /**
     * One id, at index 0.
     */
    @JvmField
    val spinnerAttrs: IntArray = intArrayOf(R.attr.spinnerAttrs_00)

    /**
     * Seventeen ids, 0 to 16.
     */
    @JvmField
    val tabAttrs: IntArray = intArrayOf(R.attr.tabAttrs_00, R.attr.tabAttrs_01, R.attr.tabAttrs_02, R.attr.tabAttrs_03, R.attr.tabAttrs_04, R.attr.tabAttrs_05, R.attr.tabAttrs_06, R.attr.tabAttrs_07, R.attr.tabAttrs_08, R.attr.tabAttrs_09, R.attr.tabAttrs_10, R.attr.tabAttrs_11, R.attr.tabAttrs_12, R.attr.tabAttrs_13, R.attr.tabAttrs_14, R.attr.tabAttrs_15, R.attr.tabAttrs_16)

    /**
     * Twenty-three ids, 0 to 22.
     */
    @JvmField
    val textAttrs: IntArray = intArrayOf(R.attr.textAttrs_00, R.attr.textAttrs_01, R.attr.textAttrs_02, R.attr.textAttrs_03, R.attr.textAttrs_04, R.attr.textAttrs_05, R.attr.textAttrs_06, R.attr.textAttrs_07, R.attr.textAttrs_08, R.attr.textAttrs_09, R.attr.textAttrs_10, R.attr.textAttrs_11, R.attr.textAttrs_12, R.attr.textAttrs_13, R.attr.textAttrs_14, R.attr.textAttrs_15, R.attr.textAttrs_16, R.attr.textAttrs_17, R.attr.textAttrs_18, R.attr.textAttrs_19, R.attr.textAttrs_20, R.attr.textAttrs_21, R.attr.textAttrs_22)

    /**
     * Two ids: index 0 reads tooltipAttrs_00 and index 1 reads tooltipAttrs_01.
     */
    @JvmField
    val tooltipAttrs: IntArray = intArrayOf(R.attr.tooltipAttrs_00, R.attr.tooltipAttrs_01)
}
