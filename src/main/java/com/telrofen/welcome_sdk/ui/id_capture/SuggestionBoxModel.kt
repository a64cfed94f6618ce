package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A suggestion shown in a box below the capture frame: its title, subtitle and icon.
 */
data class SuggestionBoxModel(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @DrawableRes val iconResId: Int
)
