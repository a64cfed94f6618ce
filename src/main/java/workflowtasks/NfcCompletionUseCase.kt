package workflowtasks

import com.ixsafen.android.sdk.capture.internal.nfc.data.NfcPassportExtraction
import io.reactivex.rxjava3.core.Single

/**
 * Completes the workflow's NFC task with the ids of the documents it was given and the chip data
 * read (null when the user skipped the scan).
 */
interface NfcCompletionUseCase {
    fun execute(documentIds: List<*>, nfcData: NfcPassportExtraction?): Single<Any>
}
