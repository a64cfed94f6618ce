package workflow

import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * The country selection screen's result, posted to the workflow view model; document selection
 * opens for [countryCode] (DocumentFlowMapper kind 0).
 */
internal class CountrySelected(val countryCode: CountryCode) : WorkflowEvent()
