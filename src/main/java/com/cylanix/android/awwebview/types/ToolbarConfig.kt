/*
 * Carries a toolbar title and an integer style through an Android Parcel. It writes the title and
 * then the style, and the Parcel constructor must read them back in the same order.
 */
package com.cylanix.android.awwebview.types

import android.os.Parcel
import android.os.Parcelable

data class ToolbarConfig(
    val title: String,
    val style: Int
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeInt(style)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolbarConfig> {
        override fun createFromParcel(parcel: Parcel): ToolbarConfig {
            return ToolbarConfig(parcel)
        }

        override fun newArray(size: Int): Array<ToolbarConfig?> {
            return arrayOfNulls(size)
        }
    }
}
