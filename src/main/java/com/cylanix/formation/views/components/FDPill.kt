/*
 * A selectable pill with a label and a badge on a card, whose selected flag is the only state it
 * saves and restores. The constructor inflates the pill and reads label, badge text, colors and
 * android:enabled from attributes. A group can later replace the colors with setStyle and
 * setLabelTextAppearance. Clicks go to the inner container, not to the pill itself. toggle() flips
 * selection and reports the new value to the state listener.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources
import formation.views.state.FlagSavedState
import q5.PillBinding

class FDPill(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    ContextThemeWrapper(ContextThemeWrapper(context, R.style.Formation_Pill_Default), R.style.Formation_Pill_Default),
    attrs,
    0
) {
    private val binding: PillBinding
    /**
     * Kept so that setLabelTextAppearance can reapply these colors after a text appearance
     * replaces them.
     */
    private var labelTextColors: ColorStateList? = null

    var label: String
        get() = binding.label.text.toString()
        set(value) { binding.label.text = value }

    var badgeText: String
        get() = binding.badge.getBadgeContent()
        set(value) { binding.badge.setBadgeContent(value) }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Wraps the parent's state together with isSelected in a FlagSavedState.
        return FlagSavedState(superState, isSelected)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes to super unchanged, and selection is left as it is.
        if (state !is FlagSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        isSelected = state.flag
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only the pill's own state is frozen and thawed; child views such as the label and badge
        // don't save or restore their own state.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun setEnabled(enabled: Boolean) {
        // Children are switched before super, so the container, card, label and badge all show the
        // pill's enabled state.
        binding.container.isEnabled = enabled
        binding.card.isEnabled = enabled
        binding.label.isEnabled = enabled
        binding.badge.isEnabled = enabled
        super.setEnabled(enabled)
    }

    internal fun setStyle(@StyleRes pillColorsStyleResId: Int) {
        // Access the passed style based on the argument
        val array = context.obtainStyledAttributes(pillColorsStyleResId, AttrResources.menuAttrs)
        try {
            // This sets the background colors
            backgroundColors = array.getColorStateList(0)
            // This sets the label text colors
            labelTextColors = array.getColorStateList(2)
        } finally {
            array.recycle()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Super is never called, so the listener lives only on the inflated container, which
        // covers the pill's content.
        binding.container.setOnClickListener(l)
    }

    private var onStateChangeListener: ((Boolean) -> Unit)? = null

    fun setOnPillStateChangeListener(l: (Boolean) -> Unit) {
        onStateChangeListener = l
    }

    fun toggle() {
        // Flips selection first, then passes the new value to the listener, if one is set.
        isSelected = !isSelected
        onStateChangeListener?.invoke(isSelected)
    }

    /**
     * No backing field: reads and writes the card's background color list directly.
     */
    private var backgroundColors: ColorStateList?
        get() = binding.card.cardBackgroundColor
        set(value) {
            binding.card.setCardBackgroundColor(value)
        }

    internal fun setLabelTextAppearance(@StyleRes textAppearanceResId: Int) {
        binding.label.setTextAppearance(textAppearanceResId)
        // Text appearance is applied first and the stored colors after it, so the colors from the
        // constructor or setStyle win over any color the appearance sets.
        binding.label.setTextColor(labelTextColors)
    }

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_Pill_Default)
        val root = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.layout_fd_pill, this, false)
        addView(root)
        val badge = ViewFinder.findChildViewById(R.id.badge, root) as FDBadge?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.badge)
            )
        val cardView = ViewFinder.findChildViewById(R.id.card_view, root) as MaterialCardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.card_view)
            )
        val container = root as LinearLayout
        val labelView = ViewFinder.findChildViewById(R.id.label, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.label)
            )
        binding = PillBinding(container, badge, cardView, container, labelView)

        // This obtains the attributes from the set.
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.menuAttrs)
        try {
            // Attribute indices: 3 label, 1 badge text, 0 background, 2 label colors; missing
            // strings become empty.
            this@FDPill.label = array.getString(3) ?: ""
            this@FDPill.badgeText = array.getString(1) ?: ""

            // This sets the background colors.
            this@FDPill.backgroundColors = array.getColorStateList(0)
            // This sets the label text colors.
            this@FDPill.labelTextColors = array.getColorStateList(2)

            // android:enabled is read from the raw attribute set, with true when the attribute is
            // absent from it.
            this@FDPill.isEnabled = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true) == true
        } finally {
            array.recycle()
        }
    }
}
