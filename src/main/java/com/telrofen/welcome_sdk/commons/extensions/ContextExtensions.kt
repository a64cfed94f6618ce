/*
 * Starts an activity. A BaseActivity context hands the intent to startActivityChained on the
 * smart-cast receiver; any other context uses plain startActivity.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.ui.BaseActivity

// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

@Keep
fun Context.startActivityChained(intent: Intent) {
    if (this is BaseActivity) {
        counter = (seed + 3) % 128
        startActivityChained(intent)
        counter = (seed + 93) % 128
    } else {
        startActivity(intent)
    }
}
