package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

// Step counters that are advanced on static initialisation
private var stepSeed = 1
private var stepResult = 0

// Lookup tables filled by resetTables()
private var charTable: CharArray? = null
private var displayHint = '\u0000'

@Suppress("unused")
private val staticInit: Unit = run {
    resetTables()
    Color.green(0)
    KeyEvent.getMaxKeyCode()
    ViewConfiguration.getZoomControlsTimeout()
    Color.rgb(0, 0, 0)
    ExpandableListView.getPackedPositionGroup(0L)
    ViewConfiguration.getLongPressTimeout()
    val next = stepSeed + 93
    stepResult = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
}

fun resetTables() {
    displayHint = '\uf35c'
    charTable = charArrayOf()
}
