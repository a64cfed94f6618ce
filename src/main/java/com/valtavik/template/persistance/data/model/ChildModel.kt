/*
 * Immutable data record tying a child, by childId, to its parent's parentId.
 */
package com.valtavik.template.persistance.data.model

data class ChildModel(
    val childId: Int,
    val parentId: Int,
    val name: String
) {
    override fun toString(): String = "ChildModel(childId=$childId, parentId=$parentId, name='$name')"
}
