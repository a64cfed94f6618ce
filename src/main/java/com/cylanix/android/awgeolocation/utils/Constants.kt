/*
 * Holds one HTML-formatted error message about location verification.
 */
package com.cylanix.android.awgeolocation.utils

object Constants {
    /**
     * The raw string keeps its newlines and indentation; the br tag gives the visible line break
     * when the text is rendered as HTML.
     */
    val genericErrorMessage =
        """<center>Unfortunately you will be unable to wager until ExampleBet can verify your location.
                <br/>
                Please ensure WiFi, GPS and/or cellular data is enabled on your device. Please also disconnect from any VPNs, public hotspots, or company WiFi.</center>"""
}
