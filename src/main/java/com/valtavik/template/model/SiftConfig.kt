/*
 * Holds an account ID, a beacon key and a list of supported states, each nullable and defaulting
 * to null.
 */
package com.valtavik.template.model

import java.util.ArrayList

data class SiftConfig (val accountId: String? = null,
                       val beaconKey: String? = null,
                       val supportedStates: ArrayList<String>? = null)
