/*
 * Pairs a datetime string with a timezone string, both kept as text.
 */
package com.valtavik.template.model

data class ServerTime(val datetime: String, val timezone: String)
