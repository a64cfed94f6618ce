package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdResults {
    @Keep
    companion object {
        /**
         * Zero means success and negatives mean cancel or unknown error; positive codes name
         * specific outcomes.
         */
        const val RESULT_OK = 0 // OK result

        const val RESULT_USER_CANCELLED = -2 // user canceled operation

        // Unknown error
        const val RESULT_ERROR_UNKNOWN = -1
        const val RESULT_ERROR_CLASSIFICATION = 1 // no id type found
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2 // no faces found
        const val RESULT_ERROR_GLARE = 3 // glare found
        const val RESULT_ERROR_SHARPNESS = 4
        const val RESULT_ERROR_SHADOW = 5
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6 // could not read passport
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7
        const val RESULT_ERROR_READABILITY = 8
        const val RESULT_EMULATOR_DETECTED = 9
        /**
         * RESULT_SKIPPED is positive like the error codes, so a check for values above zero also
         * catches it.
         */
        const val RESULT_SKIPPED = 10
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11
        const val RESULT_ERROR_PERMISSION_DENIED = 12
    }
}
