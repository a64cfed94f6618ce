/*
 * Returns the mapper's result for items[index]; an out-of-range index throws.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

class ItemsByIndex(
    private val mapper: Function1<Any, Any>,
    private val items: List<Any>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = mapper.invoke(items[index])
}
