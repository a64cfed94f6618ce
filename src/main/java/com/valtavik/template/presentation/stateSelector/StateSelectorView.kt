/*
 * Builds a state picker from an inflated layout that holds two lists and a "not interested" text.
 * Each list gets a StateAdaptor over fixed StateItem entries, and its click handler is a
 * StateSelectorAdapter built with this view and the index 0 or 1. Picks are published through
 * stateSelected, and a tap on the "not interested" text sends null.
 */
package com.valtavik.template.presentation.stateSelector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lobby3.SingleLiveEvent
import app.stateselector.StateAdaptor
import app.stateselector.StateItem
import app.stateselector.StateSelectorAdapter
import com.mohegan.casino.R

class StateSelectorView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(
        context, attrs
    ) {
    private val stateList: RecyclerView
    private val otherStateList: RecyclerView
    private val notInteresedInCasinoTextView: TextView
    val stateSelected = SingleLiveEvent<StateItem?>()

    init {
        // Attaches the layout's children to this view, so the findViewById calls below can find
        // them.
        inflate(context, R.layout.view_state_selector, this)

        stateList = findViewById(R.id.state_selector_state_list)
        otherStateList = findViewById((R.id.state_selector_other_state_list))
        notInteresedInCasinoTextView = findViewById((R.id.select_state_select_not_interested))

        // Set Adapter and LayoutManagers
        stateList.adapter = StateAdaptor(getStateList())
        stateList.layoutManager = LinearLayoutManager(context)
        otherStateList.adapter = StateAdaptor(getOtherStateList())
        otherStateList.layoutManager = LinearLayoutManager(context)

        // Click listeners
        (stateList.adapter as StateAdaptor).onClickListener = StateSelectorAdapter(0, this)
        (otherStateList.adapter as StateAdaptor).onClickListener = StateSelectorAdapter(1, this)
        notInteresedInCasinoTextView.setOnClickListener { stateSelected.sendEventToObserver(null) }
    }

    private fun getStateList(): List<StateItem> {
        val states = ArrayList<StateItem>()

        // Connecticut
        states.add(StateItem("Connecticut", "ct"))
        // Each StateItem pairs a display name with a two-letter code.
        states.add(StateItem("Riverbend Lands (Connecticut)", "mr"))

        return states.toList()
    }

    private fun getOtherStateList(): List<StateItem> {
        val otherStates = ArrayList<StateItem>()

        // The second list gets no entries, so it shows no rows.
        return otherStates.toList()
    }
}
