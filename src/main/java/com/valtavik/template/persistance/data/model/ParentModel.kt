/*
 * Data record for a parent, with mutable parentId and details fields.
 */
package com.valtavik.template.persistance.data.model

data class ParentModel(
    var parentId: Int,
    var details: String
) {
    override fun toString(): String = "ParentModel(parentId=$parentId, details='$details')"
}
