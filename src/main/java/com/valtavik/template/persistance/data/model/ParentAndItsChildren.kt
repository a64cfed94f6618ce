/*
 * Mutable holder that pairs one optional ParentModel with its ChildModel list; it starts with a
 * null parent and no children.
 */
package com.valtavik.template.persistance.data.model

class ParentAndItsChildren {
    var parent: ParentModel? = null

    var children: List<ChildModel> = mutableListOf()

    override fun toString(): String = "ParentAndItsChildren(parent=$parent, children=$children)"
}
