package com.telrofen.welcome_sdk.commons.ui.checkbox

import android.view.View

/** Told when an item of a check list is clicked, with the item's position. */
fun interface CheckboxRecyclerViewClickListener {
    fun onClick(view: View?, position: Int)
}
