/*
 * Holds a result's data: a nullable jwt string, plus optional rejection details or error, both
 * defaulting to null.
 */
package com.valtavik.template.bll.velvetec.model

import com.cylanix.android.awgeolocation.callbackdata.GeolocationError

data class VelveTecPayload(val jwt: String?, val rejection: VelveTecRejection? = null, val error: GeolocationError? = null)
