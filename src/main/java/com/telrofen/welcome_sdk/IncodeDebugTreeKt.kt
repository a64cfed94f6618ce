/*
 * Keeps four file-level Char values that initKeyChars assigns once through the staticInit property
 * initializer, which also sets keyInitParity from keyInitCounter plus 61.
 */
@file:JvmName("IncodeDebugTreeKt")

package com.telrofen.welcome_sdk

import android.util.TypedValue

private var labelChar: Char = '\u0000'

private var overlayChar: Char = '\u0000'

private var cancelChar: Char = '\u0000'

private var hintChar: Char = '\u0000'

private var keyInitCounter = 1

private var keyInitParity = 0

private val staticInit: Unit = run {
    initKeyChars()
    TypedValue.complexToFloat(0)
    val next = keyInitCounter + 61
    keyInitParity = next % 128
    if (next % 2 != 0) {
        74 / 0
    }
}

fun initKeyChars() {
    hintChar = '\u0435'
    overlayChar = '\uf607'
    labelChar = '\udf76'
    cancelChar = '\u8d2f'
}
