package workflow

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * The document selection screen for the documents of [countryCode].
 */
data class DocumentSelectionScreen(val countryCode: CountryCode) : Screen
