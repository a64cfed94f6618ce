package com.ixsafen.android.sdk.capture.internal.ui.countryselection

/**
 * Tells the country the device is in, to preselect the document's country.
 */
class GetCurrentCountryCodeUseCase
