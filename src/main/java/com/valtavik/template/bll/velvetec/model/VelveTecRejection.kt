/*
 * Pairs a rejection message with a list of Troubleshooter entries from the geolocation library.
 */
package com.valtavik.template.bll.velvetec.model

import com.cylanix.android.awgeolocation.callbackdata.Troubleshooter

data class VelveTecRejection(val message: String, val troubleshooters: List<Troubleshooter>)
