package com.ixsafen.android.sdk

import android.os.Parcel
import android.os.Parcelable
import workflow.RetryWorkflowViewDescriptor

/**
 * Parcelable creators of the SDK's own parcelable classes.
 */
internal object k1 {
    /**
     * Reads a RetryWorkflowViewDescriptor in the order its writeToParcel writes it: title,
     * description, button text.
     */
    @JvmStatic
    fun a(): Parcelable.Creator<RetryWorkflowViewDescriptor> = object : Parcelable.Creator<RetryWorkflowViewDescriptor> {
        override fun createFromParcel(parcel: Parcel): RetryWorkflowViewDescriptor =
            RetryWorkflowViewDescriptor(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<RetryWorkflowViewDescriptor?> = arrayOfNulls(size)
    }
}
