/*
 * Builds a successful SelfieScanResult for face login in which faceLoginPhoto is the only
 * caller-supplied value and every other field is fixed.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

internal class SelfieScanResultUtils {
    companion object {
        @JvmStatic
        fun createResult(faceLoginPhoto: String?): SelfieScanResult {
            // The arguments are positional: SUCCESS, then null and -1.0 in alternation, then the
            // int 9, then nulls, and finally a FaceLoginResult. That FaceLoginResult has true as
            // its first flag and faceLoginPhoto, which may be null, as its last argument.
            return SelfieScanResult(
                ResultCode.SUCCESS,
                null,
                -1.0,
                null,
                -1.0,
                null,
                -1.0,
                null,
                null,
                null,
                9,
                null,
                null,
                null,
                null,
                FaceLoginResult(
                    true,
                    null,
                    null,
                    null,
                    null,
                    faceLoginPhoto
                )
            )
        }
    }
}
