package com.ixsafen.android.sdk.capture.common.permissions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

/**
 * Asks for the permissions a capture step needs and hands that step back as a fragment result.
 */
class PermissionsManagementFragment : Fragment() {

    companion object {
        private const val KEY_PERMISSIONS_RESULT = "permissions_result"

        /**
         * Throws when the bundle holds no capture step under its key.
         */
        fun getResult(bundle: Bundle): CaptureStepDataBundle =
            requireNotNull(bundle.getSerializable(KEY_PERMISSIONS_RESULT) as? CaptureStepDataBundle)
    }
}
