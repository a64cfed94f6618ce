/*
 * Starts an ID scan with the page's token, document and country strings.
 */
package com.cylanix.android.awwebview.idscan

interface IAWIxsafenUseCase {
    fun launchIdScan(token: String, document: String, faceCapture: String, documentIssuingCountry: String)
}
