/*
 * Sets file-private state once, when the file's class loads. index's initializer runs resetTable,
 * makes several framework calls whose results are discarded, and yields (1 + 61) % 128 = 62.
 */
package com.telrofen.welcome_sdk.commons

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

private var flag = 1
private lateinit var table: IntArray
private var index: Int =
    run {
        resetTable()
        ExpandableListView.getPackedPositionForGroup(0)
        AudioTrack.getMaxVolume()
        TextUtils.indexOf("", "", 0, 0)
        ViewConfiguration.getMinimumFlingVelocity()
        AndroidCharacter.getMirror('0')
        (flag + 61) % 128
    }

/**
 * Replaces table with an empty array. Besides being callable from other code, it also runs during
 * index's initialization.
 */
fun resetTable() {
    table = IntArray(0)
}
