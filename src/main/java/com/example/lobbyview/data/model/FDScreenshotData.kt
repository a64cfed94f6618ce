/*
 * Wraps one screenshot in a mutable field that can be replaced after parsing.
 */
package com.example.lobbyview.data.model

data class FDScreenshotData(
    var screenshot: FDScreenshot?
)
