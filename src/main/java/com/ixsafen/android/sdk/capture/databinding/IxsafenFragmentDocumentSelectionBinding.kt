package com.ixsafen.android.sdk.capture.databinding

import android.view.View
import android.widget.Button
import com.ixsafen.android.sdk.capture.R

/**
 * View binding of ixsafen_fragment_document_selection: the four document buttons.
 */
class IxsafenFragmentDocumentSelectionBinding private constructor(
    val root: View,
    val passport: Button,
    val drivingLicence: Button,
    val identityCard: Button,
    val residencePermit: Button
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = IxsafenFragmentDocumentSelectionBinding(
            view,
            view.findViewById(R.id.passport),
            view.findViewById(R.id.drivingLicence),
            view.findViewById(R.id.identityCard),
            view.findViewById(R.id.residencePermit)
        )
    }
}
