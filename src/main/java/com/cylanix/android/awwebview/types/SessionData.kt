/*
 * Holds a session's id, session id, login token and creation date, and carries them through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. The date travels as epoch milliseconds, with 0 standing for no date.
 */
package com.cylanix.android.awwebview.types

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SessionData(var id: String?, var sessionId: String?, var loginToken: String?, private var dateCreated: Date?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong().takeIf { it > 0 }?.let { Date(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(sessionId)
            writeString(loginToken)
            writeLong(dateCreated?.time ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionData> {
        override fun createFromParcel(parcel: Parcel): SessionData {
            return SessionData(parcel)
        }

        override fun newArray(size: Int): Array<SessionData?> {
            return arrayOfNulls(size)
        }
    }
}
