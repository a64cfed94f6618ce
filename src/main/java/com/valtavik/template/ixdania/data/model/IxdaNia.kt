/*
 * Holds a string value with a Long timestamp; both are required and non-null.
 */
package com.valtavik.template.ixdania.data.model

data class IxdaNia(
    val value: String,
    val timeStamp: Long
)
