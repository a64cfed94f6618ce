/*
 * Keeps the latest tag map given to setAttributes and serves it to log events under the tags key.
 */
package com.cylanix.android.awgeolocation.logging

import com.cylanix.android.awgeolocation.utils.removeNull

internal class ShadowTagToAttributes : IShadowTagToAttributes, IAttributeProvider {

    /**
     * Null until the first setAttributes call; each call replaces the whole map.
     */
    private var tagAttributes: Map<String, Any>? = null
    override fun getAttributes(): Map<String, Any> {
        return mapOf(
            "tags" to tagAttributes
        ).removeNull(false)
    }

    override fun setAttributes(attributes: Map<String, Any>) {
        this.tagAttributes = attributes
    }
}
