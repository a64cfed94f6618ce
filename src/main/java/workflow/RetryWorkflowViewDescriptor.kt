/*
 * Parcelable data class carrying a retry screen's title, description and button text.
 */
package workflow

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.android.sdk.k1

internal data class RetryWorkflowViewDescriptor(
    val titleText: String,
    val descriptionText: String,
    val buttonText: String
) : Parcelable {

    /**
     * Writes the three strings in declaration order. The CREATOR must read them back in this same
     * order, or the fields would swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(titleText)
        writeString(descriptionText)
        writeString(buttonText)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetryWorkflowViewDescriptor> = k1.a()
    }
}
