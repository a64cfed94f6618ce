/*
 * Lays out pills in a horizontal, scrollable row and keeps their selection either exclusive or
 * multiple. The addView overrides send pills from layout or code into an inner LinearLayout, while
 * the inflated scroll view root goes to the base class. On each layout where bounds change, it
 * spaces the pills and installs click handlers that update selectedPills and each pill's flag. It
 * also copies the group's pill style, label appearance and enabled state onto each pill. The
 * selection listener fires whenever selectedPills is reassigned.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import app.lobby2.PillGroupBinding
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources

class FDPillGroup(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_PillGroup_Default),
        R.style.Formation_PillGroup_Default
    ),
    attrs,
    0
) {
    internal var selectedPills = mutableListOf<FDPill>()
        set(value) {
            // Only reassignment runs this setter, so add, remove or clear in place don't notify
            // the listener; the click code reassigns the list to itself to fire it.
            field = value
            onSelectionChangedListener?.invoke(value)
        }

    var singleSelection: Boolean = true
        set(value) {
            // Changing the mode only empties the selection list; the pills keep their own
            // isSelected flags.
            selectedPills.clear()
            field = value
        }

    var selectionRequired: Boolean = false
        set(value) {
            selectedPills.clear()
            field = value
        }

    private val binding: PillGroupBinding
    /**
     * Read through binding, so it can only be used after binding is assigned in init.
     */
    private val linearLayout: LinearLayout
        get() = binding.container as LinearLayout

    private val pillStyleResId: Int
    private val pillLabelStyleResId: Int

    companion object {
        /**
         * Fallback style id, used when no pill style or label style is given.
         */
        internal const val DEFAULT_VALUE = 0
    }

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_PillGroup_Default)
        val root = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.layout_fd_pill_group, this, false)
        // The inflated root is a HorizontalScrollView, so the addView override hands it to super
        // and never touches linearLayout, whose binding isn't assigned yet.
        addView(root)
        val container = ViewFinder.findChildViewById(R.id.container, root) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.container)
            )
        binding = PillGroupBinding(root as HorizontalScrollView, container)

        // This obtains the attributes from the set.
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.dialogAttrs)
        // Indices: 3 single selection, 2 selection required, 0 pill style, 1 pill label style.
        try {
            this@FDPillGroup.singleSelection = array.getBoolean(3, true)
            this@FDPillGroup.selectionRequired = array.getBoolean(2, false)

            // This finds the style attributes if they exist, if not it returns 0.
            // These assign the styles to the child views as required.
            pillStyleResId = array.getResourceId(0, DEFAULT_VALUE)
            pillLabelStyleResId = array.getResourceId(1, DEFAULT_VALUE)

            this@FDPillGroup.isEnabled = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true) == true
        } finally {
            array.recycle()
        }

        // Applied after the attributes, so it replaces any padding given in XML, on all four
        // sides.
        val defaultPadding = this.context.resources.getDimensionPixelSize(R.dimen.space3)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    /**
     * Every overload follows the same rule: a HorizontalScrollView goes to the scroll view itself,
     * and any other child goes into the inner row.
     */
    override fun addView(child: View) {
        when (child) {
            is HorizontalScrollView -> super.addView(child)
            else -> linearLayout.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        when (child) {
            is HorizontalScrollView -> super.addView(child, index)
            else -> linearLayout.addView(child, index)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        when (child) {
            is HorizontalScrollView -> super.addView(child, params)
            else -> linearLayout.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        when (child) {
            is HorizontalScrollView -> super.addView(child, index, params)
            else -> linearLayout.addView(child, index, params)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Spacing, click handlers and styling are applied again only on layouts where the bounds
        // changed.
        if (changed) {
            (1 until linearLayout.childCount).forEach { index ->
                val childAt = linearLayout.getChildAt(index)
                // Every child but the first gets a start margin of space2 and no other margins, so
                // gaps sit only between pills.
                val spacing = context.resources.getDimensionPixelSize(R.dimen.space2)
                val marginLayoutParams = childAt.layoutParams as LinearLayout.LayoutParams
                marginLayoutParams.setMargins(spacing, 0, 0, 0)
                childAt.layoutParams = marginLayoutParams
            }

            linearLayout.children.forEach {
                if (it is FDPill) {
                    it.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // toggle() flips isSelected and reports the new value, so each pill's
                                // flag is first set to the opposite of the state it ends in.
                                when (singleSelection) {
                                    // A selected pill under selectionRequired can't be cleared by
                                    // tapping it. Otherwise the old selection is set true and
                                    // toggled to false, the list becomes just the tapped pill, and
                                    // that pill is set false and toggled to true. Example: with A
                                    // selected, tapping B makes A report false, the group report
                                    // [B], and B report true.
                                    true -> if (it.isSelected && selectionRequired) {
                                        return
                                    } else {
                                        if (selectedPills.isNotEmpty()) {
                                            selectedPills[0].apply {
                                                isSelected = true
                                                toggle()
                                            }
                                        }
                                        selectedPills = mutableListOf(it)
                                        it.apply {
                                            isSelected = false
                                            toggle()
                                        }
                                    }
                                    else -> if (it.isSelected && selectionRequired && selectedPills.size < 2) {
                                        // In multiple mode, the last selected pill stays selected
                                        // when selection is required. With only [A], tapping A
                                        // does nothing; with [A, B], it removes A.
                                        return
                                    } else if (it.isSelected && selectedPills.contains(it)) {
                                        // A selected pill is removed, the list is reassigned to
                                        // notify the group, and the pill is toggled to false.
                                        selectedPills.remove(it)
                                        selectedPills = selectedPills
                                        it.apply {
                                            isSelected = true
                                            toggle()
                                        }
                                    } else {
                                        // Any other tap adds the pill, notifies the group, then
                                        // toggles the pill to true.
                                        selectedPills.add(it)
                                        selectedPills = selectedPills
                                        it.apply {
                                            isSelected = false
                                            toggle()
                                        }
                                    }
                                }
                            }
                        }
                    )

                    // The group's styles and enabled state override what each pill read from its
                    // own attributes; a style id of 0 is passed on as it is.
                    it.setStyle(pillStyleResId)
                    it.setLabelTextAppearance(pillLabelStyleResId)
                    it.isEnabled = this.isEnabled
                }
            }
        }
    }

    /**
     * Declared after init, so its null initializer runs at the end of construction; a listener set
     * later from outside is not overwritten.
     */
    internal var onSelectionChangedListener: ((MutableList<FDPill>) -> Unit)? = null

    fun setOnPillGroupChangedListener(l: (MutableList<FDPill>) -> Unit) {
        onSelectionChangedListener = l
    }
}
