package com.cylanix.android.awwebview.types

/**
 * The country whose domains the account pages are served from; [raw] is the value that crosses a
 * parcel.
 */
enum class AWCountry(val raw: String) {
    US("US"),
    CA("CA")
}
