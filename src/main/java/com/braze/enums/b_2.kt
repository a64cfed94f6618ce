/*
 * Lazily builds a log message saying a short news card lacking an image URL becomes a text
 * announcement, with its JSON.
 */
package com.braze.enums

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class b_2(val a: JSONObject) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return "Short News card doesn't contain image url, parsing type as Text Announcement. JSON: $a"
    }
}
