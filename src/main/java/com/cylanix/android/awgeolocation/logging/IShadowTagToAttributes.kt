/*
 * Attribute provider that also accepts an attribute map through setAttributes.
 */
package com.cylanix.android.awgeolocation.logging

interface IShadowTagToAttributes : IAttributeProvider {
    fun setAttributes(attributes: Map<String, Any>)
}
