package com.telrofen.welcome_sdk.commons.ui.checkbox

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * A check list: one check box per text; a click on an item goes to [listener] with its position.
 */
class CheckboxRecyclerViewAdapter(
    private val items: Array<String>,
    private val listener: CheckboxRecyclerViewClickListener,
) : RecyclerView.Adapter<CheckboxRecyclerViewAdapter.CheckboxViewHolder>() {

    class CheckboxViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder =
        CheckboxViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        holder.checkBox.text = items[position]
        holder.checkBox.setOnClickListener { view -> listener.onClick(view, position) }
    }

    override fun getItemCount(): Int = items.size
}
