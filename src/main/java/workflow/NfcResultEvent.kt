/*
 * Wraps an NFC host fragment's result as a workflow event.
 */
package workflow

import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment

internal class NfcResultEvent(val result: NfcHostFragment.NfcHostResult) : WorkflowEvent()
