/*
 * Pairs an outcome type with its payload to form one complete geolocation result.
 */
package com.valtavik.template.bll.velvetec.model

data class VelveTecResult(val type: ResultType, val payload: VelveTecPayload)
