package com.telrofen.welcome_sdk.commons

import android.widget.ExpandableListView

private var bgValue: Long = 0

fun initBgValue() {
    bgValue = -3332659834352543590L
}

private var bgFlag = 1
private var bgIndex: Int =
    run {
        initBgValue()
        ExpandableListView.getPackedPositionType(0L)
        val i = bgFlag + 13
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        i % 128
    }
